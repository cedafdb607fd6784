/*
 * A generic bean for one page of items plus the page number and size that produced it, with T left
 * to the caller.
 */
package cn.evlevio.teledb.sqlserver.sdk.common;

import java.util.List;

/**
 * One page of a listing; total counts every item, not only those on this page.
 */
public class PageResponse<T> {
    /**
     * All four fields are boxed and stay null when the reply omits them. getList hands back the
     * stored list itself.
     */
    private List<T> list;
    private Integer total;
    private Integer pageNum;
    private Integer pageSize;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
