/*
 * Adds no fields to XEventRequest; its two with-methods are redeclared only so that chained calls
 * return DeleteXEventRequest rather than the parent type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class DeleteXEventRequest extends XEventRequest {
    public DeleteXEventRequest() {
    }

    public DeleteXEventRequest withProdInstId(String prodInstId) {
        super.setProdInstId(prodInstId);
        return this;
    }

    public DeleteXEventRequest withEventType(String eventType) {
        super.setEventType(eventType);
        return this;
    }
}
