/*
 * Holds a product instance id with an old and a new database name for one rename request. Each
 * field has a getter, a setter and a with-method that returns this object. No constructor is
 * declared, so the implicit empty one leaves all three fields null.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

public class RenameDatabaseRequest {
    private String prodInstId;
    private String oldDBName;
    private String newDBName;

    public String getProdInstId()
    {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId)
    {
        this.prodInstId = prodInstId;
    }

    public String getNewDBName()
    {
        return newDBName;
    }

    public void setNewDBName(String newDBName)
    {
        this.newDBName = newDBName;
    }

    public void setOldDBName(String oldDBName)
    {
        this.oldDBName = oldDBName;
    }

    public String getOldDBName()
    {
        return oldDBName;
    }

    /**
     * Chaining setters allow new
     * RenameDatabaseRequest().withProdInstId(id).withOldDBName("a").withNewDBName("b") in one
     * expression.
     */
    public RenameDatabaseRequest withProdInstId(String prodInstId)
    {
        this.prodInstId = prodInstId;
        return this;
    }

    public RenameDatabaseRequest withOldDBName(String oldDBName)
    {
        this.oldDBName = oldDBName;
        return this;
    }

    public RenameDatabaseRequest withNewDBName(String newDBName)
    {
        this.newDBName = newDBName;
        return this;
    }
}
