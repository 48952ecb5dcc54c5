/*
 * Serves a customer's record, profile PATCH, terms acceptance, referral info, onboarding
 * checklist, dashboard totals, rates, payment availability and payment settings by registering
 * Router handlers that build replies in memory from the Customer and Store objects. json builds
 * the record: product, trading and account lists stay empty until the customer is approved, and
 * the SSN is masked to its last four characters. patch keeps only non-empty string values of the
 * PATCHABLE keys and gathers every validation error into one 422 before it assigns any field.
 * Several replies carry fixed values in this stub: new_loans is an empty list, the loan count is
 * 0, fees are never waived and there is no withdrawal hold. ACH deposit limits subtract today's
 * ach_deposit activities from a 25,000-dollar and five-a-day cap.
 */
package backend;

import backend.Router.Req;
import backend.Store.Account;
import backend.Store.Customer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The customer record (read, patch, terms, referral, checklist), the dashboard and the app/payment settings. */
final class Customers {
    private Customers() { }

    static final Set<String> US_STATES = Set.of("AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS",
        "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC",
        "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY", "PR");
    static final BigDecimal ACH_DAILY_LIMIT = new BigDecimal("25000.00");

    static void register(Router r, Store s) {
        r.on("GET /api/v2/customers/{customerId}", q -> J.o("customer", json(s, q.customer())));
        r.on("PATCH /api/v2/customers/{customerId}", q -> patch(q, s));
        r.on("POST /api/v2/customers/{customerId}/terms_acceptance", q -> acceptTerms(q));
        r.on("GET /api/v3/customers/{customerId}/referral_info", q -> referral(q.customer()));
        r.on("GET /api/v2/customers/{customerId}/dashboard/customer_checklist", q -> checklist(q.customer()));
        r.on("POST /api/v2/customers/{customerId}/dashboard/customer_checklist", q -> {
            Customer c = q.customer();
            if (q.query("skipped_funding") == null) throw J.invalid("skipped_funding", "is required");
            c.skippedFunding = Boolean.parseBoolean(q.query("skipped_funding"));
            return checklist(c);
        });
        r.on("GET /api/v2/customers/{customerId}/dashboard", q -> dashboard(s, q.customer()));
        r.on("GET /api/v2/customers/{customerId}/new_loans", q -> { q.customer(); return List.of(); });
        r.on("GET /api/v2/customers/{customerId}/settings/rates", q -> rates(s, q.customer()));
        r.on("GET /api/v2/customers/{customerId}/payment_availability", q -> availability(q.customer()));
        r.on("GET /api/v2/customers/{customerId}/payment_settings", q -> paymentSettings(s, q.customer()));
        r.on("GET /api/v2/mobile/releases", q -> J.o("android", J.o("minimum_supported_version", s.minimumAppVersion, "force_update_versions", s.forceUpdateVersions)));
    }

    static Map<String, Object> json(Store s, Customer c) {
        List<String> coins = c.approved() ? new ArrayList<>(s.apy.keySet()) : List.of();
        List<String> tradable = c.approved() ? s.prices.keySet().stream().filter(k -> !k.equals("usd")).toList() : List.of();
        List<List<String>> pairs = tradable.stream().filter(k -> !Store.STABLE.contains(k)).map(k -> List.of(k, "usdc")).toList();
        String ssn = c.ssn == null ? null : "*****" + c.ssn.substring(Math.max(0, c.ssn.length() - 4));
        return J.o("id", c.id, "type", c.type, "business_name", c.businessName, "business_phone", c.businessPhone, "first_name", c.firstName,
            "last_name", c.lastName, "email", c.email,
            "user_metadata", J.o("terms_checked", c.termsChecked, "sms_opt_in", c.smsOptIn, "given_name", c.firstName, "family_name", c.lastName),
            "phone", c.phone, "dob", c.dob, "ssn", ssn, "us_person", c.usPerson, "address_line1", c.addressLine1, "address_line2", c.addressLine2,
            "city", c.city, "state", c.state, "postal_code", c.postalCode, "country_code", c.countryCode, "referral_code", c.referralCode,
            "referred_by_code", c.referredByCode, "referred_by_code_editable", c.referredByCode == null && !c.approved(),
            "available_products", J.o("bia_v2", J.o("cryptocurrencies", coins), "interest_account", J.o("cryptocurrencies", coins),
                "trading", J.o("pairs", pairs), "credit_card", c.approved() ? J.o("rewards", List.of("btc", "eth")) : null),
            "customer_approval_status", kycStatus(c), "customer_acceptance_status", acceptance(c), "loan_applications_count", 0,
            "loan_approval_status", "", "payment_currency", c.paymentCurrency, "is_bia_v2_deposit_allowed", c.approved() && c.biaAllowed,
            "source_of_funds", c.sourceOfFunds, "kyc_status", kycStatus(c), "kyc_document_uploaded", c.inquiryId != null, "accrues_interest", c.approved(),
            "credit_card_waitlist_is_invited", c.approved(), "tos_needed", c.unsignedTerms.stream().map(t -> t[1]).toList(),
            "unsigned_terms_and_conditions", c.unsignedTerms.stream().map(t -> J.o("id", t[0], "type", t[1])).toList(),
            "available_accounts", c.approved() ? List.of("elverex_wallet", "bia_v2") : List.of(),
            "currency_actions", J.o("deposit", coins, "trade", tradable, "withdraw", coins));
    }

    /** The customer's KYC state in the customer record's terms (KYCStatus backend values). */
    static String kycStatus(Customer c) {
        return switch (c.kyc) {
            case "complete" -> "approved";
            case "declined" -> "rejected";
            case "pending" -> "in_progress";
            default -> c.inquiryId != null ? "starting" : "not_started";
        };
    }

    static String acceptance(Customer c) {
        return switch (c.kyc) {
            case "complete" -> "approved";
            case "declined" -> "rejected";
            case "pending" -> "in_progress";
            default -> c.dob != null || c.addressLine1 != null ? "in_progress" : "not_started";
        };
    }

    /** PATCH {"customer": {...}}: profile fields by their snake_case keys, validated; replies with the customer. */
    /** The customer fields PATCH changes (the others the app sends are read-only and ignored). */
    static final Set<String> PATCHABLE = Set.of("type", "first_name", "last_name", "business_name", "business_phone", "phone", "dob", "ssn",
        "us_person", "address_line1", "address_line2", "city", "state", "postal_code", "country_code", "source_of_funds", "payment_currency",
        "referred_by_code");

    private static Object patch(Req q, Store s) {
        Customer c = q.customer();
        JsonObject body = J.obj(q.json(), "customer");
        if (body == null) throw J.invalid("customer", "is required");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        Map<String, String> values = new LinkedHashMap<>();
        // The app sends its whole Customer with only the changed fields set: empty strings are fields it did not
        // change, and the read-only fields it sends along (email, statuses, products, ...) are ignored.
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (!PATCHABLE.contains(e.getKey()) || v.isJsonObject() || v.isJsonArray()) continue;
            if (!v.isJsonNull() && v.getAsString().isEmpty()) continue;
            values.put(e.getKey(), v.isJsonNull() ? null : v.getAsString());
        }
        // "default" (or "usd") as the interest currency is the reset to the default one
        if (values.get("payment_currency") != null && Set.of("default", "usd").contains(values.get("payment_currency").toLowerCase())) {
            values.remove("payment_currency");
            c.paymentCurrency = null;
        }
        String dob = values.get("dob");
        if (dob != null) {
            try {
                if (Period.between(LocalDate.parse(dob), LocalDate.now()).getYears() < 18) errors.put("dob", List.of("must be at least 18 years old"));
            } catch (DateTimeParseException e) { errors.put("dob", List.of("must be a date (yyyy-MM-dd)")); }
        }
        String country = values.getOrDefault("country_code", c.countryCode);
        String state = values.get("state");
        if (state != null && "US".equalsIgnoreCase(country) && !US_STATES.contains(state.toUpperCase())) errors.put("state", List.of("is not a US state"));
        String ssn = values.get("ssn");
        if (ssn != null && !ssn.replaceAll("[- ]", "").matches("\\d{9}")) errors.put("ssn", List.of("must have 9 digits"));
        String type = values.get("type");
        if (type != null && !Set.of("individual", "business").contains(type)) errors.put("type", List.of("is invalid"));
        String currency = values.get("payment_currency");
        if (currency != null && s.account(c, "interest", currency) == null && s.account(c, "bia", currency) == null)
            errors.put("payment_currency", List.of("has no account"));
        if (!errors.isEmpty()) throw J.fail(422, J.o("errors", errors));
        if (c.approved() && (values.containsKey("ssn") || values.containsKey("dob"))) throw J.invalid("ssn", "can't change once verified");
        values.forEach((k, v) -> {
            switch (k) {
                case "type" -> c.type = v;
                case "first_name" -> c.firstName = v;
                case "last_name" -> c.lastName = v;
                case "business_name" -> c.businessName = v;
                case "business_phone" -> c.businessPhone = v;
                case "phone" -> c.phone = v;
                case "dob" -> c.dob = v;
                case "ssn" -> c.ssn = v.replaceAll("[- ]", "");
                case "us_person" -> c.usPerson = v == null ? null : Boolean.parseBoolean(v);
                case "address_line1" -> c.addressLine1 = v;
                case "address_line2" -> c.addressLine2 = v;
                case "city" -> c.city = v;
                case "state" -> c.state = v == null ? null : v.toUpperCase();
                case "postal_code" -> c.postalCode = v;
                case "country_code" -> c.countryCode = v == null ? null : v.toUpperCase();
                case "source_of_funds" -> c.sourceOfFunds = v;
                case "payment_currency" -> c.paymentCurrency = v == null ? null : v.toLowerCase();
                case "referred_by_code" -> c.referredByCode = v;
                default -> throw J.invalid(k, "is not a customer field");
            }
        });
        return J.o("customer", json(s, c));
    }

    private static Object acceptTerms(Req q) {
        Customer c = q.customer();
        JsonElement ids = J.get(q.json(), "ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw J.invalid("ids", "is required");
        for (JsonElement id : ids.getAsJsonArray())
            if (c.unsignedTerms.stream().noneMatch(t -> t[0].equals(id.getAsString()))) throw J.invalid("ids", "unknown terms " + id.getAsString());
        for (JsonElement id : ids.getAsJsonArray()) c.unsignedTerms.removeIf(t -> t[0].equals(id.getAsString()));
        // a 204 fails the app's call (its suspend call wants a body): answer with the accepted ids
        return J.o("ids", ids);
    }

    private static Object referral(Customer c) {
        return J.o("result", J.o("code_type", "referral", "customer_id", c.id, "inserted_at", c.insertedAt, "referral_code", c.referralCode,
            "signup_code", c.referredByCode, "signup_code_editable", c.referredByCode == null && !c.approved(), "updated_at", c.insertedAt));
    }

    private static Object checklist(Customer c) {
        boolean funded = c.accounts.stream().anyMatch(a -> a.balance.signum() > 0);
        return J.o("customer_checklist", J.o("skipped_funding", c.skippedFunding, "kyc_completed", c.approved(), "funded", funded,
            "bank_linked", c.banks.stream().anyMatch(b -> b.status.equals("linked")), "credit_card_applied", !c.card.status.equals("not_started")));
    }

    private static Object dashboard(Store s, Customer c) {
        Map<String, Object> interest = summary(s, c, "interest"), bia = summary(s, c, "bia");
        BigDecimal total = new BigDecimal((String) interest.get("balance_usd")).add(new BigDecimal((String) bia.get("balance_usd")));
        return J.o("dashboard", J.o("accounts", J.o("interest", interest, "bia_v2", bia), "summary", J.o("balance_usd", J.usd(total))));
    }

    private static Map<String, Object> summary(Store s, Customer c, String kind) {
        BigDecimal balance = BigDecimal.ZERO, accrual = BigDecimal.ZERO, interest = BigDecimal.ZERO;
        List<Object> details = new ArrayList<>();
        for (Account a : c.accounts) {
            if (!a.kind.equals(kind)) continue;
            BigDecimal b = s.usdValue(a.currency, a.balance), m = s.usdValue(a.currency, a.accruedMtd), i = s.usdValue(a.currency, a.earned);
            balance = balance.add(b); accrual = accrual.add(m); interest = interest.add(i);
            details.add(J.o("accrual_mtd_usd", J.usd(m), "balance_usd", J.usd(b), "currency_code", a.currency, "interest_usd", J.usd(i)));
        }
        return J.o("accrual_mtd_usd", J.usd(accrual), "balance_usd", J.usd(balance), "details", details, "interest_usd", J.usd(interest));
    }

    private static Object rates(Store s, Customer c) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (c.approved()) s.apy.forEach((k, v) -> out.put(k, J.o("apy", v, "feeBuffer", Store.STABLE.contains(k) ? "1.00" : "0.0001", "fees", "0")));
        return out;
    }

    private static Object availability(Customer c) {
        boolean us = "US".equals(c.countryCode), ok = c.approved();
        return J.o("id", Math.abs(c.id.hashCode()), "ach_enabled", ok && us, "ach_withdrawal_enabled", ok && us, "domestic_wires_enabled", ok && us,
            "external_accounts_enabled", ok && us, "international_wires_enabled", ok && !us, "wire_enabled", ok);
    }

    /** ACH deposits a day. */
    static final int ACH_DAILY_COUNT = 5;

    /** ACH deposits made today. */
    static long achCountToday(Customer c) {
        String today = LocalDate.now().toString();
        return c.activities.stream().filter(a -> "ach_deposit".equals(a.get("tx_type")) && String.valueOf(a.get("inserted_at")).startsWith(today)).count();
    }

    /** ACH deposits made today, in dollars. */
    static BigDecimal achToday(Customer c) {
        String today = LocalDate.now().toString();
        return c.activities.stream().filter(a -> "ach_deposit".equals(a.get("tx_type")) && String.valueOf(a.get("inserted_at")).startsWith(today))
            .map(a -> new BigDecimal((String) a.get("amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static Object paymentSettings(Store s, Customer c) {
        Map<String, Object> crypto = new LinkedHashMap<>();
        for (Account a : c.accounts)
            if (a.kind.equals("interest") && !a.currency.equals("gusd"))
                crypto.put(a.currency, fees(Store.STABLE.contains(a.currency) ? "1.00" : "0.0005", a.available(), Store.STABLE.contains(a.currency) ? "10" : "0.001"));
        Account usd = s.account(c, "interest", "gusd");
        BigDecimal cash = usd == null ? BigDecimal.ZERO : usd.available();
        // The app reads the limits by type: "value" (dollars left today / the daily limit) and "number" (deposits
        // left today / the daily number).
        BigDecimal left = ACH_DAILY_LIMIT.subtract(achToday(c)).max(BigDecimal.ZERO);
        return J.o("ach_deposit", J.o("limits", List.of(J.o("left_limit", J.usd(left), "period", "daily",
                "total_limit", J.usd(ACH_DAILY_LIMIT), "type", "ach_deposit"),
                J.o("left_limit", J.usd(left), "period", "daily", "total_limit", J.usd(ACH_DAILY_LIMIT), "type", "value"),
                J.o("left_limit", String.valueOf(Math.max(0, ACH_DAILY_COUNT - achCountToday(c))), "period", "daily",
                    "total_limit", String.valueOf(ACH_DAILY_COUNT), "type", "number"))),
            "ach_withdrawal", Map.of("gusd", fees("0", cash, "1")), "allowlisting_enabled", false, "allowlisting_updated_at", "", "crypto_withdrawal", crypto,
            "wire_withdrawal", J.o("domestic", Map.of("gusd", fees("25", cash, "100")), "international", Map.of("gusd", fees("45", cash, "100"))),
            "withdrawal_hold_duration_in_days", 0, "withdrawal_hold_end_date", null);
    }

    private static Map<String, Object> fees(String fee, BigDecimal max, String min) {
        return J.o("fee", new BigDecimal(fee), "max_amount", max.max(BigDecimal.ZERO), "min_amount", new BigDecimal(min), "fee_waived", false);
    }
}
