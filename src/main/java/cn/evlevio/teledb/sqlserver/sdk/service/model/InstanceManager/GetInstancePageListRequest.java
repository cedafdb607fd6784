/*
 * Holds the inputs of a paged instance-list query: a page number, a page size and four optional
 * string filters. Values can come from the six-argument constructor, from plain setters, or from
 * chained methods that assign a field and return this same object. Nothing is checked, trimmed or
 * defaulted here, so any field left unset stays null and is passed on as null.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager;

public class GetInstancePageListRequest {
    private Integer pageNum;
    private Integer pageSize;
    private String prodInstName;
    private String vip;
    private String prodInstId;
    private String prodDbEngine;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns this, so calls can be strung together, for example new
     * GetInstancePageListRequest().withPageNum(1).withPageSize(10) gives page 1 with 10 entries
     * per page.
     */
    public GetInstancePageListRequest withPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public GetInstancePageListRequest withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getProdInstName() {
        return prodInstName;
    }

    public void setProdInstName(String prodInstName) {
        this.prodInstName = prodInstName;
    }

    /**
     * Chains the same way as withPageNum; the string filters use the wit prefix, so a chain mixes
     * withPageSize and witVip.
     */
    public GetInstancePageListRequest witProdInstName(String prodInstName) {
        this.prodInstName = prodInstName;
        return this;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public GetInstancePageListRequest witVip(String vip) {
        this.vip = vip;
        return this;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public GetInstancePageListRequest witProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public String getProdDbEngine() {
        return prodDbEngine;
    }

    public void setProdDbEngine(String prodDbEngine) {
        this.prodDbEngine = prodDbEngine;
    }

    public GetInstancePageListRequest witProdDbEngine(String prodDbEngine) {
        this.prodDbEngine = prodDbEngine;
        return this;
    }

    public GetInstancePageListRequest() {
    }

    /**
     * Arguments are taken in field order, from pageNum to prodDbEngine, and stored as given, nulls
     * included.
     */
    public GetInstancePageListRequest(Integer pageNum, Integer pageSize, String prodInstName, String vip, String prodInstId, String prodDbEngine) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.prodInstName = prodInstName;
        this.vip = vip;
        this.prodInstId = prodInstId;
        this.prodDbEngine = prodDbEngine;
    }
}
