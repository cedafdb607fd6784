/*
 * Request that carries only an instance id, settable by setter or by a with-method that returns
 * this for chaining.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class GetBackupUploadLinkRequest {

    private String prodInstId;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public GetBackupUploadLinkRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }
}
