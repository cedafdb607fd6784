package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

/**
 * One log file of an extended event. Size and update time are kept as the strings received.
 */
public class MSSQLXEventLogFileObject {
    private String fileName;
    /**
     * Sizes kept as strings sort as text, so "10" comes before "9". Parse them before comparing.
     */
    private String fileSize;
    private String updateTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
