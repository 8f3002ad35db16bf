/*
 * Holds host, API base URL and bucket, and exposes only the API URL.
 */
package com.vallezo.android.sdk.data.service;

public class ServerConfig {
    public ServerConfig(String host, String apiUrl, String bucket) {
        this.host = host;
        this.apiUrl = apiUrl;
        this.bucket = bucket;
    }

    /**
     * Field initializers run before the constructor body, so these three defaults are always
     * replaced by the arguments, even null ones.
     */
    private String host = "http://dev.server.example";
    private String apiUrl = "http://dev.server.example/api/1/";
    private String bucket = "oss";
    private String debugApiUrl = "http://203.0.113.11/api/1/";

    public final String getApiUrl() {
        return apiUrl;
    }
}
