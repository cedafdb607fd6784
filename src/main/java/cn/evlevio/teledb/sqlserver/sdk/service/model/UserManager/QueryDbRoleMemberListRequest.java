/*
 * Carries an instance id and a login name, following the same getter, setter and chaining
 * with-method pattern as the other request classes.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

public class QueryDbRoleMemberListRequest {

    private String prodInstId;

    private String loginName;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public QueryDbRoleMemberListRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public QueryDbRoleMemberListRequest withLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public QueryDbRoleMemberListRequest() {
    }

    /**
     * Takes the instance id first and the login name second, which is the reverse of
     * UpdateDbRoleMemberListRequest's constructor.
     */
    public QueryDbRoleMemberListRequest(String prodInstId, String loginName) {
        this.prodInstId = prodInstId;
        this.loginName = loginName;
    }
}
