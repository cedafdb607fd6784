/*
 * Names a login and the instance it belongs to. Both can be set by the constructor, by void
 * setters, or by chaining with-methods that return this.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

public class DeleteLoginRequest {

    private String prodInstId;

    private String loginName;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public DeleteLoginRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public DeleteLoginRequest withLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public DeleteLoginRequest() {
    }

    /**
     * Both arguments are String, so passing them in the wrong order still compiles but swaps the
     * instance id and the login name.
     */
    public DeleteLoginRequest(String prodInstId, String loginName) {
        this.prodInstId = prodInstId;
        this.loginName = loginName;
    }
}
