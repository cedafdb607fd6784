/*
 * Response whose returnObj is a PageResponse of MSSQLOssRecoveryTaskObject entries, so the tasks
 * arrive as one page rather than a plain list. It is null until setReturnObj is called.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.PageResponse;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class GetOssRecoveryTasksResponse extends SdkResponse {
    private PageResponse<MSSQLOssRecoveryTaskObject> returnObj;

    public PageResponse<MSSQLOssRecoveryTaskObject> getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(PageResponse<MSSQLOssRecoveryTaskObject> tasks){
        this.returnObj = tasks;
    }
}
