/*
 * Narrows the return object of SdkResponse to a page of MSSQLDatabaseObject entries through a
 * covariant getReturnObj override, so callers get the paged type without a cast.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

import cn.evlevio.teledb.sqlserver.sdk.common.PageResponse;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class PageQueryDbListResponse extends SdkResponse {
    private PageResponse<MSSQLDatabaseObject> returnObj;

    @Override
    public PageResponse<MSSQLDatabaseObject> getReturnObj()
    {
        return returnObj;
    }

    public void setReturnObj(PageResponse<MSSQLDatabaseObject> MSSQLDatabaseObjects)
    {
        this.returnObj = MSSQLDatabaseObjects;
    }
}
