/*
 * Input for downloading an extended event file: XEventRequest's instance id and event type plus a
 * filename. Each with-method assigns its value and returns this as DownloadXEventFileRequest, so
 * the fields can be set in any order in a single chain.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class DownloadXEventFileRequest extends XEventRequest {
    private String filename;

    public DownloadXEventFileRequest() {
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public DownloadXEventFileRequest withFilename(String filename) {
        this.filename = filename;
        return this;
    }

    /**
     * Stores through the parent setter, keeping the subclass return type.
     */
    public DownloadXEventFileRequest withProdInstId(String prodInstId) {
        super.setProdInstId(prodInstId);
        return this;
    }

    public DownloadXEventFileRequest withEventType(String eventType) {
        super.setEventType(eventType);
        return this;
    }
}
