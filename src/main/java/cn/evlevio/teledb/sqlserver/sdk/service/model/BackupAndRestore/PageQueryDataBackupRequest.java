/*
 * A request bean for one page of backups, with an instance id, paging and nine optional filters.
 * Each field has a setter and a chaining with-method that returns this, so callers set only the
 * filters they need in one expression. In the canonical query a bare name becomes name= with an
 * empty value, as HttpClientTest checks for encodeQueryStr. An unset filter therefore still shows
 * up in the signed string.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request for one page of backups. Filters left null are still sent, as bare names.
 */
public class PageQueryDataBackupRequest {
    /**
     * prodInstId picks the instance, and pageNum and pageSize pick the page. Being boxed, the
     * paging fields are null rather than 0 when never set.
     */
    private String prodInstId;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Filter fields, all strings, including startTime and endTime. They are not checked or parsed
     * here, so any format the caller passes goes out unchanged.
     */
    private String backupName;
    private String backupType;
    private String status;
    private String startTime;
    private String endTime;
    private String prodInstName;
    private String backupPolicy;
    private String backupMode;
    private String dbName;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    /**
     * Like every with-method below, it writes the field and returns this, so a chain such as
     * withProdInstId(id).withPageNum(1).withPageSize(10).withStatus(s) builds the request in one
     * expression.
     */
    public PageQueryDataBackupRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public PageQueryDataBackupRequest withPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public PageQueryDataBackupRequest withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getBackupName() {
        return backupName;
    }

    public void setBackupName(String backupName) {
        this.backupName = backupName;
    }

    public PageQueryDataBackupRequest withBackupName(String backupName) {
        this.backupName = backupName;
        return this;
    }

    public String getBackupType() {
        return backupType;
    }

    public void setBackupType(String backupType) {
        this.backupType = backupType;
    }

    public PageQueryDataBackupRequest withBackupType(String backupType) {
        this.backupType = backupType;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PageQueryDataBackupRequest withStatus(String status) {
        this.status = status;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public PageQueryDataBackupRequest withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public PageQueryDataBackupRequest withEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getProdInstName() {
        return prodInstName;
    }

    public void setProdInstName(String prodInstName) {
        this.prodInstName = prodInstName;
    }

    public PageQueryDataBackupRequest withProdInstName(String prodInstName) {
        this.prodInstName = prodInstName;
        return this;
    }

    public String getBackupPolicy() {
        return backupPolicy;
    }

    public void setBackupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
    }

    public PageQueryDataBackupRequest withBackupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
        return this;
    }

    public String getBackupMode() {
        return backupMode;
    }

    public void setBackupMode(String backupMode) {
        this.backupMode = backupMode;
    }

    public PageQueryDataBackupRequest withBackupMode(String backupMode) {
        this.backupMode = backupMode;
        return this;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public PageQueryDataBackupRequest withDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }
}
