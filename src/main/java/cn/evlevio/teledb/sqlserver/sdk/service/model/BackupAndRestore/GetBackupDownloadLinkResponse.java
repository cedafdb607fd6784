/*
 * Response whose returnObj is a PageResponse of MSSQLBackupDownloadLinkObject entries, so the
 * links arrive as a paged result. The field stays null until setReturnObj is called.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.PageResponse;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class GetBackupDownloadLinkResponse extends SdkResponse {
    private PageResponse<MSSQLBackupDownloadLinkObject> returnObj;

    public PageResponse<MSSQLBackupDownloadLinkObject> getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(PageResponse<MSSQLBackupDownloadLinkObject> backupDownloadLinkObject){
        this.returnObj = backupDownloadLinkObject;
    }
}
