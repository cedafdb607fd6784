/*
 * A bean of four request fields, each with a plain setter and a chaining with-method. Every
 * with-method returns the same instance, so a request can be built in one expression such as
 * withBackupId(id).withPageNum(1).withPageSize(10).
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request for one page of the download links of a backup; dbName narrows it to one database.
 */
public class GetBackupDownloadLinkRequest {
    /**
     * backupId selects the backup and dbName may stay null to cover every database in it. pageNum
     * and pageSize are boxed, so a value never set is null, not 0.
     */
    private String backupId;
    private String dbName;
    private Integer pageNum;
    private Integer pageSize;

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public GetBackupDownloadLinkRequest withBackupId(String backupId) {
        this.backupId = backupId;
        return this;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public GetBackupDownloadLinkRequest withDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public GetBackupDownloadLinkRequest withPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public GetBackupDownloadLinkRequest withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
