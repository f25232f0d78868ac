// Stand-in for the appbox retrofithttp library's RetrofitHttpManager: form POSTs, and the host rewrite to the backend stand-in.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

import java.net.URI;

public class RetrofitHttpManager {

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    // With the system property app.backend set, the URL's scheme, host and port are replaced by it.
    public static String resolve(String url) {
        String backend = System.getProperty("app.backend");
        if (backend == null || backend.isEmpty() || url == null) {
            return url;
        }
        try {
            URI uri = URI.create(url);
            String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                rest += "?" + uri.getRawQuery();
            }
            if (backend.endsWith("/")) {
                backend = backend.substring(0, backend.length() - 1);
            }
            return backend + rest;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }
}
