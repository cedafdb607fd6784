package cn.evlevio.teledb.sqlserver.sdk.common;

/**
 * The HTTP methods that HttpClient.execute can send.
 */
public enum HttpMethodEnum {
    /**
     * withMethod accepts only these six methods.
     */
    POST,
    GET,
    DELETE,
    PUT,
    PATCH,
    HEAD
}
