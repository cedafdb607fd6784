/*
 * A one-field bean naming the restore to look up. withRestoreId sets the same field as the setter
 * and returns this for chaining.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request for the status of one restore.
 */
public class GetRecoveryRequest {
    private String restoreId;

    public String getRestoreId() {
        return restoreId;
    }

    public void setRestoreId(String restoreId) {
        this.restoreId = restoreId;
    }

    public GetRecoveryRequest withRestoreId(String restoreId) {
        this.restoreId = restoreId;
        return this;
    }
}
