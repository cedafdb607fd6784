/*
 * Response whose return object is a single MSSQLBackupPolicyObject; the narrowed getReturnObj
 * override spares callers a cast from the base type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class QueryBackupConfigResponse extends SdkResponse {
    private MSSQLBackupPolicyObject returnObj;

    @Override
    public MSSQLBackupPolicyObject getReturnObj() { return returnObj; }

    public void setReturnObj(MSSQLBackupPolicyObject backupPolicy) { this.returnObj = backupPolicy; }
}
