/*
 * A read-side bean for one database's download link within a backup, filled from a reply through
 * its setters.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * The download link of one database of a backup.
 */
public class MSSQLBackupDownloadLinkObject {
    private String backupId;
    private String dbName;
    private String url;
    /**
     * expiredTime is kept as the string received and is not checked here against the current time.
     */
    private String expiredTime;

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }
}
