/*
 * Typed response for a metrics query that holds the metric object and narrows the inherited
 * getReturnObj, so callers need no cast.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class QueryMetricsResponse extends SdkResponse {

    private MSSQLMonitorMetricObject returnObj;

    @Override
    public MSSQLMonitorMetricObject getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(MSSQLMonitorMetricObject returnObj) {
        this.returnObj = returnObj;
    }
}
