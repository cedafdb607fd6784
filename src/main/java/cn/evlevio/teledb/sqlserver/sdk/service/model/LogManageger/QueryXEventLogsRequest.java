/*
 * Adds no fields to XEventRequest; its with-methods are redeclared only so that chained calls
 * return QueryXEventLogsRequest rather than the parent type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class QueryXEventLogsRequest extends XEventRequest {
    public QueryXEventLogsRequest() {
    }

    public QueryXEventLogsRequest withProdInstId(String prodInstId) {
        super.setProdInstId(prodInstId);
        return this;
    }

    public QueryXEventLogsRequest withEventType(String eventType) {
        super.setEventType(eventType);
        return this;
    }
}
