package app.auth.interceptor;

import checks.Intrinsics;
import fraud.FraudManagement;
import httputil.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import collections.EmptyMap;
import collections.MapExtensions;

/**
 * The request passes on with the same URL, method, headers and body. Only its tag map is copied.
 */
public final class RequestRebuildInterceptor implements Interceptor {
    public RequestRebuildInterceptor(FraudManagement fraudManagement) {
    }

    // Rebuilds the request with its own headers and an immutable copy of its tags.
    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl httpUrl = request.url;
        String method = request.method;
        RequestBody requestBody = request.body;
        Map linkedHashMap;
        if (request.tags.isEmpty()) {
            linkedHashMap = new LinkedHashMap<>();
        } else {
            linkedHashMap = MapExtensions.toImmutableMap(request.tags);
        }
        Headers.Builder headersBuilder = request.headers.newBuilder();
        // A request without a URL throws IllegalStateException instead of proceeding.
        if (httpUrl != null) {
            Headers headers = headersBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTES;
            Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toImmutableMap");
            // Copying into a LinkedHashMap keeps the tag order, and the unmodifiable wrapper stops
            // later interceptors from changing the tags.
            return chain.proceed(new Request(httpUrl, method, headers, requestBody, linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap))));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
