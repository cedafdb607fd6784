/*
 * Holds the four string inputs for creating a login: instance id, login name, password and login
 * type. Each field has a getter, a void setter and a with-method that returns this for chaining,
 * and all three touch the same field.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

public class CreateLoginRequest {

    private String prodInstId;

    private String loginName;

    private String loginPassword;

    private String loginType;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public CreateLoginRequest withLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public CreateLoginRequest withLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public CreateLoginRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public CreateLoginRequest withLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * Leaves every field null so they can be filled later, for example new
     * CreateLoginRequest().withProdInstId(id).withLoginName(name).
     */
    public CreateLoginRequest() {
    }

    /**
     * Takes the instance id, name, password and type in that order. All four are String, so the
     * compiler cannot catch a swapped pair.
     */
    public CreateLoginRequest(String prodInstId, String loginName, String loginPassword, String loginType) {
        this.prodInstId = prodInstId;
        this.loginName = loginName;
        this.loginPassword = loginPassword;
        this.loginType = loginType;
    }
}
