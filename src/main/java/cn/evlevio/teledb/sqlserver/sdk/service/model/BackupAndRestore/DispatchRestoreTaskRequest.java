/*
 * Holds the values that start a restore task. These are the target and source instance ids, a
 * policy string, a restore time kept as a raw string, a source backup id, a list of
 * MSSQLRestoreDbNameObject entries and an Integer replace flag. Every field starts null and has a
 * setter and a chaining with-method. The database list can also be built one entry at a time
 * through addDbItem. No field is parsed or cross-checked here, so a time string and a backup id
 * can both be set together, and either can be left out.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.ArrayList;
import java.util.List;

public class DispatchRestoreTaskRequest {
    private String prodInstId;
    private String srcProdInstId;
    private String restorePolicy;
    /**
     * A plain String, so no date format is checked or converted on this side.
     */
    private String restoreTime;
    private String srcBackupId;
    /**
     * Starts null. withDbList and setDbList keep the caller's list reference rather than copying
     * it.
     */
    private List<MSSQLRestoreDbNameObject> dbList;
    private Integer replaceDb;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public DispatchRestoreTaskRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getSrcProdInstId() {
        return srcProdInstId;
    }

    public void setSrcProdInstId(String srcProdInstInd) {
        this.srcProdInstId = srcProdInstInd;
    }

    public DispatchRestoreTaskRequest withSrcProdInstId(String srcProdInstId) {
        this.srcProdInstId = srcProdInstId;
        return this;
    }

    public String getRestorePolicy() {
        return restorePolicy;
    }

    public void setRestorePolicy(String restorePolicy) {
        this.restorePolicy = restorePolicy;
    }

    public DispatchRestoreTaskRequest withRestorePolicy(String restorePolicy) {
        this.restorePolicy = restorePolicy;
        return this;
    }

    public String getRestoreTime() {
        return restoreTime;
    }

    public void setRestoreTime(String restoreTime) {
        this.restoreTime = restoreTime;
    }

    public DispatchRestoreTaskRequest withRestoreTime(String restoreTime) {
        this.restoreTime = restoreTime;
        return this;
    }

    public String getSrcBackupId() {
        return srcBackupId;
    }

    public void setSrcBackupId(String srcBackupId) {
        this.srcBackupId = srcBackupId;
    }

    public DispatchRestoreTaskRequest withSrcBackupId(String srcBackupId) {
        this.srcBackupId = srcBackupId;
        return this;
    }

    public List<MSSQLRestoreDbNameObject> getDbList() {
        return dbList;
    }

    public void setDbList(List<MSSQLRestoreDbNameObject> dbList) {
        this.dbList = dbList;
    }

    public DispatchRestoreTaskRequest withDbList(List<MSSQLRestoreDbNameObject> dbList) {
        this.dbList = dbList;
        return this;
    }

    /**
     * Creates an ArrayList only when dbList is null, then appends the entry. For example, two
     * calls on a fresh request give a list of size 2. After withDbList, entries go into the
     * caller's list, which must be modifiable.
     */
    public DispatchRestoreTaskRequest addDbItem(MSSQLRestoreDbNameObject item){
        if(dbList == null){
            this.dbList = new ArrayList<>();
        }
        this.dbList.add(item);
        return this;
    }

    public Integer getReplaceDb() {
        return replaceDb;
    }

    public void setReplaceDb(Integer replaceDb) {
        this.replaceDb = replaceDb;
    }

    public DispatchRestoreTaskRequest withReplaceDb(Integer replaceDb) {
        this.replaceDb = replaceDb;
        return this;
    }

}
