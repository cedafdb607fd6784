/*
 * Pairs a database name with an Integer user type and serves as the element type of
 * UpdateDbRoleMemberListRequest's mapping list.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

public class MSSQLUserMappingObject {

    private String databaseName;

    private Integer userType;

    /**
     * The second argument, named dbOwner, is stored as userType without any range check, so any
     * Integer, including null, is kept.
     */
    public MSSQLUserMappingObject(String dbName, Integer dbOwner) {
        this.databaseName = dbName;
        this.userType = dbOwner;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public MSSQLUserMappingObject withDatabaseName(String databaseName) {
        this.databaseName = databaseName;
        return this;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public MSSQLUserMappingObject withUserType(Integer userType) {
        this.userType = userType;
        return this;
    }

    /**
     * Leaves both fields null.
     */
    public MSSQLUserMappingObject() {
    }
}
