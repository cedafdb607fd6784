/*
 * Holds the values sent to change an instance's backup configuration. These are the target
 * instance id, the data backup cycle list, retention and period, switches for incremental,
 * scheduled and remote backups, the schedule cycle list and retention, a remote region id and a
 * copy-history value. Each field starts null and can be set by a plain setter or by a with-method
 * that returns the same object, so calls can chain. The two list fields can also be built one item
 * at a time; the add method creates an ArrayList on first use. No value is checked or converted
 * here.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.ArrayList;
import java.util.List;

public class AlterBackupConfigRequest {
    private String prodInstId;
    /**
     * Starts null. The set and with methods replace it with the caller's own list reference, and
     * addDataCycleListItem creates a new list only while it is still null.
     */
    private List<Integer> dataCycleList;
    private Integer dataRetainDays;
    private String dataPeriod;
    /**
     * The switch fields are Integer rather than int, so each one can stay null when the caller
     * never sets it.
     */
    private Integer enableIncremental;
    private Integer enableSchedule;
    private List<Integer> scheduleCycleList;
    private Integer scheduleRetainDays;
    private Integer enableRemote;
    private String remoteRegionId;
    private Integer copyHistory;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public AlterBackupConfigRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public List<Integer> getDataCycleList() {
        return dataCycleList;
    }

    public void setDataCycleList(List<Integer> dataCycleList) {
        this.dataCycleList = dataCycleList;
    }

    /**
     * Keeps the given list object itself rather than a copy. Later changes the caller makes to
     * that list, and later addDataCycleListItem calls, therefore show up in both places.
     */
    public AlterBackupConfigRequest withDataCycleList(List<Integer> dataCycleList){
        this.dataCycleList = dataCycleList;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is null, then appends the item. For example,
     * calling this with 1 and then 3 on a fresh request leaves [1, 3]. If an unmodifiable list
     * such as one from List.of was passed in earlier, the append throws
     * UnsupportedOperationException.
     */
    public AlterBackupConfigRequest addDataCycleListItem(Integer item){
        if(dataCycleList == null){
            dataCycleList = new ArrayList<>();
        }
        dataCycleList.add(item);
        return this;
    }

    public Integer getDataRetainDays() {
        return dataRetainDays;
    }

    public void setDataRetainDays(Integer dataRetainDays) {
        this.dataRetainDays = dataRetainDays;
    }

    public AlterBackupConfigRequest withDataRetainDays(Integer dataRetainDays) {
        this.dataRetainDays = dataRetainDays;
        return this;
    }

    public String getDataPeriod() {
        return dataPeriod;
    }

    public void setDataPeriod(String dataPeriod) {
        this.dataPeriod = dataPeriod;
    }

    /**
     * Has the same effect as setDataPeriod, but returns this so the call can be chained.
     */
    public AlterBackupConfigRequest withtDataPeriod(String dataPeriod) {
        this.dataPeriod = dataPeriod;
        return this;
    }

    public Integer getEnableIncremental() {
        return enableIncremental;
    }

    public void setEnableIncremental(Integer enableIncremental) {
        this.enableIncremental = enableIncremental;
    }

    public AlterBackupConfigRequest withEnableIncremental(Integer enableIncremental) {
        this.enableIncremental = enableIncremental;
        return this;
    }

    public Integer getEnableSchedule() {
        return enableSchedule;
    }

    public void setEnableSchedule(Integer enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public AlterBackupConfigRequest withEnableSchedule(Integer enableSchedule) {
        this.enableSchedule = enableSchedule;
        return this;
    }

    public List<Integer> getScheduleCycleList() {
        return scheduleCycleList;
    }

    public void setScheduleCycleList(List<Integer> scheduleCycleList) {
        this.scheduleCycleList = scheduleCycleList;
    }

    /**
     * Like withDataCycleList, this keeps the caller's list reference, which
     * addScheduleCycleListItem then appends to.
     */
    public AlterBackupConfigRequest withScheduleCycleList(List<Integer> scheduleCycleList){
        this.scheduleCycleList = scheduleCycleList;
        return this;
    }

    /**
     * Uses the same lazy creation as addDataCycleListItem, but for the schedule cycle list. It is
     * independent of the data cycle list.
     */
    public AlterBackupConfigRequest addScheduleCycleListItem(Integer item){
        if(scheduleCycleList == null){
            scheduleCycleList = new ArrayList<>();
        }
        scheduleCycleList.add(item);
        return this;
    }

    public Integer getScheduleRetainDays() {
        return scheduleRetainDays;
    }

    public void setScheduleRetainDays(Integer scheduleRetainDays) {
        this.scheduleRetainDays = scheduleRetainDays;
    }

    public AlterBackupConfigRequest withScheduleRetainDays(Integer scheduleRetainDays) {
        this.scheduleRetainDays = scheduleRetainDays;
        return this;
    }

    public Integer getEnableRemote() {
        return enableRemote;
    }

    public void setEnableRemote(Integer enableRemote) {
        this.enableRemote = enableRemote;
    }

    public AlterBackupConfigRequest withEnableRemote(Integer enableRemote) {
        this.enableRemote = enableRemote;
        return this;
    }

    public String getRemoteRegionId() {
        return remoteRegionId;
    }

    public void setRemoteRegionId(String remoteRegionId) {
        this.remoteRegionId = remoteRegionId;
    }

    public AlterBackupConfigRequest withRemoteRegionId(String remoteRegionId) {
        this.remoteRegionId = remoteRegionId;
        return this;
    }

    public Integer getCopyHistory() {
        return copyHistory;
    }

    public void setCopyHistory(Integer copyHistory) {
        this.copyHistory = copyHistory;
    }

    public AlterBackupConfigRequest withCopyHistory(Integer copyHistory) {
        this.copyHistory = copyHistory;
        return this;
    }
}
