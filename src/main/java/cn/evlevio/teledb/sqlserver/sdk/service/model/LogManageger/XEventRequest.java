package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

/**
 * Base for every extended-event request here, holding the instance id and event type. Subclasses
 * override withProdInstId and withEventType with their own return type and store through the
 * setters below, so a call through an XEventRequest reference still runs the subclass version.
 */
public class XEventRequest {
    private String prodInstId;
    private String eventType;

    public XEventRequest() {
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getProdInstId() {
        return this.prodInstId;
    }

    public String getEventType() {
        return this.eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Returns the base type; chaining a subclass-only method after this works only because each
     * subclass overrides it.
     */
    public XEventRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public XEventRequest withEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }
}
