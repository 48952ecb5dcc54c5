/*
 * Passes each request along as a new Request built from the same URL, method, body, headers and
 * tags, with no changes to its content. The constructor accepts a FraudManagement argument but
 * does not keep it.
 */
package app.auth.interceptor;

import kotlin.jvm.internal.Intrinsics;
import fraud.FraudManagement;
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

public final class RequestRebuildInterceptor implements Interceptor {
    public RequestRebuildInterceptor(FraudManagement fraudManagement) {
    }

    // Rebuilds the request with its own headers and an immutable copy of its tags.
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
        // Tags are copied into a mutable map even when empty, so the Request built below never
        // shares the original's tag storage.
        if (request.getTags$okhttp().isEmpty()) {
            linkedHashMap = new LinkedHashMap<>();
        } else {
            linkedHashMap = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        // newBuilder copies the existing headers, so the rebuilt request keeps all of them exactly
        // as they were.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        if (httpUrl != null) {
            Headers headers = headersBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toImmutableMap");
            // An empty tag map is swapped for the shared empty map. A non-empty map is copied
            // again and wrapped read-only before it is given to the new Request.
            return chain.proceed(new Request(httpUrl, method, headers, requestBody, linkedHashMap.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap))));
        }
        // Reached only when the request has no URL; a Request cannot be built without one.
        throw new IllegalStateException("url == null".toString());
    }
}
