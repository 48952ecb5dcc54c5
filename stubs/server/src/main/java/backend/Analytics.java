package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * The app's analytics collector: the Segment client's settings and event uploads (the app points Segment's hosts at
 * backend/segment/). Each uploaded event (track, screen, identify...) is kept in {@link Store#analyticsEvents}.
 */
final class Analytics {
    private Analytics() { }

    static void register(Router r, Store s) {
        // Any write key gets this fixed settings body with the key echoed back, whereas Segment's
        // CDN answers an unknown write key with an error instead of settings.
        r.on("GET /segment/v1/projects/{writeKey}/settings", q -> J.o(
            "integrations", J.o("Segment.io", J.o("apiKey", q.param("writeKey"), "apiHost", "api.segment.io/v1")),
            "plan", J.o("track", J.o())));
        r.on("POST /segment/v1/import", q -> {
            JsonObject batch = JsonParser.parseString(body(q)).getAsJsonObject();
            JsonArray events = batch.has("batch") ? batch.getAsJsonArray("batch") : new JsonArray();
            for (JsonElement e : events) s.analyticsEvents.add(Router.GSON.fromJson(e, Map.class));
            return J.o("success", true);
        });
        // What the collector holds: one entry per event, newest last (type, event or name, properties...).
        r.on("GET /segment/v1/events", q -> List.copyOf(s.analyticsEvents));
    }

    /** The upload's JSON, which the client gzips. */
    private static String body(Router.Req q) throws IOException {
        if (!"gzip".equalsIgnoreCase(q.header("Content-Encoding"))) return q.text();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(q.body))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
