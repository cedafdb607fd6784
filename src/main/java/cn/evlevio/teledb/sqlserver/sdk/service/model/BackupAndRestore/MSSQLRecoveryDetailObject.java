/*
 * A read-side bean for one restore, linking the target instance to the source instance and backup
 * it came from. It is filled from a reply through setters and adds no logic of its own.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.List;

/**
 * One restore from a backup and the databases it restored.
 */
public class MSSQLRecoveryDetailObject {
    private String restoreId;
    private String status;
    private String prodInstId;
    /**
     * srcProdInstId and srcBackupId name where the data came from, while prodInstId is the
     * instance restored into. The two instance ids may hold the same or different values.
     */
    private String srcProdInstId;
    private String srcBackupId;
    private String restorePolicy;
    /**
     * restoreTime is held as a string with no parsing.
     */
    private String restoreTime;
    /**
     * Each element is an MSSQLRestoreDbNameObject. The stored list is returned as is, not copied.
     */
    private List<MSSQLRestoreDbNameObject> dbList;

    public String getRestoreId() {
        return restoreId;
    }

    public void setRestoreId(String restoreId) {
        this.restoreId = restoreId;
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

    public String getSrcProdInstId() {
        return srcProdInstId;
    }

    public void setSrcProdInstId(String srcProdInstId) {
        this.srcProdInstId = srcProdInstId;
    }

    public String getSrcBackupId() {
        return srcBackupId;
    }

    public void setSrcBackupId(String srcBackupId) {
        this.srcBackupId = srcBackupId;
    }

    public String getRestorePolicy() {
        return restorePolicy;
    }

    public void setRestorePolicy(String restorePolicy) {
        this.restorePolicy = restorePolicy;
    }

    public String getRestoreTime() {
        return restoreTime;
    }

    public void setRestoreTime(String restoreTime) {
        this.restoreTime = restoreTime;
    }

    public List<MSSQLRestoreDbNameObject> getDbList() {
        return dbList;
    }

    public void setDbList(List<MSSQLRestoreDbNameObject> dbList) {
        this.dbList = dbList;
    }
}
