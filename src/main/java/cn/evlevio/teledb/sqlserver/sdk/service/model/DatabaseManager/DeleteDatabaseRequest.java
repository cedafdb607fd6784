/*
 * Holds a database name and a product instance id for one delete request. Each field has a getter,
 * a setter and a chaining with-method. The two-argument constructor fills both fields at once.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

public class DeleteDatabaseRequest {
    private String databaseName;
    private String prodInstId;

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public DeleteDatabaseRequest withDatabaseName(String databaseName) {
        this.databaseName = databaseName;
        return this;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public DeleteDatabaseRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public DeleteDatabaseRequest() {}

    /**
     * Both parameters are Strings, so order matters: the database name comes first, then the
     * instance id.
     */
    public DeleteDatabaseRequest(String databaseName, String prodInstId) {
        this.databaseName = databaseName;
        this.prodInstId = prodInstId;
    }
}
