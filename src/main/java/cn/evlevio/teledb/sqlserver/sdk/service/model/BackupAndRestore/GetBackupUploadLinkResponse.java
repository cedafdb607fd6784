/*
 * Response whose returnObj is a single MSSQLBackupUploadLinkObject rather than a paged list. It
 * stays null until setReturnObj is called.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class GetBackupUploadLinkResponse extends SdkResponse {
    private MSSQLBackupUploadLinkObject returnObj;

    public MSSQLBackupUploadLinkObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLBackupUploadLinkObject returnObj) {
        this.returnObj = returnObj;
    }

}
