/*
 * Reply for the event-log query: SdkResponse plus returnObj, a list of MSSQLXEventLogFileObject
 * entries, stored as given and null until setReturnObj assigns it.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

import java.util.List;

public class QueryXEventLogsResponse extends SdkResponse {
    private List<MSSQLXEventLogFileObject> returnObj;

    public QueryXEventLogsResponse() {
    }

    public List<MSSQLXEventLogFileObject> getReturnObj() {
        return this.returnObj;
    }

    public void setReturnObj(List<MSSQLXEventLogFileObject> returnObj) {
        this.returnObj = returnObj;
    }
}
