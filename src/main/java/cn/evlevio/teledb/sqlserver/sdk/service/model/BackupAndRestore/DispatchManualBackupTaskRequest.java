/*
 * Holds the values that start a manual backup task for one instance: the instance id, a backup
 * name, an Integer method, a policy string and an optional list of database names. Each scalar
 * field has a setter and a chaining with-method that return or update the same object. The
 * database list can be replaced whole or built item by item through addDbItem. Nothing is
 * validated here, so any field the caller never sets stays null.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.ArrayList;
import java.util.List;

public class DispatchManualBackupTaskRequest {
    private String prodInstId;
    private String backupName;
    private Integer backupMethod;
    private String backupPolicy;
    /**
     * Starts null. withDbs and setDbs store the caller's list reference, and addDbItem creates an
     * ArrayList only while the field is still null.
     */
    private List<String> dbs;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public DispatchManualBackupTaskRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getBackupName() {
        return backupName;
    }

    public void setBackupName(String backupName) {
        this.backupName = backupName;
    }

    public DispatchManualBackupTaskRequest withBackupName(String backupName) {
        this.backupName = backupName;
        return this;
    }

    public Integer getBackupMethod() {
        return backupMethod;
    }

    public void setBackupMethod(Integer backupMethod) {
        this.backupMethod = backupMethod;
    }

    public DispatchManualBackupTaskRequest withBackupMethod(Integer backupMethod) {
        this.backupMethod = backupMethod;
        return this;
    }

    public String getBackupPolicy() {
        return backupPolicy;
    }

    public void setBackupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
    }

    public DispatchManualBackupTaskRequest withBackupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
        return this;
    }

    public List<String> getDbs() {
        return dbs;
    }

    public void setDbs(List<String> dbs) {
        this.dbs = dbs;
    }

    public DispatchManualBackupTaskRequest withDbs(List<String> dbs){
        this.dbs = dbs;
        return this;
    }

    /**
     * Creates the list on first use, then appends the name. For example, addDbItem("a") followed
     * by addDbItem("b") on a fresh request gives ["a", "b"]. Duplicates are kept, because a List
     * is used rather than a Set.
     */
    public DispatchManualBackupTaskRequest addDbItem(String item){
        if(this.dbs == null){
            this.dbs = new ArrayList<>();
        }
        this.dbs.add(item);
        return this;
    }

}
