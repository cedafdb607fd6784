/*
 * A bean naming an instance and a page of its restore tasks, with setters and chaining
 * with-methods that return this. A request can be built as
 * withProdInstId(id).withPageNum(1).withPageSize(10).
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

/**
 * Request for one page of the object-storage restore tasks of an instance.
 */
public class GetOssRecoveryTasksRequest {
    private String prodInstId;
    /**
     * Boxed paging fields: if the caller sets neither, both remain null instead of defaulting to
     * 0.
     */
    private Integer pageNum;
    private Integer pageSize;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public GetOssRecoveryTasksRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public GetOssRecoveryTasksRequest withPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public GetOssRecoveryTasksRequest withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
