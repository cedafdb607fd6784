/*
 * Carries the inputs of a metrics query: an instance id, a query string, and start and end times
 * held as Long. Each field can be set with a chaining with-method that returns this, or with a
 * void setter. Both write the same field, so the two styles can be mixed and the last write wins.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager;

public class QueryMetricsRequest {

    private String prodInstId;

    private String query;

    /**
     * Boxed rather than primitive, so an unset start or end time stays null instead of becoming
     * zero.
     */
    private Long startTime;

    private Long endTime;

    public QueryMetricsRequest withProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
        return this;
    }

    public QueryMetricsRequest withQuery(String query) {
        this.query = query;
        return this;
    }

    public QueryMetricsRequest withStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    public QueryMetricsRequest withEndTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getProdInstId() {
        return prodInstId;
    }

    public String getQuery() {
        return query;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
