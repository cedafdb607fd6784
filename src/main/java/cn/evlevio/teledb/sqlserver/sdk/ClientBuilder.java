/*
 * Collects a credential and a base URL and, on build, turns them into a service client. build
 * wraps a fresh default Apache client and an empty RequestConfig in the SDK HttpClient, lets the
 * credential attach itself to it through processAuthParams, then hands it to the creator function.
 */
package cn.evlevio.teledb.sqlserver.sdk;

import cn.evlevio.teledb.sqlserver.sdk.auth.ICredential;
import cn.evlevio.teledb.sqlserver.sdk.service.MSSQLMeta;

import java.util.function.Function;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;

/**
 * Builds a client over a new HttpClient. The base URL defaults to the service's own; withBaseUrl
 * points the client at another endpoint.
 */
public class ClientBuilder<T> {

    private final Function<HttpClient, T> creator;

    private ICredential credential;

    private String baseUrl = MSSQLMeta.getBaseUrl();

    public ClientBuilder(Function<HttpClient, T> creator) {
        this.creator = creator;
    }

    public ClientBuilder<T> withCredential(ICredential credential) {
        this.credential = credential;
        return this;
    }

    public ClientBuilder<T> withBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * withCredential has to be called first: with credential still null, processAuthParams throws
     * NullPointerException and no client is returned.
     */
    public T build() {
        HttpClient httpClient = new HttpClient(HttpClients.createDefault(), RequestConfig.custom().build())
                .withBaseUrl(baseUrl);
        credential.processAuthParams(httpClient);
        return creator.apply(httpClient);
    }
}
