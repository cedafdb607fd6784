/*
 * Request holding only a product instance id, which can be set with the setter or with the
 * chaining withProdInstId that returns this object.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class QueryBackupConfigRequest {
    private String prodInstId;

    public String getProdInstId()
    {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId)
    {
        this.prodInstId = prodInstId;
    }

    public QueryBackupConfigRequest withProdInstId(String prodInstId)
    {
        this.prodInstId = prodInstId;
        return this;
    }
}
