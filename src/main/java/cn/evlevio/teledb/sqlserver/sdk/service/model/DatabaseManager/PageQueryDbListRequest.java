/*
 * A request bean naming an instance and a page of its databases, with setters and chaining
 * with-methods that return this. Example builds one as
 * withProdInstId(id).withPageNum(1).withPageSize(10), which asks for the first ten databases.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

/**
 * Request for one page of the databases of an instance.
 */
public class PageQueryDbListRequest {
    private String prodInstId;
    /**
     * Boxed paging fields, null until set.
     */
    private Integer pageNum;
    private Integer pageSize;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public PageQueryDbListRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public PageQueryDbListRequest withPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public PageQueryDbListRequest withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
