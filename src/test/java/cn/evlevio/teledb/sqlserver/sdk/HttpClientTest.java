package cn.evlevio.teledb.sqlserver.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HttpClientTest {

    private static String canonicalQuery(String path) {
        HttpClient client = new HttpClient(null, null).withBaseUrl("").withUrl(path);
        return client.encodeQueryStr(client.getUrl());
    }

    @Test
    void encodeQueryStrSortsTheParametersEncodesTheValuesAndGivesBareNamesAnEmptyValue() {
        assertEquals("a=1+2&b=2&c=", canonicalQuery("/v1/x?c&b=2&a=1 2"));
        assertEquals("", canonicalQuery("/v1/x"));
    }

    @Test
    void encodeQueryStrEncodesAnAlreadyEscapedValueOnlyOnce() {
        // UriComponentsBuilder.toUriString() leaves "inst 1+2" as "inst%201+2".
        assertEquals("prodInstId=inst+1%2B2", canonicalQuery("/v1/x?prodInstId=inst%201+2"));
    }
}
