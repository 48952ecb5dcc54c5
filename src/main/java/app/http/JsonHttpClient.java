/*
 * Sends a request built from a url and an r_2 options object through a client configured once in
 * the constructor, and returns a g_2 holding response.e, the body stream and the header map. The
 * constructor first resolves defaults from a bit mask, then sets the timeouts and optional body
 * logging on the client builder. request carries options.c in one of two ways: for a c_2.b_2
 * method its String values go into the URL query and no body is sent, otherwise the whole map goes
 * through Gson into a body of the JSON media type. Both paths add defaultHeaders together with
 * options.d.
 */
package app.http;

import app.transactions.details.r_2;

import com.google.gson.Gson;

import g0.f_2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nm.b0_2;
import nm.d0_2;
import nm.g0_2$a_2$a;
import nm.h0_2;
import nm.i0_2;
import nm.w_2;
import nm.x_2;
import nm.z_2;

import app.http.c_2;
import app.http.g_2;

import wi.o_2;
import wi.t_2;

public final class JsonHttpClient implements HttpRequester {
    /**
     * Parsed once and shared by all instances; request checks its charset before encoding a body.
     */
    public static final z_2 mediaType = z_2.g.a("application/json; charset=utf-8");
    public final Map<String, String> defaultHeaders;
    public final Gson gson;
    /**
     * Built once in the constructor and reused by every request call, so its timeouts and logging
     * stay fixed afterwards.
     */
    public final b0_2 client;

    /**
     * Set bits of defaultsMask replace the matching argument by its default:
     * 1 connect timeout, 2 write timeout, 4 default headers, 8 logging.
     */
    public JsonHttpClient(int connectTimeout, int writeTimeout, Map<String, String> defaultHeaders, boolean logging,
                          int defaultsMask) {
        // Example: defaultsMask 5 (bits 1 and 4) sets the connect timeout to 10 and defaultHeaders
        // to o_2.a, while the write timeout and logging arguments are kept as passed; mask 0 keeps
        // all four arguments.
        if ((defaultsMask & 1) != 0) {
            connectTimeout = 10;
        }
        if ((defaultsMask & 2) != 0) {
            writeTimeout = 10;
        }
        if ((defaultsMask & 4) != 0) {
            defaultHeaders = (Map) o_2.a;
        }
        if ((defaultsMask & 8) != 0) {
            logging = false;
        }
        f_2.e(defaultHeaders, "defaultHeaders");
        this.defaultHeaders = defaultHeaders;
        this.gson = r5.f_2.b;

        b0_2.a_2 builder = new b0_2.a_2();
        // Checked after the mask is applied, so bit 8 always switches logging off.
        if (logging) {
            an.a_2 logger = new an.a_2(null, 1);
            logger.b = an.a_2.a_3.BODY;
            builder.a(logger);
        }
        // Both timeouts count in seconds, so the defaults give 10 seconds each.
        builder.b(connectTimeout, TimeUnit.SECONDS);
        builder.d(writeTimeout, TimeUnit.SECONDS);
        this.client = new b0_2(builder);
    }

    @Override
    public g_2 request(String url, r_2 options) {
        x_2 parsedUrl = new x_2.a_2().g(null, url).d();

        d0_2.a_2 request = new d0_2.a_2();

        x_2.a_2 paramsUrl = parsedUrl.f();

        c_2 method = (c_2) options.b;
        if (method instanceof c_2.b_2) {
            // only String parameters go into the query
            Map<String, Object> parameters = (Map<String, Object>) options.c;
            Map<String, String> stringParams = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                if (entry.getValue() instanceof String) {
                    stringParams.put(entry.getKey(), (String) entry.getValue());
                }
            }
            List<x_2.a_2> addedParams = new ArrayList<>(stringParams.size());
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                paramsUrl.c(entry.getKey(), entry.getValue());
                addedParams.add(paramsUrl);
            }
            // No body is attached on this path; options.b's toString() is passed with null.
            request.f(((c_2) options.b).toString(), null);
        } else {
            String jsonBody = gson.j((Map<?, ?>) options.c);
            z_2 contentType = mediaType;
            // Starts from vl.a_2.a; a charset declared in the media type replaces it, and a media
            // type with none gets "; charset=utf-8" appended instead.
            Charset charset = vl.a_2.a;
            if (contentType != null) {
                Charset mediaCharset = contentType.a(null);
                if (mediaCharset == null) {
                    contentType = z_2.g.b(contentType + "; charset=utf-8");
                } else {
                    charset = mediaCharset;
                }
            }
            // The length passed on is the encoded byte count, not the character count: in UTF-8,
            // "é" is one character but two bytes.
            byte[] bytes = jsonBody.getBytes(charset);
            int length = bytes.length;
            om.c_2.c(bytes.length, 0, length);
            g0_2$a_2$a body = new g0_2$a_2$a(bytes, contentType, length, 0);
            request.f(((c_2) options.b).toString(), body);
        }
        w_2 requestHeaders = w_2.b.c(t_2.A(this.defaultHeaders, (Map) options.d));

        // The URL is built only here, after any query parameters were added to its builder.
        request.j(paramsUrl.d());
        request.e(requestHeaders);
        d0_2 okHttpRequest = request.b();

        h0_2 response = ((rm.e_2) this.client.a(okHttpRequest)).execute();
        i0_2 responseBody = response.h;
        f_2.c(responseBody);

        // The stream is neither read nor closed here; it goes as is into the returned g_2.
        InputStream inputStream = responseBody.v().L0();

        Map<String, List<String>> headers = response.g.j();

        return new g_2(response.e, inputStream, headers);
    }
}
