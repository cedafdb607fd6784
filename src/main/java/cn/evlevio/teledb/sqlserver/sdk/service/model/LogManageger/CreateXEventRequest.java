/*
 * Input for creating an extended event: XEventRequest's instance id and event type plus a
 * timeThresh value. The with-methods are redeclared to return CreateXEventRequest, so
 * withTimeThresh still fits anywhere in a chain.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class CreateXEventRequest extends XEventRequest {
    private Integer timeThresh;

    public CreateXEventRequest() {
    }

    public void setTimeThresh(Integer timeThresh) {
        this.timeThresh = timeThresh;
    }

    public Integer getTimeThresh() {
        return timeThresh;
    }

    public CreateXEventRequest withTimeThresh(Integer timeThresh) {
        this.timeThresh = timeThresh;
        return this;
    }

    /**
     * Stores through the parent setter, then returns this as the subclass type.
     */
    public CreateXEventRequest withProdInstId(String prodInstId) {
        super.setProdInstId(prodInstId);
        return this;
    }

    public CreateXEventRequest withEventType(String eventType) {
        super.setEventType(eventType);
        return this;
    }

}
