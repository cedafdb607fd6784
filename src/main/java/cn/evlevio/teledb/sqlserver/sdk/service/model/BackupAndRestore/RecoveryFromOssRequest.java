/*
 * Holds the inputs for one recovery request: a product instance id, a file URL, a database name, a
 * task name and a replaceDb flag value. Every field has a plain getter and setter plus a
 * with-method that sets the value and returns this object. This lets a request be built either
 * step by step or in one chained expression. No value is checked or defaulted here.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class RecoveryFromOssRequest {
    private String prodInstId;
    private String fileUrl;
    private String dbName;
    private String taskName;
    /**
     * Boxed Integer rather than int, so an unset value stays null instead of turning into zero.
     */
    private Integer replaceDb;

    public String getTaskName()
    {
        return taskName;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }
    public Integer getReplaceDb()
    {
        return replaceDb;
    }

    public void setReplaceDb(Integer replaceDb)
    {
        this.replaceDb = replaceDb;
    }
    public String getProdInstId()
    {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId)
    {
        this.prodInstId = prodInstId;
    }

    public String getFileUrl()
    {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl)
    {
        this.fileUrl = fileUrl;
    }

    public String getDbName()
    {
        return dbName;
    }

    public void setDbName(String dbName)
    {
        this.dbName = dbName;
    }

    /**
     * Each with-method mirrors its setter and returns this, so a request can be built as new
     * RecoveryFromOssRequest().withProdInstId(id).withFileUrl(url).withDbName(name), with unset
     * fields left null.
     */
    public RecoveryFromOssRequest withTaskName(String taskName)
    {
        this.taskName = taskName;
        return this;
    }
    public RecoveryFromOssRequest withProdInstId(String prodInstId)
    {
        this.prodInstId = prodInstId;
        return this;
    }

    public RecoveryFromOssRequest withFileUrl(String fileUrl)
    {
        this.fileUrl = fileUrl;
        return this;
    }

    public RecoveryFromOssRequest withDbName(String dbName)
    {
        this.dbName = dbName;
        return this;
    }

    public RecoveryFromOssRequest withReplaceDb(Integer replaceDb)
    {
        this.replaceDb = replaceDb;
        return this;
    }
}
