package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes "METHOD /path/{param}" patterns to handlers. Each request runs under the store's lock; a handler's result is
 * written as JSON (null: 204), a {@link Res} as it is, and an {@link Http} error as its status and JSON body.
 */
final class Router implements HttpHandler {
    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, String[] parts, Handler handler) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    final List<String> received = Collections.synchronizedList(new ArrayList<>());

    Router(Store store) { this.store = store; }

    /** Registers a handler, e.g. on("GET /api/v2/customers/{customerId}", ...). Trailing slashes don't count. */
    Router on(String route, Handler handler) {
        String[] mp = route.split(" ", 2);
        routes.add(new Route(mp[0], segments(mp[1]), handler));
        return this;
    }

    private static String[] segments(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String[] path = segments(ex.getRequestURI().getRawPath());
            Route route = null;
            Map<String, String> params = new LinkedHashMap<>();
            boolean pathKnown = false;
            for (Route r : routes) {
                if (!match(r.parts, path, params)) continue;
                pathKnown = true;
                if (r.method.equals(ex.getRequestMethod())) { route = r; break; }
            }
            Req req = new Req(ex, params, body, store);
            Object out;
            try {
                if (route == null) throw new Http(pathKnown ? 405 : 404, J.error(pathKnown ? "method not allowed" : "not found"));
                synchronized (store) { out = route.handler.handle(req); }
            } catch (Http e) {
                out = new Res(e.status, e.body, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                out = new Res(500, J.error(String.valueOf(e)), null, null);
            }
            Res res = out instanceof Res r ? r : out == null ? new Res(204, null, null, null) : new Res(200, out, null, null);
            synchronized (store) { received.add(req.describe() + " -> " + res.status); }
            write(ex, res);
        }
    }

    private static boolean match(String[] pattern, String[] path, Map<String, String> params) {
        if (pattern.length != path.length) return false;
        params.clear();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i], v = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), v);
            else if (!p.equals(v)) return false;
        }
        return true;
    }

    private static void write(HttpExchange ex, Res res) throws IOException {
        if (res.headers != null) res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        byte[] bytes;
        if (res.body == null) bytes = new byte[0];
        else if (res.body instanceof String s && res.contentType != null) bytes = s.getBytes(StandardCharsets.UTF_8);
        else bytes = GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) ex.getResponseHeaders().set("Content-Type", res.contentType != null ? res.contentType : "application/json; charset=utf-8");
        boolean noBody = bytes.length == 0 || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, noBody ? -1 : bytes.length);
        if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A response: status, body (JSON value, or text when contentType is set), extra headers. */
    record Res(int status, Object body, Map<String, String> headers, String contentType) {
        static Res json(int status, Object body) { return new Res(status, body, null, null); }
        static Res html(int status, String html) { return new Res(status, html, null, "text/html; charset=utf-8"); }
        static Res redirect(String location) { return new Res(302, null, Map.of("Location", location), null); }
    }

    /** An error reply: thrown by handlers, written with its status and JSON body. */
    static final class Http extends RuntimeException {
        final int status;
        final Object body;
        Http(int status, Object body) { super(status + " " + body, null, false, false); this.status = status; this.body = body; }
    }

    /** One request: path parameters, query, headers, body and the signed-in customer. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> params;
        final byte[] body;
        final Store store;
        final Map<String, List<String>> query;
        private Store.Customer customer;

        Req(HttpExchange ex, Map<String, String> params, byte[] body, Store store) {
            this.ex = ex; this.params = params; this.body = body; this.store = store;
            this.query = decodeForm(ex.getRequestURI().getRawQuery());
        }

        String method() { return ex.getRequestMethod(); }
        String param(String name) { return params.get(name); }
        String query(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> queries(String name) { return query.getOrDefault(name, List.of()); }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        Headers headers() { return ex.getRequestHeaders(); }
        String text() { return new String(body, StandardCharsets.UTF_8); }

        /** The JSON body as an object ({} when empty); a body that isn't JSON is a 400. */
        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw new Http(400, J.error("body must be a JSON object"));
        }

        /** Form fields of an application/x-www-form-urlencoded body, else of a JSON body. */
        Map<String, String> form() {
            String type = String.valueOf(header("Content-Type"));
            Map<String, String> out = new LinkedHashMap<>();
            if (type.startsWith("application/x-www-form-urlencoded")) decodeForm(text()).forEach((k, v) -> out.put(k, v.get(0)));
            else json().entrySet().forEach(e -> out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            return out;
        }

        /** This server's base URL as the client addressed it, e.g. https://127.0.0.1:8443/. */
        String baseUrl() { return "https://" + header("Host") + "/"; }

        /** The customer of the bearer token (401 without a valid one); must be the path's {customerId} (403). */
        Store.Customer customer() {
            if (customer != null) return customer;
            Store.Customer c = store.customerOfToken(bearer());
            if (c == null) throw new Http(401, Map.of("reason", "Invalid Token"));
            String id = param("customerId");
            if (id != null && !id.equals(c.id)) throw new Http(403, Map.of("reason", "Forbidden"));
            return customer = c;
        }

        String bearer() {
            String auth = header("Authorization");
            if (auth == null) return null;
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        }

        String describe() {
            String q = ex.getRequestURI().getRawQuery();
            String type = String.valueOf(header("Content-Type"));
            String b = body.length == 0 || type.startsWith("multipart") ? ""
                : " " + text().replaceAll("(password=)[^&]*|(\"password\"\\s*:\\s*\")[^\"]*", "$1$2***");
            Store.Customer c = store.customerOfToken(bearer());
            return method() + " " + ex.getRequestURI().getRawPath() + (q == null ? "" : "?" + q) + b + (c == null ? "" : " [" + c.email + "]");
        }
    }

    static Map<String, List<String>> decodeForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }
}
