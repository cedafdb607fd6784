/*
 * Describes one downloadable event file: its name, size, update time, a public and an inner URL,
 * and when the link expires. Every field is a String that is stored and returned unchanged through
 * its getter and setter.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

public class MSSQLEventDownloadLinkObject {
    private String fileName;
    /**
     * Kept as text, so any size unit or format comes from the sender and is not parsed or checked
     * here.
     */
    private String fileSize;
    private String updateTime;
    private String publicUrl;
    private String innerUrl;
    /**
     * Also plain text; no date parsing is done, so comparing it with the current time needs the
     * caller to parse it first.
     */
    private String linkExpireTime;

    public MSSQLEventDownloadLinkObject() {
    }

    public String getPublicUrl() {
        return this.publicUrl;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getLinkExpireTime() {
        return this.linkExpireTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setPublicUrl(String publicUrl) {
        this.publicUrl = publicUrl;
    }

    public String getInnerUrl() {
        return this.innerUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setLinkExpireTime(String linkExpireTime) {
        this.linkExpireTime = linkExpireTime;
    }

    public void setInnerUrl(String innerUrl) {
        this.innerUrl = innerUrl;
    }
}
