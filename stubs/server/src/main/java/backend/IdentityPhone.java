package backend;

import backend.Router.Req;
import backend.Router.Res;
import backend.Store.Inquiry;
import backend.Store.Verification;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Phone-number verifications of the identity API (the SDK's PhoneVerificationService): create one,
 * send a confirmation code by SMS to a number, submit the code. The SMS gateway is part of this
 * stand-in: the messages it sent are listed by GET /sms/messages?to=NUMBER (what a phone would
 * receive). Three wrong codes fail the verification.
 */
final class IdentityPhone {
    private IdentityPhone() { }

    static final String KIND = "verification/phone-number";
    static final int MAX_WRONG_CODES = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Inquiries of a phone-number template verify only the phone number. */
    static boolean phoneOnly(Inquiry i) { return i.templateId != null && i.templateId.contains("phone"); }

    static void register(Router r, Store s) {
        String v = "/api/internal/verify/v1/verification/phone-numbers";
        r.on("POST " + v, q -> {
            Inquiry i = Identity.session(q, s);
            if (i.status.equals("completed") || i.status.equals("failed")) throw J.fail(422, Identity.error("inquiry is " + i.status));
            Verification x = Identity.newVerification(s, i, KIND);
            String country = J.str(J.obj(J.obj(q.json(), "data"), "attributes"), "countryCode");
            x.fields.put("countryCode", country == null ? "US" : country);
            return Res.json(201, J.o("data", J.o("id", x.id, "type", KIND, "attributes", J.o("status", x.status))));
        });
        r.on("POST " + v + "/{token}/send-confirmation-code", q -> {
            Verification x = verification(q, s);
            if (!x.status.equals("initiated")) throw J.fail(422, Identity.error("verification is already " + x.status));
            String number = J.str(J.obj(J.obj(q.json(), "data"), "attributes"), "phoneNumber");
            String digits = number == null ? "" : number.replaceAll("[\\s().-]", "");
            if (!digits.matches("\\+?[0-9]{10,15}")) throw J.fail(422, Identity.error("phoneNumber is not a phone number"));
            x.fields.put("phoneNumber", digits);
            x.fields.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            x.fields.put("wrongCodes", "0");
            return J.o("data", J.o("id", x.id, "type", KIND, "attributes", J.o("status", "code_sent")));
        });
        r.on("POST " + v + "/{token}/submit", q -> {
            Verification x = verification(q, s);
            if (x.status.equals("passed")) return J.o("data", J.o("id", x.id, "type", KIND, "attributes", J.o("status", "confirmed")));
            if (!x.status.equals("initiated") || x.fields.get("code") == null) throw J.fail(422, Identity.error("no confirmation code was sent"));
            String code = J.str(J.obj(J.obj(q.json(), "data"), "attributes"), "confirmationCode");
            if (x.fields.get("code").equals(code == null ? null : code.trim())) {
                Identity.decide(s, x, true, null);
                return J.o("data", J.o("id", x.id, "type", KIND, "attributes", J.o("status", x.status)));
            }
            int wrong = Integer.parseInt(x.fields.get("wrongCodes")) + 1;
            x.fields.put("wrongCodes", String.valueOf(wrong));
            if (wrong >= MAX_WRONG_CODES) Identity.decide(s, x, false, "confirmation_code_mismatch");
            throw J.fail(422, Identity.error("confirmationCode is incorrect"));
        });
        r.on("GET /sms/messages", q -> {
            String to = q.query("to");
            List<Map<String, Object>> messages = new ArrayList<>();
            for (Verification x : s.verifications.values())
                if (x.kind.equals(KIND) && x.fields.get("code") != null && (to == null || to.replaceAll("[\\s().-]", "").equals(x.fields.get("phoneNumber"))))
                    messages.add(J.o("to", x.fields.get("phoneNumber"), "body", "Your verification code is " + x.fields.get("code")));
            return messages;
        });
    }

    private static Verification verification(Req q, Store s) {
        Inquiry i = Identity.session(q, s);
        Verification x = s.verifications.get(q.param("token"));
        if (x == null || !x.kind.equals(KIND) || !x.inquiryId.equals(i.id)) throw J.fail(404, Identity.error("verification not found"));
        return x;
    }
}
