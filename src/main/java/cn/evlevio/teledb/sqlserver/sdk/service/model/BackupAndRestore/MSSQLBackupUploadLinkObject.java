/*
 * Mutable holder for five values tied to one product instance: a URL, an expiry time kept as text,
 * an object key and a map of extra fields. Each value has a plain getter and setter pair with no
 * checks, so any of them stays null until it is set.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import java.util.Map;

public class MSSQLBackupUploadLinkObject {
    private String prodInstId;
    private String url;
    private String expiredTime;
    private String objKey;
    private Map<String, Object> fields;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getObjKey() {
        return objKey;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    /**
     * Keeps the caller's map reference itself, so later changes to that map also show through
     * getFields.
     */
    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }
}
