/*
 * Carries four identifiers: a product instance id, a task id, a generic id and a numeric
 * ossRestoreId. ossRestoreId is a boxed Long, so it may stay null. An instance can be built empty
 * and filled through setters, or filled at once through the four-argument constructor.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class MSSQLTaskIdObject {
    private String prodInstId;
    private String taskId;
    private String id;
    private Long ossRestoreId;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOssRestoreId() {
        return ossRestoreId;
    }

    public void setOssRestoreId(Long ossRestoreId) {
        this.ossRestoreId = ossRestoreId;
    }

    public  MSSQLTaskIdObject() {}

    /**
     * Arguments map one to one onto fields in declaration order, and any of them may be passed as
     * null.
     */
    public MSSQLTaskIdObject(String prodInstId, String taskId, String id, Long ossRestoreId) {
        this.prodInstId = prodInstId;
        this.taskId = taskId;
        this.id = id;
        this.ossRestoreId = ossRestoreId;
    }
}
