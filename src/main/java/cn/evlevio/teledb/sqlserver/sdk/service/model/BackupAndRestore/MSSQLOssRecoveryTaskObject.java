/*
 * A read-side bean for one restore task that loads a file from object storage, filled from a reply
 * through its setters.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * One task that restores a file from object storage as a database.
 */
public class MSSQLOssRecoveryTaskObject {
    /**
     * ossRestoreId is the only numeric field. It is a boxed Long, so it is null when absent.
     * status, taskName, fileUrl and dbName are kept as the strings received.
     */
    private Long ossRestoreId;
    private String status;
    private String prodInstId;
    private String taskName;
    private String fileUrl;
    private String dbName;

    public Long getOssRestoreId() {
        return ossRestoreId;
    }

    public void setOssRestoreId(Long ossRestoreId) {
        this.ossRestoreId = ossRestoreId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }
}
