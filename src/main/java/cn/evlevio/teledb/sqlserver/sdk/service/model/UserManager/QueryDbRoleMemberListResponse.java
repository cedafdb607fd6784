/*
 * Response that wraps one MSSQLDbRoleMemberObject as returnObj and exposes it through an override
 * of getReturnObj typed to that class.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class QueryDbRoleMemberListResponse extends SdkResponse {

    private MSSQLDbRoleMemberObject returnObj;

    @Override
    public MSSQLDbRoleMemberObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLDbRoleMemberObject returnObj) {
        this.returnObj = returnObj;
    }
}
