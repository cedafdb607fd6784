/*
 * A read-side bean for one backup, filled through its setters from a reply and read through its
 * getters. It adds no checks, defaults or conversions, so every field holds exactly what the reply
 * carried, or null when the reply left it out.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.List;

/**
 * One backup and the databases it holds.
 */
public class MSSQLBackupDetailObject {
    private String backupId;
    private String prodInstId;
    private String prodInstName;
    private String backupName;
    /**
     * backupType, status, backupPolicy and backupMode are free strings. Nothing here limits them
     * to a fixed set, so callers should compare them as text.
     */
    private String backupType;
    private String status;
    /**
     * The times are kept as the strings received, with no parsing and no time zone applied.
     */
    private String startTime;
    private String endTime;
    private String backupPolicy;
    private String backupMode;
    /**
     * Names of the databases in the backup, as plain strings. getDbs returns the stored list
     * itself, so changing it changes this object.
     */
    private List<String> dbs;

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getProdInstName() {
        return prodInstName;
    }

    public void setProdInstName(String prodInstName) {
        this.prodInstName = prodInstName;
    }

    public String getBackupName() {
        return backupName;
    }

    public void setBackupName(String backupName) {
        this.backupName = backupName;
    }

    public String getBackupType() {
        return backupType;
    }

    public void setBackupType(String backupType) {
        this.backupType = backupType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBackupPolicy() {
        return backupPolicy;
    }

    public void setBackupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
    }

    public String getBackupMode() {
        return backupMode;
    }

    public void setBackupMode(String backupMode) {
        this.backupMode = backupMode;
    }

    public List<String> getDbs() {
        return dbs;
    }

    public void setDbs(List<String> dbs) {
        this.dbs = dbs;
    }
}
