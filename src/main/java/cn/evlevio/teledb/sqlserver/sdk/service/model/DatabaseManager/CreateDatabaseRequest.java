/*
 * Holds a database name, a product instance id and a collation for one create request. Each field
 * has a getter, a setter and a chaining with-method that returns this object. There are two
 * constructors: an empty one, and one that fills only the name and the collation.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

public class CreateDatabaseRequest {
    private String databaseName;
    private String prodInstId;
    private String collate;

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public CreateDatabaseRequest withDatabaseName(String databaseName) {
        this.databaseName = databaseName;
        return this;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public CreateDatabaseRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public void setCollate(String collate) {
        this.collate = collate;
    }

    public String getCollate()
    {
        return collate;
    }

    public CreateDatabaseRequest withCollate(String collate) {
        this.collate = collate;
        return this;
    }

    public CreateDatabaseRequest() {}

    /**
     * Sets only the name and the collation; prodInstId stays null until setProdInstId or
     * withProdInstId is called.
     */
    public CreateDatabaseRequest(String databaseName, String collate) {
        this.databaseName = databaseName;
        this.collate = collate;
    }
}
