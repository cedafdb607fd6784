/*
 * Response to a restore-key dispatch. It carries one MSSQLTaskIdObject in returnObj, which stays
 * null until setReturnObj runs.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class DispatchRestoreKeyTaskResponse extends SdkResponse {
    private MSSQLTaskIdObject returnObj;

    public MSSQLTaskIdObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLTaskIdObject taskIdObject){
        this.returnObj = taskIdObject;
    }
}
