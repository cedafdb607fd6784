/*
 * Pairs a source database name with a destination name. Each name can be set with a plain setter
 * or with a with-method that returns this object, so calls chain, as in new
 * MSSQLRestoreDbNameObject().withSrcDbName("a").withDstDbName("b").
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class MSSQLRestoreDbNameObject {
    private String srcDbName;
    private String dstDbName;

    public String getSrcDbName() {
        return srcDbName;
    }

    public void setSrcDbName(String srcDbName) {
        this.srcDbName = srcDbName;
    }

    public MSSQLRestoreDbNameObject withSrcDbName(String srcDbName) {
        this.srcDbName = srcDbName;
        return this;
    }

    public String getDstDbName() {
        return dstDbName;
    }

    public void setDstDbName(String dstDbName) {
        this.dstDbName = dstDbName;
    }

    public MSSQLRestoreDbNameObject withDstDbName(String dstDbName) {
        this.dstDbName = dstDbName;
        return this;
    }

}
