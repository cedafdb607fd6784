/*
 * A one-field bean naming the backup whose details are wanted. withBackupId sets the field and
 * returns this for chaining.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request for the details of one backup.
 */
public class QueryBackupDetailRequest {
    private String backupId;

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public QueryBackupDetailRequest withBackupId(String backupId) {
        this.backupId = backupId;
        return this;
    }
}
