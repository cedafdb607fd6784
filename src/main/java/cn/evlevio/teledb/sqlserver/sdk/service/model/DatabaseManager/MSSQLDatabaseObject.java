/*
 * A two-field bean for one database: its name and its collation string, such as the
 * Chinese_PRC_CI_AS that Example passes when creating databases.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

/**
 * One database of an instance.
 */
public class MSSQLDatabaseObject {
    private String databaseName;
    private String collate;

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getCollate() {
        return collate;
    }

    public void setCollate(String collate) {
        this.collate = collate;
    }
}
