/*
 * Response holding one MSSQLRecoveryDetailObject in returnObj, which stays null until setReturnObj
 * is called.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class GetRecoveryResponse extends SdkResponse {
    private MSSQLRecoveryDetailObject returnObj;

    public MSSQLRecoveryDetailObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLRecoveryDetailObject recoveryDetail){
        this.returnObj = recoveryDetail;
    }
}
