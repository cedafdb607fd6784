/*
 * A plain bean for the three envelope fields of a failed reply, filled through its setters, whose
 * toString builds the text carried by the thrown exception.
 */
package cn.evlevio.teledb.sqlserver.sdk.common;

/**
 * An error reply without a payload; DefaultResponseHandler throws with its toString().
 */
public class ErrorResponse {
    private Integer statusCode;
    private String error;
    private String message;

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

    /**
     * Null fields print as the word null, inside the quotes for error and message. For example,
     * statusCode 400 with no error gives ErrorResponse{statusCode=400, error='null',
     * message='...'}.
     */
    @Override
    public String toString() {
        return "ErrorResponse{statusCode=" + statusCode + ", error='" + error + "', message='" + message + "'}";
    }
}
