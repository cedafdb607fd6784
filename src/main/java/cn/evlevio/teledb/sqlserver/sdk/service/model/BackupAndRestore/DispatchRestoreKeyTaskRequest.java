/*
 * Holds the three string values that start a restore-by-key task: the target instance id, an
 * object key and a database name. Each one has a setter and a with-method that returns this, so
 * the request can be built in one chained expression. All three fields start null and are stored
 * without checks.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class DispatchRestoreKeyTaskRequest {
    private String prodInstId;
    private String objKey;
    private String dbName;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public DispatchRestoreKeyTaskRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getObjKey() {
        return objKey;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public DispatchRestoreKeyTaskRequest withObjKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public DispatchRestoreKeyTaskRequest withDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }
}
