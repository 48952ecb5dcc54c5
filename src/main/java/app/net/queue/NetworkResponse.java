/*
 * Carries a raw HTTP response: status code, body bytes, and headers in two forms, a name-to-value
 * map and an ordered list. A constructor given only one form builds the other by converting it, so
 * callers can read either.
 */
package app.net.queue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final List<Header> allHeaders;
    public final byte[] data;
    public final boolean notModified;
    public final Map<String, String> responseHeaders;
    public final int statusCode;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> allHeaders, boolean notModified, long networkTimeMs) {
        List<Header> list;
        this.statusCode = statusCode;
        this.data = data;
        this.responseHeaders = headers;
        // The list is wrapped read-only, so holders of this response cannot change it; a null list
        // stays null.
        if (allHeaders == null) {
            list = null;
        } else {
            list = Collections.unmodifiableList(allHeaders);
        }
        this.allHeaders = list;
        this.notModified = notModified;
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> headers) {
        this(statusCode, data, toHeaderMap(headers), headers, notModified, networkTimeMs);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // A map-only response is treated as status 200, not marked not-modified, with zero network
        // time.
        this(200, data, headers, toHeaderList(headers), false, 0);
    }

    private static Map<String, String> toHeaderMap(List<Header> headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyMap();
        }
        // Case-insensitive keys let a lookup of content-type find Content-Type. When a name
        // repeats, the last header's value wins: Set-Cookie a followed by Set-Cookie b maps to b.
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headers) {
            result.put(header.name, header.value);
        }
        return result;
    }

    private static List<Header> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List<Header> result = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            result.add(new Header((String) entry.getKey(), (String) entry.getValue()));
        }
        return result;
    }
}
