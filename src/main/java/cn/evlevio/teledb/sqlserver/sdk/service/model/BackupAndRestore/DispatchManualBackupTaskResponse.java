/*
 * Response to a manual backup dispatch. Its returnObj holds the MSSQLTaskIdObject set through
 * setReturnObj, and it is null before that.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class DispatchManualBackupTaskResponse extends SdkResponse {
    private MSSQLTaskIdObject returnObj;

    public MSSQLTaskIdObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLTaskIdObject taskIdObject) {
        this.returnObj = taskIdObject;
    }
}
