/*
 * Response holding one MSSQLOssRecoveryTaskObject in returnObj. This is the same element type that
 * GetOssRecoveryTasksResponse returns wrapped in a PageResponse.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class GetOssRecoveryTaskDetailResponse extends SdkResponse {
    private MSSQLOssRecoveryTaskObject returnObj;

    public MSSQLOssRecoveryTaskObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLOssRecoveryTaskObject recoveryDetail){
        this.returnObj = recoveryDetail;
    }
}
