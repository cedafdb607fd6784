/*
 * Narrows the return object of SdkResponse to a page of MSSQLBackupDetailObject entries through a
 * covariant getReturnObj override, so callers get the paged type without a cast.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.PageResponse;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class PageQueryDataBackupResponse extends SdkResponse {
    private PageResponse<MSSQLBackupDetailObject> returnObj;

    @Override
    public PageResponse<MSSQLBackupDetailObject> getReturnObj()
    {
        return returnObj;
    }

    public void setReturnObj(PageResponse<MSSQLBackupDetailObject> backupDetail)
    {
        this.returnObj = backupDetail;
    }
}
