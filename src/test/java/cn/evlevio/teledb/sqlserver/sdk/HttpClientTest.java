/*
 * Tests the SDK HttpClient in two ways. First, the canonical query string it builds for signing,
 * on a client with no transport. Second, one signed GET sent to a local ManagementApiStub set up
 * with the same key pair as the client's Credential.
 */
package cn.evlevio.teledb.sqlserver.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.evlevio.teledb.sqlserver.sdk.auth.Credential;
import cn.evlevio.teledb.sqlserver.sdk.common.HttpMethodEnum;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListResponse;

import java.nio.file.Path;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.Test;

import stub.ManagementApiStub;

class HttpClientTest {

    /**
     * The transport and config are null and the base URL is empty, so getUrl gives back the path
     * as given and only encodeQueryStr is exercised.
     */
    private static String canonicalQuery(String path) {
        HttpClient client = new HttpClient(null, null).withBaseUrl("").withUrl(path);
        return client.encodeQueryStr(client.getUrl());
    }

    @Test
    void encodeQueryStrSortsTheParametersEncodesTheValuesAndGivesBareNamesAnEmptyValue() {
        // Worked case: c, b=2 and a=1 2 sort to a, b, c. The space becomes +, and the bare c
        // becomes c=. A path with no query gives the empty string.
        assertEquals("a=1+2&b=2&c=", canonicalQuery("/v1/x?c&b=2&a=1 2"));
        assertEquals("", canonicalQuery("/v1/x"));
    }

    /**
     * Trace: %20 decodes to a space and the literal + stays a plus. They are then encoded once, as
     * + and %2B, which gives inst+1%2B2.
     */
    @Test
    void encodeQueryStrEncodesAnAlreadyEscapedValueOnlyOnce() {
        // UriComponentsBuilder.toUriString() leaves "inst 1+2" as "inst%201+2".
        assertEquals("prodInstId=inst+1%2B2", canonicalQuery("/v1/x?prodInstId=inst%201+2"));
    }

    @Test
    void aGetWithNoBodySetIsSignedOverTheEmptyBodyAndAnswered() throws Exception {
        // The stub is given port 0, and its real address is read back through baseUrl() rather
        // than assumed.
        ManagementApiStub stub = new ManagementApiStub(0, "test-ak", "test-sk", Path.of("stubs/cloud.json"));
        try {
            HttpClient client = new HttpClient(HttpClients.createDefault(), RequestConfig.custom().build())
                    .withBaseUrl(stub.baseUrl()).withCredential(new Credential().withAk("test-ak").withSk("test-sk"))
                    .withUrl("/v1/instances?pageNum=1&pageSize=1").withMethod(HttpMethodEnum.GET).withUuid();
            assertEquals(200, client.execute(GetInstancePageListResponse.class).getStatusCode());
            // client.close runs only if the assertion passes, while stub.stop in finally runs
            // either way.
            client.close();
        } finally {
            stub.stop();
        }
    }
}
