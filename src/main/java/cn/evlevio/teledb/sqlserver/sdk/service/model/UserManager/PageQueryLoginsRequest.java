/*
 * A request bean naming an instance and a page of its logins, with setters and chaining
 * with-methods that return this. It is built the same way as the other paged requests, for example
 * withProdInstId(id).withPageNum(1).withPageSize(10).
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

/**
 * Request for one page of the logins of an instance.
 */
public class PageQueryLoginsRequest {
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

    public PageQueryLoginsRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public PageQueryLoginsRequest withPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public PageQueryLoginsRequest withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
