package cn.evlevio.teledb.sqlserver.sdk.common;

/**
 * The envelope of every reply. It holds exactly the fields the service sends, because
 * DefaultResponseHandler reads it with a mapper that fails on unknown fields. Subclasses narrow
 * the type of returnObj.
 */
public class SdkResponse {
    /**
     * Integer, so a reply without statusCode reads as null, not 0.
     */
    private Integer statusCode;
    private String error;
    private String message;
    /**
     * Declared as Object here. A subclass narrows it so the mapper binds the payload to the right
     * type.
     */
    private Object returnObj;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(Object returnObj) {
        this.returnObj = returnObj;
    }
}
