package cn.evlevio.teledb.sqlserver.sdk.common;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * A DELETE request that can carry a body, which HttpDelete in Apache HttpClient does not allow.
 */
public class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {

    private static final String METHOD_NAME = "DELETE";

    /**
     * The verb is the only thing that sets this apart from a POST-style request that carries a
     * body.
     */
    public String getMethod() {
        return METHOD_NAME;
    }
}
