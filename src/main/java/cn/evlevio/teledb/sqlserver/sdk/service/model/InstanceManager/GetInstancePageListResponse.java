/*
 * Reply to the paged instance query: SdkResponse plus returnObj, a PageResponse of
 * MSSQLInstanceObject entries, which stays null until setReturnObj assigns it.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager;

import cn.evlevio.teledb.sqlserver.sdk.common.PageResponse;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class GetInstancePageListResponse extends SdkResponse {
    private PageResponse<MSSQLInstanceObject> returnObj;

    public PageResponse<MSSQLInstanceObject> getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(PageResponse<MSSQLInstanceObject> returnObj) {
        this.returnObj = returnObj;
    }

}
