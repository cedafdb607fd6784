/*
 * Response for a paged login query. returnObj is a PageResponse of MSSQLUserObject, and the
 * overriding getter returns it with that type instead of the base type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

import cn.evlevio.teledb.sqlserver.sdk.common.PageResponse;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class PageQueryLoginsResponse extends SdkResponse {

    private PageResponse<MSSQLUserObject> returnObj;

    @Override
    public PageResponse<MSSQLUserObject> getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(PageResponse<MSSQLUserObject> MSSQLListObjects) {
        this.returnObj = MSSQLListObjects;
    }
}
