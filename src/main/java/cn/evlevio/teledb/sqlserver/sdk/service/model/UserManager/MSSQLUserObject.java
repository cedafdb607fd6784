/*
 * A two-field bean for one login: its name and its type, both kept as the strings received.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

/**
 * One login of an instance.
 */
public class MSSQLUserObject {
    private String loginName;
    private String loginType;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
