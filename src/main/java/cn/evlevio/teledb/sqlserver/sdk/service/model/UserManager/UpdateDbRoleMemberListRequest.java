/*
 * Names a login on an instance together with a list of database-to-user-type mappings. The list
 * can be supplied whole through the constructor, the setter or withUserMappingList, or built one
 * entry at a time with addUserMappingListItem.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

import java.util.ArrayList;
import java.util.List;

public class UpdateDbRoleMemberListRequest {

    private String loginName;

    private String prodInstId;

    private List<MSSQLUserMappingObject> userMappingList;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public UpdateDbRoleMemberListRequest withLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public UpdateDbRoleMemberListRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this request.
     * The value is null until a list is set or an item is added.
     */
    public List<MSSQLUserMappingObject> getUserMappingList() {
        return userMappingList;
    }

    public void setUserMappingList(List<MSSQLUserMappingObject> userMappingList) {
        this.userMappingList = userMappingList;
    }

    public UpdateDbRoleMemberListRequest withUserMappingList(List<MSSQLUserMappingObject> userMappingList) {
        this.userMappingList = userMappingList;
        return this;
    }

    /**
     * Creates an ArrayList on first use so a fresh request can be built by adding items alone. If
     * a list was set earlier, the item goes into that same caller-owned list, and an unmodifiable
     * one such as List.of(...) throws UnsupportedOperationException.
     */
    public UpdateDbRoleMemberListRequest addUserMappingListItem(MSSQLUserMappingObject item) {
        if (this.userMappingList == null) {
            this.userMappingList = new ArrayList<>();
        }
        this.userMappingList.add(item);
        return this;
    }

    public UpdateDbRoleMemberListRequest() {
    }

    /**
     * Takes the login name before the instance id.
     */
    public UpdateDbRoleMemberListRequest(String loginName, String prodInstId, List<MSSQLUserMappingObject> userMappingList) {
        this.loginName = loginName;
        this.prodInstId = prodInstId;
        this.userMappingList = userMappingList;
    }
}
