package backend;

import backend.Identity.Part;
import backend.Router.Req;
import backend.Router.Res;
import backend.Store.Inquiry;
import backend.Store.Verification;

/**
 * Selfie verifications of the identity API (the SDK's SelfieService): create one, upload its photos
 * (multipart), submit it. It passes when a photo of the face turned to the centre (JPEG or PNG) was uploaded.
 */
final class IdentitySelfie {
    private IdentitySelfie() { }

    static final String KIND = "verification/selfie";

    /** Inquiries of a selfie template (templateId containing "selfie") ask only for a selfie. */
    static boolean selfieOnly(Inquiry i) { return i.templateId != null && i.templateId.contains("selfie"); }

    static void register(Router r, Store s) {
        String v = "/api/internal/verify/v1/verification/selfies";
        r.on("POST " + v, q -> {
            Inquiry i = Identity.session(q, s);
            if (i.status.equals("completed") || i.status.equals("failed")) throw J.fail(422, Identity.error("inquiry is " + i.status));
            Verification x = Identity.newVerification(s, i, KIND);
            return Res.json(201, J.o("data", J.o("id", x.id, "type", KIND, "attributes", J.o("status", x.status))));
        });
        r.on("PUT " + v + "/{token}", q -> {
            Verification x = initiated(q, s);
            for (Part p : Identity.multipart(q)) {
                if (p.filename() != null) x.files.put(p.name(), p.data());
                else x.fields.put(p.name(), new String(p.data(), java.nio.charset.StandardCharsets.UTF_8));
            }
            return J.o("data", J.o("id", x.id, "type", KIND, "attributes", J.o("status", x.status)));
        });
        r.on("POST " + v + "/{token}/submit", q -> {
            Verification x = initiated(q, s);
            if (x.files.isEmpty()) throw J.fail(422, Identity.error("no selfie was uploaded"));
            byte[] center = x.files.get("data[attributes][center_photo]");
            boolean passed = center != null && Identity.image(center);
            Identity.decide(s, x, passed, center == null ? "selfie_center_missing" : "unprocessable_image");
            if (passed && selfieOnly(s.inquiries.get(x.inquiryId))) s.inquiries.get(x.inquiryId).status = "completed";
            return J.o("data", J.o("id", x.id));
        });
    }

    private static Verification initiated(Req q, Store s) {
        Inquiry i = Identity.session(q, s);
        Verification x = s.verifications.get(q.param("token"));
        if (x == null || !x.kind.equals(KIND) || !x.inquiryId.equals(i.id)) throw J.fail(404, Identity.error("verification not found"));
        if (!x.status.equals("initiated")) throw J.fail(422, Identity.error("verification is already " + x.status));
        return x;
    }
}
