/*
 * Adds an Accept header of application/vnd.api+json to every outgoing request. It copies the
 * request's URL, method, body, headers and tags into a new Request and passes that on down the
 * chain.
 */
package app.auth.interceptor;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.collections.MapsKt;

public final class AcceptHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map linkedHashMap;
        // Tags are copied into a mutable map, so the map passed to the new Request is separate
        // from the original request's tag storage.
        if (request.getTags$okhttp().isEmpty()) {
            linkedHashMap = new LinkedHashMap<>();
        } else {
            linkedHashMap = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        // The builder starts from a copy of the existing headers, so the request keeps all of its
        // headers and only gains the Accept header.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        Intrinsics.checkNotNullParameter("Accept", "name");
        Intrinsics.checkNotNullParameter("application/vnd.api+json", "value");
        // add appends rather than replaces, so a request that already carries an Accept header
        // ends up with two Accept values.
        headersBuilder.add("Accept", "application/vnd.api+json");
        if (httpUrl != null) {
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toImmutableMap");
            // An empty tag map becomes the shared empty map; otherwise the tags are copied again
            // and wrapped read-only, so later changes to linkedHashMap cannot reach the request.
            return chain.proceed(new Request(httpUrl, method, headersBuilder.build(), requestBody, linkedHashMap.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap))));
        }
        // Reached only when the request has no URL, because a Request cannot be built without one.
        throw new IllegalStateException("url == null".toString());
    }
}
