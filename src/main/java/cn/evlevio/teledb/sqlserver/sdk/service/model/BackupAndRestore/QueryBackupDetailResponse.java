/*
 * Response whose return object is one MSSQLBackupDetailObject, exposed through a narrowed
 * getReturnObj override and stored by reference in the setter.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class QueryBackupDetailResponse extends SdkResponse {
    private MSSQLBackupDetailObject returnObj;

    @Override
    public MSSQLBackupDetailObject getReturnObj()
    {
        return returnObj;
    }

    public void setReturnObj(MSSQLBackupDetailObject backupDetail)
    {
        this.returnObj = backupDetail;
    }
}
