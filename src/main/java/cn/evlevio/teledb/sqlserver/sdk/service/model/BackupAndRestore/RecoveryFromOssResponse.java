/*
 * Response whose return object is one MSSQLTaskIdObject, exposed through a narrowed getReturnObj
 * override and stored by reference in setReturnObj.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class RecoveryFromOssResponse extends SdkResponse {
    private MSSQLTaskIdObject returnObj;

    @Override
    public MSSQLTaskIdObject getReturnObj()
    {
        return returnObj;
    }

    public void setReturnObj(MSSQLTaskIdObject MSSQLTaskIdObject)
    {
        this.returnObj = MSSQLTaskIdObject;
    }
}
