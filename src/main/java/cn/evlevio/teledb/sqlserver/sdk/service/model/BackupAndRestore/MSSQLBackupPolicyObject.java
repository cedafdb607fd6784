/*
 * Holds an instance's backup policy as a plain data object with only getters and setters. Unlike
 * the request types, it has no with-methods or add methods. Its fields cover the instance id and
 * name, data backup switches, cycle, retention and period, log backup switch, retention and cycle
 * minutes, and scheduled backup cycle and retention. They also cover remote backup switch,
 * retention, region name and id, a copy-history value and an OSS flag. Each field starts null and
 * is stored and returned by reference, with no checks.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.List;

public class MSSQLBackupPolicyObject {
    private String prodInstId;
    private String prodInstName;
    /**
     * The switch fields are Integer, and only useOss is a Boolean, so callers must compare them
     * differently.
     */
    private Integer enableBackup;
    private Integer enableIncremental;
    /**
     * Keeps whatever list reference setDataCycleList receives, and getDataCycleList returns that
     * same object, so changes made through the getter change this policy.
     */
    private List<Integer> dataCycleList;
    private Integer dataRetainDays;
    private String dataPeriod;
    /**
     * This log group has no counterpart in AlterBackupConfigRequest, so these three values are not
     * sent back by that request.
     */
    private Integer enableLog;
    private Integer logRetainDays;
    /**
     * The name gives the unit as minutes, while the other periods here are day-based retentions or
     * cycle lists.
     */
    private Integer logCycleMinutes;
    private Integer enableSchedule;
    /**
     * Like dataCycleList, this is returned by reference and is null until it is set.
     */
    private List<Integer> scheduleCycleList;
    private Integer scheduleRetainDays;
    private Integer enableRemote;
    /**
     * Present here only; AlterBackupConfigRequest has enableRemote and remoteRegionId but no
     * remote retention.
     */
    private Integer remoteRetainDays;
    /**
     * A display name kept next to remoteRegionId. The request side sends only the id.
     */
    private String remoteRegionName;
    private String remoteRegionId;
    private Integer copyHistory;
    /**
     * A Boolean wrapper, so it has three states: true, false and null when never set.
     */
    private Boolean useOss;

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

    public Integer getEnableBackup() {
        return enableBackup;
    }

    public void setEnableBackup(Integer enableBackup) {
        this.enableBackup = enableBackup;
    }

    public Integer getEnableIncremental() {
        return enableIncremental;
    }

    public void setEnableIncremental(Integer enableIncremental) {
        this.enableIncremental = enableIncremental;
    }

    public List<Integer> getDataCycleList() {
        return dataCycleList;
    }

    public void setDataCycleList(List<Integer> dataCycleList) {
        this.dataCycleList = dataCycleList;
    }

    public Integer getDataRetainDays() {
        return dataRetainDays;
    }

    public void setDataRetainDays(Integer dataRetainDays) {
        this.dataRetainDays = dataRetainDays;
    }

    public String getDataPeriod() {
        return dataPeriod;
    }

    public void setDataPeriod(String dataPeriod) {
        this.dataPeriod = dataPeriod;
    }

    public Integer getEnableLog() {
        return enableLog;
    }

    public void setEnableLog(Integer enableLog) {
        this.enableLog = enableLog;
    }

    public Integer getLogRetainDays() {
        return logRetainDays;
    }

    public void setLogRetainDays(Integer logRetainDays) {
        this.logRetainDays = logRetainDays;
    }

    public Integer getLogCycleMinutes() {
        return logCycleMinutes;
    }

    public void setLogCycleMinutes(Integer logCycleMinutes) {
        this.logCycleMinutes = logCycleMinutes;
    }

    public Integer getEnableSchedule() {
        return enableSchedule;
    }

    public void setEnableSchedule(Integer enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public List<Integer> getScheduleCycleList() {
        return scheduleCycleList;
    }

    public void setScheduleCycleList(List<Integer> scheduleCycleList) {
        this.scheduleCycleList = scheduleCycleList;
    }

    public Integer getScheduleRetainDays() {
        return scheduleRetainDays;
    }

    public void setScheduleRetainDays(Integer scheduleRetainDays) {
        this.scheduleRetainDays = scheduleRetainDays;
    }

    public Integer getEnableRemote() {
        return enableRemote;
    }

    public void setEnableRemote(Integer enableRemote) {
        this.enableRemote = enableRemote;
    }

    public Integer getRemoteRetainDays() {
        return remoteRetainDays;
    }

    public void setRemoteRetainDays(Integer remoteRetainDays) {
        this.remoteRetainDays = remoteRetainDays;
    }

    public String getRemoteRegionName() {
        return remoteRegionName;
    }

    public void setRemoteRegionName(String remoteRegionName) {
        this.remoteRegionName = remoteRegionName;
    }

    public String getRemoteRegionId() {
        return remoteRegionId;
    }

    public void setRemoteRegionId(String remoteRegionId) {
        this.remoteRegionId = remoteRegionId;
    }

    public Integer getCopyHistory() {
        return copyHistory;
    }

    public void setCopyHistory(Integer copyHistory) {
        this.copyHistory = copyHistory;
    }

    public Boolean getUseOss() {
        return useOss;
    }

    public void setUseOss(Boolean useOss) {
        this.useOss = useOss;
    }
}
