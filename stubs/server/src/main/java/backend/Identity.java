package backend;

import backend.Router.Req;
import backend.Router.Res;
import backend.Store.Customer;
import backend.Store.Inquiry;
import backend.Store.Verification;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Identity verification (the identity SDK's API, camelCase JSON:API): inquiries and their sessions, government-id
 * verifications (uploaded images), database verifications (details checked against the customer's record) and
 * generic documents with their verifications. Calls other than creating an inquiry or a session carry the
 * inquiry's session token as Authorization. Each verification is decided when it is submitted, from what was sent;
 * three failures of one kind fail the inquiry.
 *
 * An inquiry's next step is computed from its state: start (policies not accepted), country_select,
 * government_id, database, then completed (or failed).
 */
final class Identity {
    private Identity() { }

    static final List<String> DATABASE_FIELDS = List.of("nameFirst", "nameLast", "birthdate", "addressStreet1", "addressCity", "addressSubdivision",
        "addressPostalCode", "identificationNumber");
    static final List<String> COUNTRIES = List.of("US", "CA");
    static final int MAX_FAILURES = 3;

    static void register(Router r, Store s) {
        String v = "/api/internal/verify/v1";
        r.on("POST " + v + "/inquiries", q -> createInquiry(q, s));
        r.on("GET " + v + "/inquiries/{inquiryId}", q -> inquiryJson(s, inquiry(q, s)));
        r.on("PATCH " + v + "/inquiries/{inquiryId}", q -> updateInquiry(q, s));
        r.on("POST " + v + "/inquiries/{inquiryId}/send-support-ticket", q -> {
            Inquiry i = inquiry(q, s);
            JsonObject a = J.obj(J.obj(q.json(), "data"), "attributes");
            i.tickets.add(J.o("inserted_at", J.now(), "body", a == null ? q.text() : a.toString()));
            return inquiryJson(s, i);
        });
        r.on("POST " + v + "/inquiries/{inquiryId}/transition", q -> transition(q, s));
        r.on("POST " + v + "/inquiry-sessions", q -> createSession(q, s));
        r.on("POST " + v + "/verification/government-ids", q -> create(q, s, "verification/government-id"));
        r.on("PUT " + v + "/verification/government-ids/{token}", q -> upload(q, s));
        r.on("POST " + v + "/verification/government-ids/{token}/submit", q -> submitGovernmentId(q, s));
        r.on("GET " + v + "/verification/government-ids/{token}", q -> {
            Verification x = verification(q, s, "verification/government-id");
            Inquiry i = s.inquiries.get(x.inquiryId);
            return J.o("data", J.o("id", x.id, "type", x.kind, "attributes", J.o("status", x.status, "entityConfidenceReasons", x.reasons)),
                "included", List.of(J.o("id", i.id, "type", "inquiry", "attributes", J.o("status", i.status))));
        });
        r.on("POST " + v + "/verification/databases", q -> create(q, s, "verification/database"));
        r.on("GET " + v + "/verification/databases/{token}", q -> status(verification(q, s, "verification/database")));
        r.on("PUT " + v + "/verification/databases/{token}", q -> {
            Verification x = verification(q, s, "verification/database");
            if (!x.status.equals("initiated")) throw J.fail(422, error("verification is already " + x.status));
            JsonObject a = J.obj(J.obj(q.json(), "data"), "attributes");
            if (a == null) throw J.fail(422, error("data.attributes is required"));
            // The app names the street fields "addressStreet-1" / "addressStreet-2".
            a.entrySet().forEach(e -> x.fields.put(e.getKey().replace("-", ""), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            return status(x);
        });
        r.on("POST " + v + "/verification/databases/{token}/submit", q -> submitDatabase(q, s));
        r.on("POST " + v + "/document/generics", q -> uploadDocument(q, s));
        r.on("POST " + v + "/document/generics/{token}/submit", q -> {
            Verification d = verification(q, s, "document/generic");
            if (!d.status.equals("initiated")) throw J.fail(422, error("document is already " + d.status));
            boolean ok = !d.files.isEmpty() && d.files.values().stream().allMatch(b -> image(b) || pdf(b));
            d.status = ok ? "processed" : "errored";
            return status(d);
        });
        r.on("GET " + v + "/document/generics/{token}", q -> status(verification(q, s, "document/generic")));
        r.on("POST " + v + "/verification/documents", q -> {
            Inquiry i = session(q, s);
            String docId = J.str(J.obj(J.obj(q.json(), "data"), "attributes"), "documentId");
            Verification d = s.verifications.get(String.valueOf(docId));
            if (d == null || !d.kind.equals("document/generic") || !d.inquiryId.equals(i.id)) throw J.fail(422, error("documentId is invalid"));
            Verification x = newVerification(s, i, "verification/document");
            x.documentId = d.id;
            return Res.json(201, J.o("data", J.o("id", x.id, "type", x.kind, "attributes", J.o("status", x.status))));
        });
        r.on("POST " + v + "/verification/documents/{token}/submit", q -> {
            Verification x = verification(q, s, "verification/document");
            if (!x.status.equals("initiated")) throw J.fail(422, error("verification is already " + x.status));
            decide(s, x, "processed".equals(s.verifications.get(x.documentId).status), "unprocessable_document");
            return status(x);
        });
        r.on("GET " + v + "/verification/documents/{token}", q -> status(verification(q, s, "verification/document")));
    }

    static boolean documentsOnly(Inquiry i) { return i.templateId != null && i.templateId.contains("document"); }

    static Map<String, Object> error(String title) { return J.o("errors", List.of(J.o("title", title))); }

    static Inquiry newInquiry(Store s, String customerId) {
        Inquiry i = new Inquiry();
        i.id = "inq_" + s.token().substring(0, 20); i.customerId = customerId; i.sessionToken = s.token();
        s.inquiries.put(i.id, i);
        return i;
    }

    /** Whether the inquiry has begun verifications and isn't finished yet. */
    static boolean inProgress(Store s, Inquiry i) {
        return !i.status.equals("completed") && !i.status.equals("failed") && s.verifications.values().stream().anyMatch(x -> x.inquiryId.equals(i.id));
    }

    static Verification latest(Store s, Inquiry i, String kind) {
        Verification last = null;
        for (Verification x : s.verifications.values()) if (x.inquiryId.equals(i.id) && x.kind.equals(kind)) last = x;
        return last;
    }

    private static Map<String, Object> nextStep(Store s, Inquiry i) {
        if (i.status.equals("failed")) return J.o("name", "failed", "config", J.o("pictograph", "default", "hasSupport", true, "customTranslations", J.o()));
        if (!i.acceptedPolicies) return J.o("name", "start");
        // A UI template (templateId containing "ui") asks in one step of server-driven components for the name.
        if (i.templateId != null && i.templateId.contains("ui")) return !i.status.equals("completed") ? J.o("name", "ui", "config", J.o("components", List.of(
            J.o("type", "title", "name", "title", "attributes", J.o("text", "Your name")),
            J.o("type", "input_text", "name", "name_input", "attributes", J.o("field", "name", "label", "Full name")),
            J.o("type", "submit_button", "name", "submit", "attributes", J.o("text", "Send")))))
            : J.o("name", "completed", "config", J.o("pictograph", "default", "customTranslations", J.o()));
        if (i.countryCode == null) return J.o("name", "country_select", "config", J.o("enabledCountryCodes", COUNTRIES));
        // A document template (templateId containing "document") asks only for a proof of address.
        if (documentsOnly(i)) {
            Verification doc = latest(s, i, "verification/document");
            if (doc == null || !doc.status.equals("passed")) return J.o("name", "document", "config", J.o("required", List.of(J.o("kind", "proof_of_address",
                "title", "Proof of address", "prompt", "Upload a utility bill or bank statement", "description", "A photo or PDF, less than 3 months old"))));
            return J.o("name", "completed", "config", J.o("pictograph", "default", "customTranslations", J.o()));
        }
        // A phone-number template (templateId containing "phone") verifies only the phone number.
        if (IdentityPhone.phoneOnly(i)) {
            Verification p = latest(s, i, IdentityPhone.KIND);
            if (p == null || !p.status.equals("passed")) return J.o("name", "phone_number");
            return J.o("name", "completed", "config", J.o("pictograph", "default", "customTranslations", J.o()));
        }
        // A selfie template (IdentitySelfie) asks only for a selfie.
        if (IdentitySelfie.selfieOnly(i)) {
            Verification f = latest(s, i, IdentitySelfie.KIND);
            if (f == null || !f.status.equals("passed")) return J.o("name", "selfie", "config", J.o("requireSelfieMatch", "false", "skipStart", false));
            return J.o("name", "completed", "config", J.o("pictograph", "default", "customTranslations", J.o()));
        }
        Verification g = latest(s, i, "verification/government-id");
        if (g == null || !g.status.equals("passed")) return J.o("name", "government_id", "config", J.o("enabledIdClassesByCountry",
            Map.of(i.countryCode, List.of(J.o("class", "dl", "requiresBack", true), J.o("class", "pp", "requiresBack", false),
                J.o("class", "id", "requiresBack", true)))));
        Verification d = latest(s, i, "verification/database");
        if (d == null || !d.status.equals("passed")) return J.o("name", "database", "config", J.o("inputFields", DATABASE_FIELDS, "enabledCountryCodes", COUNTRIES));
        return J.o("name", "completed", "config", J.o("pictograph", "default", "customTranslations", J.o()));
    }

    static Map<String, Object> inquiryJson(Store s, Inquiry i) {
        Map<String, Object> step = nextStep(s, i);
        return J.o("data", J.o("id", i.id, "type", "inquiry", "attributes", J.o("status", i.status, "referenceId", i.referenceId, "templateId", i.templateId,
            "selectedCountryCode", i.countryCode, "acceptedPolicies", i.acceptedPolicies, "nextStep", step)), "meta", J.o("sessionToken", i.sessionToken));
    }

    /** The inquiry of the session token in Authorization (401 without one). */
    static Inquiry session(Req q, Store s) {
        String token = q.bearer();
        return s.inquiries.values().stream().filter(i -> i.sessionToken.equals(token)).findFirst()
            .orElseThrow(() -> J.fail(401, error("Unauthorized: a valid session token is required")));
    }

    private static Inquiry inquiry(Req q, Store s) {
        Inquiry i = session(q, s);
        if (!i.id.equals(q.param("inquiryId"))) throw J.fail(403, error("Forbidden: the session belongs to another inquiry"));
        return i;
    }

    private static Object createInquiry(Req q, Store s) {
        JsonObject a = J.obj(J.obj(q.json(), "data"), "attributes");
        String ref = J.str(a, "referenceId");
        Customer c = ref == null ? null : s.customers.get(ref);
        Inquiry i = newInquiry(s, c == null ? null : c.id);
        i.referenceId = ref; i.templateId = J.str(a, "templateId");
        return Res.json(201, inquiryJson(s, i));
    }

    private static Object updateInquiry(Req q, Store s) {
        Inquiry i = inquiry(q, s);
        if (i.status.equals("completed") || i.status.equals("failed")) throw J.fail(422, error("inquiry is " + i.status));
        JsonObject a = J.obj(J.obj(q.json(), "data"), "attributes");
        String country = J.str(a, "selectedCountryCode");
        if (country != null && !COUNTRIES.contains(country.toUpperCase())) throw J.fail(422, error("selectedCountryCode is not supported"));
        if (country != null) i.countryCode = country.toUpperCase();
        if (J.bool(a, "acceptedPolicies") != null) i.acceptedPolicies = J.bool(a, "acceptedPolicies");
        if (i.status.equals("created")) i.status = "pending";
        return inquiryJson(s, i);
    }

    /** The input of a UI step: an empty name is refused field by field, else the inquiry is completed and its next step answered. */
    private static Object transition(Req q, Store s) {
        Inquiry i = inquiry(q, s);
        if (!"ui".equals(nextStep(s, i).get("name")) || !"ui".equals(J.str(J.obj(q.json(), "meta"), "fromStep")))
            throw J.fail(422, J.o("errors", List.of(J.o("title", "the inquiry is not on this step", "details", J.o()))));
        String name = J.str(J.obj(J.obj(J.obj(q.json(), "data"), "attributes"), "fields"), "name");
        if (name == null || name.isBlank()) throw J.fail(422, J.o("errors", List.of(J.o("title", "invalid fields", "details", J.o("name", "Enter your name")))));
        i.status = "completed";
        return J.o("data", J.o("id", i.id, "type", "inquiry", "attributes", J.o("nextStep", J.o("name", "completed", "config", J.o("components", List.of())))));
    }

    private static Object createSession(Req q, Store s) {
        JsonObject body = q.json(), a = J.obj(J.obj(body, "data"), "attributes");
        String id = a != null ? J.str(a, "inquiryId") : J.str(body, "inquiryId");
        Inquiry i = s.inquiries.get(String.valueOf(id));
        if (i == null) throw J.fail(404, error("inquiry not found"));
        i.sessionToken = s.token();
        return Res.json(201, J.o("data", J.o("id", "iqse_" + s.token().substring(0, 16), "type", "inquiry-session", "attributes", J.o("inquiryId", i.id)),
            "meta", J.o("sessionToken", i.sessionToken)));
    }

    static Verification newVerification(Store s, Inquiry i, String kind) {
        Verification x = new Verification();
        x.id = "ver_" + s.token().substring(0, 20); x.kind = kind; x.inquiryId = i.id;
        s.verifications.put(x.id, x);
        if (i.status.equals("created")) i.status = "pending";
        return x;
    }

    private static Object create(Req q, Store s, String kind) {
        Inquiry i = session(q, s);
        if (i.status.equals("completed") || i.status.equals("failed")) throw J.fail(422, error("inquiry is " + i.status));
        Verification x = newVerification(s, i, kind);
        String country = i.countryCode == null ? "US" : i.countryCode;
        return Res.json(201, J.o("data", J.o("id", x.id, "type", kind, "attributes", J.o("countryCode", country, "status", x.status))));
    }

    private static Verification verification(Req q, Store s, String kind) {
        Inquiry i = session(q, s);
        Verification x = s.verifications.get(q.param("token"));
        if (x == null || !x.kind.equals(kind) || !x.inquiryId.equals(i.id)) throw J.fail(404, error("verification not found"));
        return x;
    }

    private static Map<String, Object> status(Verification x) {
        return J.o("data", J.o("id", x.id, "type", x.kind, "attributes", J.o("status", x.status)));
    }

    /** Sets the outcome; MAX_FAILURES failures of one kind fail the inquiry. */
    static void decide(Store s, Verification x, boolean passed, String reason) {
        x.status = passed ? "passed" : "failed";
        if (!passed) x.reasons.add(reason);
        Inquiry i = s.inquiries.get(x.inquiryId);
        long failures = s.verifications.values().stream().filter(v -> v.inquiryId.equals(i.id) && v.kind.equals(x.kind) && v.status.equals("failed")).count();
        if (failures >= MAX_FAILURES) i.status = "failed";
        Verification g = latest(s, i, "verification/government-id"), d = latest(s, i, "verification/database");
        if (g != null && d != null && g.status.equals("passed") && d.status.equals("passed")) i.status = "completed";
        if (IdentityPhone.phoneOnly(i) && x.kind.equals(IdentityPhone.KIND) && passed) i.status = "completed";
        if (documentsOnly(i) && x.kind.equals("verification/document") && passed) i.status = "completed";
    }

    private static Object upload(Req q, Store s) {
        Verification x = verification(q, s, "verification/government-id");
        if (!x.status.equals("initiated")) throw J.fail(422, error("verification is already " + x.status));
        for (Part p : multipart(q)) {
            if (p.filename != null) x.files.put(p.name, p.data);
            else x.fields.put(p.name, new String(p.data, StandardCharsets.UTF_8));
        }
        return status(x);
    }

    /** Passed when every uploaded file is an image (JPEG or PNG) and one is the front (or the only) side. */
    private static Object submitGovernmentId(Req q, Store s) {
        Verification x = verification(q, s, "verification/government-id");
        if (!x.status.equals("initiated")) throw J.fail(422, error("verification is already " + x.status));
        if (x.files.isEmpty()) throw J.fail(422, error("no images were uploaded"));
        boolean images = x.files.values().stream().allMatch(Identity::image);
        boolean front = x.files.size() == 1 || x.files.keySet().stream().anyMatch(k -> k.toLowerCase().contains("front"));
        decide(s, x, images && front, images ? "portrait_missing" : "unprocessable_image");
        return J.o("data", J.o("id", x.id));
    }

    /** Passed when every input field is filled and matches the customer's record (when the inquiry has a customer). */
    private static Object submitDatabase(Req q, Store s) {
        Verification x = verification(q, s, "verification/database");
        if (!x.status.equals("initiated")) throw J.fail(422, error("verification is already " + x.status));
        for (String f : DATABASE_FIELDS)
            if (x.fields.get(f) == null || x.fields.get(f).isBlank()) throw J.fail(422, error(f + " is required"));
        Customer c = s.customers.get(String.valueOf(s.inquiries.get(x.inquiryId).customerId));
        boolean match = c == null || same(x, "nameFirst", c.firstName) && same(x, "nameLast", c.lastName) && same(x, "birthdate", c.dob)
            && x.fields.get("identificationNumber").replaceAll("\\D", "").equals(c.ssn) && same(x, "addressPostalCode", c.postalCode);
        decide(s, x, match, "mismatch");
        return status(x);
    }

    private static boolean same(Verification x, String field, String value) { return value != null && value.trim().equalsIgnoreCase(x.fields.get(field).trim()); }

    private static Object uploadDocument(Req q, Store s) {
        Inquiry i = session(q, s);
        Verification d = newVerification(s, i, "document/generic");
        for (Part p : multipart(q)) {
            if (p.filename != null) d.files.put(p.filename, p.data);
            else if (p.name.equals("data[attributes][kind]")) d.documentKind = new String(p.data, StandardCharsets.UTF_8);
        }
        if (d.files.isEmpty()) { s.verifications.remove(d.id); throw J.fail(422, error("a file is required")); }
        return Res.json(201, J.o("data", J.o("id", d.id)));
    }

    static boolean image(byte[] b) {
        return b.length > 3 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 && b[2] == (byte) 0xFF || b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }

    static boolean pdf(byte[] b) { return b.length > 4 && new String(b, 0, 4, StandardCharsets.US_ASCII).equals("%PDF"); }

    record Part(String name, String filename, byte[] data) {}

    /** The parts of a multipart/form-data body. */
    static List<Part> multipart(Req q) {
        String type = String.valueOf(q.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw J.fail(400, error("a multipart/form-data body is required"));
        byte[] delim = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = q.body;
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = attribute(headers, "name"), filename = attribute(headers, "filename");
            parts.add(new Part(name, filename, Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        for (String piece : headers.split(";|\r\n")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
