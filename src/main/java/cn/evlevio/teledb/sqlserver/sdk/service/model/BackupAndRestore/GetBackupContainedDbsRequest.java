package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request for the names of the databases held in one backup.
 */
public class GetBackupContainedDbsRequest {
    private String backupId;

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    /**
     * Returns this, so a request can be built in one expression, as in the other requests.
     */
    public GetBackupContainedDbsRequest withBackupId(String backupId) {
        this.backupId = backupId;
        return this;
    }
}
