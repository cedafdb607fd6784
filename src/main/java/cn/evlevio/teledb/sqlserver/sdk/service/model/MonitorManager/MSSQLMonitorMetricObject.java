package cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager;

import java.util.List;

/**
 * The samples of one metric query on one instance; each sample is a [time, value] pair.
 */
public class MSSQLMonitorMetricObject {
    private String prodInstId;
    private String query;
    /**
     * Each inner list holds the time at index 0 and the value at index 1, typed as the JSON mapper
     * reads them.
     */
    private List<List<Object>> samples;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public List<List<Object>> getSamples() {
        return samples;
    }

    public void setSamples(List<List<Object>> samples) {
        this.samples = samples;
    }
}
