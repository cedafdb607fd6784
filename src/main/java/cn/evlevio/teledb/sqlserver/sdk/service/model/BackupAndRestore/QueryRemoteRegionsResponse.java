/*
 * Response whose return object is a list of MSSQLRegionInfoObject; the setter stores the given
 * list reference itself, and the getter returns null until it is set.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

import java.util.List;

public class QueryRemoteRegionsResponse extends SdkResponse {
    private List<MSSQLRegionInfoObject> returnObj;

    @Override
    public List<MSSQLRegionInfoObject> getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(List<MSSQLRegionInfoObject> regionInfo) {
        this.returnObj = regionInfo;
    }
}
