/*
 * Input for getting a download link to an event log file: XEventRequest's instance id and event
 * type plus a filename. Each with-method stores its value and returns this as
 * EventLogDownloadLinkRequest, so the three values can be chained in any order.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class EventLogDownloadLinkRequest extends XEventRequest {
    private String filename;

    public EventLogDownloadLinkRequest() {
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public EventLogDownloadLinkRequest withFilename(String filename) {
        this.filename = filename;
        return this;
    }

    /**
     * Delegates to the parent setter but returns the subclass type.
     */
    public EventLogDownloadLinkRequest withProdInstId(String prodInstId) {
        super.setProdInstId(prodInstId);
        return this;
    }

    public EventLogDownloadLinkRequest withEventType(String eventType) {
        super.setEventType(eventType);
        return this;
    }
}
