package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small JSON helpers: building objects, reading request fields under any naming style, amounts and errors. */
final class J {
    private J() { }

    /** An object from key/value pairs; null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> error(String detail) { return o("errors", List.of(o("detail", detail))); }

    /** A 4xx with a body; handlers throw it. */
    static Router.Http fail(int status, Object body) { return new Router.Http(status, body); }

    /** 422 {"errors": {field: [message]}}, the main API's validation error. */
    static Router.Http invalid(String field, String message) { return fail(422, o("errors", o(field, List.of(message)))); }

    static Router.Http notFound(String what) { return fail(404, error(what + " not found")); }

    /** The member under a snake_case key, or its kebab-case or camelCase spelling; JSON null counts as missing. */
    static JsonElement get(JsonObject o, String snake) {
        if (o == null) return null;
        for (String k : List.of(snake, snake.replace('_', '-'), camel(snake))) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A decimal field; missing gives null, text that isn't a number is a 422 for that field. */
    static BigDecimal dec(JsonObject o, String key) { return dec(str(o, key), key); }

    static BigDecimal dec(String s, String field) {
        if (s == null || s.isBlank()) return null;
        try { return new BigDecimal(s.trim().replace(",", "")); } catch (NumberFormatException e) { throw invalid(field, "is not a number"); }
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? null : e.getAsBoolean();
    }

    static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : snake.toCharArray()) {
            if (c == '_' || c == '-') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    /** An amount as text: 2 decimals for dollars and stable coins, 8 for other crypto. */
    static String amt(BigDecimal v, String currency) { return v.setScale(Store.scale(currency), RoundingMode.HALF_EVEN).toPlainString(); }

    static String usd(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_EVEN).toPlainString(); }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    /** The same time without its offset (UTC): how the trading API dates its recurring orders. */
    static String naiveNow() { return now().replace("Z", ""); }

    /** Items of a page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
