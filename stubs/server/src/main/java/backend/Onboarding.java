package backend;

import backend.Router.Req;
import backend.Store.Customer;
import backend.Store.Inquiry;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Onboarding: the risk-rating questionnaire and KYC (start creates the identity inquiry; submit checks the profile;
 * the decision is made at the next status read, from the profile and the inquiry's outcome).
 */
final class Onboarding {
    private Onboarding() { }

    /** Questions: {id, text, answer id, answer text, ...}. */
    static final String[][] QUESTIONS = {
        {"rr-1", "What is your annual income?", "rr-1-a", "Under $50,000", "rr-1-b", "$50,000 to $150,000", "rr-1-c", "Over $150,000"},
        {"rr-2", "How long have you held crypto?", "rr-2-a", "Less than a year", "rr-2-b", "1 to 3 years", "rr-2-c", "More than 3 years"},
        {"rr-3", "What will you mostly use your account for?", "rr-3-a", "Earning interest", "rr-3-b", "Trading", "rr-3-c", "Paying with the card"}};

    static void register(Router r, Store s) {
        r.on("GET /api/v2/customers/{customerId}/risk_rating/questions", q -> questions(q.customer()));
        r.on("POST /api/v2/customers/{customerId}/risk_rating/answer", q -> answer(q));
        r.on("POST /api/v2/customers/{customerId}/onboarding/kyc", q -> startKyc(q.customer(), s));
        r.on("POST /api/v2/customers/{customerId}/onboarding/submit", q -> submitKyc(q.customer()));
        r.on("GET /api/v2/customers/{customerId}/onboarding/status", q -> J.o("status", decide(q.customer(), s)));
    }

    private static Object questions(Customer c) {
        List<Object> out = new ArrayList<>();
        for (String[] qn : QUESTIONS) {
            List<Object> answers = new ArrayList<>();
            for (int i = 2; i < qn.length; i += 2) answers.add(J.o("id", qn[i], "value", qn[i + 1]));
            out.add(J.o("answers", answers, "question", J.o("id", qn[0], "value", qn[1]), "selected_answer", c.riskAnswers.get(qn[0])));
        }
        return J.o("questions", out);
    }

    private static Object answer(Req q) {
        Customer c = q.customer();
        var body = q.json();
        String question = J.str(body, "question_id"), answer = J.str(body, "answer_id");
        for (String[] qn : QUESTIONS) {
            if (!qn[0].equals(question)) continue;
            for (int i = 2; i < qn.length; i += 2)
                if (qn[i].equals(answer)) { c.riskAnswers.put(question, answer); return J.o("question_id", question, "answer_id", answer); }
            throw J.invalid("answer_id", "is not an answer to " + question);
        }
        throw J.invalid("question_id", "is unknown");
    }

    private static Object startKyc(Customer c, Store s) {
        if (c.approved()) throw J.invalid("kyc", "is already complete");
        Inquiry i = c.inquiryId == null ? null : s.inquiries.get(c.inquiryId);
        if (i == null || i.status.equals("failed")) {
            i = Identity.newInquiry(s, c.id);
            // The identity provider's standard steps, or those of the template the setting backend.kyc.template names.
            i.templateId = System.getProperty("backend.kyc.template");
            c.inquiryId = i.id;
        }
        return J.o("inquiry_id", i.id, "session_token", i.sessionToken);
    }

    /** Profile fields KYC needs that are still empty. */
    static List<String> missing(Customer c) {
        List<String> out = new ArrayList<>();
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("first_name", c.firstName); fields.put("last_name", c.lastName); fields.put("dob", c.dob); fields.put("ssn", c.ssn);
        fields.put("address_line1", c.addressLine1); fields.put("city", c.city); fields.put("postal_code", c.postalCode); fields.put("country_code", c.countryCode);
        if ("US".equals(c.countryCode)) fields.put("state", c.state);
        fields.forEach((k, v) -> { if (v == null || v.isBlank()) out.add(k); });
        for (String[] qn : QUESTIONS) if (!c.riskAnswers.containsKey(qn[0])) out.add("risk_rating");
        return out;
    }

    private static Object submitKyc(Customer c) {
        if (c.kyc.equals("incomplete") && missing(c).isEmpty()) { c.kyc = "pending"; c.kycSubmitted = true; }
        return J.o("status", c.kyc);
    }

    /** Resolves a pending KYC: declined for an invalid SSN, an age under 18 or a failed inquiry; complete when the inquiry is done. */
    static String decide(Customer c, Store s) {
        if (!c.kyc.equals("pending")) return c.kyc;
        Inquiry i = c.inquiryId == null ? null : s.inquiries.get(c.inquiryId);
        if (i != null && Identity.inProgress(s, i)) return c.kyc;
        boolean minor = Period.between(LocalDate.parse(c.dob), LocalDate.now()).getYears() < 18;
        c.kyc = !validSsn(c.ssn) || minor || i != null && i.status.equals("failed") ? "declined" : "complete";
        return c.kyc;
    }

    /** The SSA's rules for numbers never issued: area 000, 666 or 9xx, group 00, serial 0000. */
    static boolean validSsn(String ssn) {
        if (ssn == null || !ssn.matches("\\d{9}")) return false;
        String area = ssn.substring(0, 3);
        return !area.equals("000") && !area.equals("666") && area.charAt(0) != '9' && !ssn.startsWith("00", 3) && !ssn.endsWith("0000");
    }
}
