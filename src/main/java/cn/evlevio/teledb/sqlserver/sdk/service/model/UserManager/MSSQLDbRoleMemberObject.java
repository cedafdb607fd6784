/*
 * A bean tying one login name to its list of user mappings, filled through setters.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

import java.util.List;

/**
 * The database role mappings of one login.
 */
public class MSSQLDbRoleMemberObject {
    private String loginName;
    /**
     * Each entry is an MSSQLUserMappingObject. getUserMappingList returns the stored list itself.
     */
    private List<MSSQLUserMappingObject> userMappingList;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public List<MSSQLUserMappingObject> getUserMappingList() {
        return userMappingList;
    }

    public void setUserMappingList(List<MSSQLUserMappingObject> userMappingList) {
        this.userMappingList = userMappingList;
    }
}
