/*
 * A one-field bean naming the backup to delete. withBackupId sets the same field as the setter and
 * returns this for chaining.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request to delete one backup.
 */
public class DeleteBackupRequest {
    private String backupId;

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public DeleteBackupRequest withBackupId(String backupId) {
        this.backupId = backupId;
        return this;
    }
}
