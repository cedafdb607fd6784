/*
 * Input for changing an extended event: XEventRequest's instance id and event type plus a new
 * timeThresh. It is built like the create request, with with-methods redeclared to return
 * ModifyXEventRequest so chains keep this type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class ModifyXEventRequest extends XEventRequest {
    private Integer timeThresh;

    public ModifyXEventRequest() {
    }

    public void setTimeThresh(Integer timeThresh) {
        this.timeThresh = timeThresh;
    }

    public Integer getTimeThresh() {
        return this.timeThresh;
    }

    public ModifyXEventRequest withTimeThresh(Integer timeThresh) {
        this.timeThresh = timeThresh;
        return this;
    }

    /**
     * Stores through the parent setter and returns this as the subclass type.
     */
    public ModifyXEventRequest withProdInstId(String prodInstId) {
        super.setProdInstId(prodInstId);
        return this;
    }

    public ModifyXEventRequest withEventType(String eventType) {
        super.setEventType(eventType);
        return this;
    }
}
