/*
 * Serves the customer's credit-card routes: register binds each method and path to a handler that
 * reads the customer's Card record through the request, checks it, changes it in place, and
 * answers with maps that resource wraps as JSON:API objects. No balance is stored; current,
 * minimum and the private sum recompute from the card's transactions and payments on every call,
 * so a new payment shows at once in the account, autopay and schedule amounts. Applying moves the
 * card's status from not_started or product_declined to product_offered or rejected, and accepting
 * the offer creates the account id and two card items. From then on account() lets the account
 * routes through; before that they answer 404, and every failure is thrown, built by errors or
 * J.notFound.
 */
package backend;

import backend.Router.Req;
import backend.Router.Res;
import backend.Store.Card;
import backend.Store.CardItem;
import backend.Store.Customer;
import backend.Store.Method;
import backend.Store.Schedule;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Credit card (JSON:API style, kebab-case attributes): application and offer, the account with its balances computed
 * from transactions and payments, cards (activate, freeze), transactions, rewards, payments, schedules, payment methods.
 */
final class Cards {
    private Cards() { }

    /**
     * Each row is the kebab-case attribute name, the dropdown type, then value and label pairs;
     * options() and apply() read the pairs from index 2 in steps of 2, so every row needs an even
     * length, and apply reads the attribute under the underscored name (employment_status).
     */
    static final String[][] OPTIONS = {
        {"employment-status", "EMPLOYMENT_STATUS", "employed", "Employed", "self_employed", "Self-employed", "unemployed", "Unemployed",
            "retired", "Retired", "student", "Student"},
        {"housing-type", "HOUSING_TYPE", "rent", "Rent", "own", "Own", "other", "Other"},
        {"source-of-income", "SOURCE_OF_INCOME", "salary", "Salary", "business", "Business", "investments", "Investments", "retirement", "Retirement", "other", "Other"}};
    /**
     * The only values schedule() accepts. MONTHLY and DUE-DATE are the recurring kinds that
     * autopay() reports and that schedule() keeps to one at a time.
     */
    static final Set<String> FREQUENCIES = Set.of("ONE-TIME", "MONTHLY", "DUE-DATE", "INSTANT"),
        TYPES = Set.of("STATEMENT-BALANCE", "MINIMUM-PAYMENT", "FIXED-AMOUNT", "CURRENT-BALANCE");

    /**
     * Each handler returns a body map, a Res carrying a status, or null, and signals failure by
     * throwing; all paths sit under the customer prefix c.
     */
    static void register(Router r, Store s) {
        String c = "/api/v2/customers/{customerId}";
        // J.o evaluates account(q) first, so a customer without an account gets the 404 before
        // accountJson runs.
        r.on("GET " + c + "/account", q -> J.o("data", resource(account(q).accountId, "account", accountJson(s, q.customer()), q)));
        // appId gives the card an application id the first time it is asked for, so these GETs
        // work before applying; apply() later replaces it with a fresh id.
        r.on("GET " + c + "/application/status", q -> J.o("data", resource(appId(s, q), "application", J.o("status", q.customer().card.status), q)));
        r.on("GET " + c + "/application/financial_options", q -> J.o("data", resource(appId(s, q), "financial-options", options(q.customer().card), q)));
        r.on("GET " + c + "/application/product_info", q -> productInfo(q, s));
        r.on("POST " + c + "/application", q -> apply(q, s));
        r.on("POST " + c + "/application/accept_product", q -> decide(q, s, true));
        r.on("POST " + c + "/application/decline_product", q -> decide(q, s, false));
        r.on("POST " + c + "/credit_cards/{creditCardId}/activate", q -> activate(q));
        // substring(12) yields the last four digits because newCard always makes 16-digit numbers.
        r.on("GET " + c + "/credit_cards", q -> J.o("data", newestFirst(account(q)).stream().map(i -> resource(i.id, "credit-card", J.o("activated-at", i.activatedAt,
            "card-number", i.number, "cvv", i.cvv, "expiration-date", i.expiration, "last-4-digits", i.number.substring(12), "physical-card", i.physical,
            "status", i.status), q)).toList()));
        // freeze only moves ACTIVE to FROZEN and unfreeze only FROZEN to ACTIVE; a PENDING card
        // gives 422 on either.
        r.on("POST " + c + "/credit_cards/{creditCardId}/freeze", q -> freeze(q, "ACTIVE", "FROZEN"));
        r.on("POST " + c + "/credit_cards/{creditCardId}/unfreeze", q -> freeze(q, "FROZEN", "ACTIVE"));
        r.on("GET " + c + "/transactions", q -> transactions(q));
        r.on("GET " + c + "/rewards/summary", q -> rewards(q, s));
        // Each stored payment map carries its id; the id becomes the resource id, and without()
        // drops it from a copy, so the stored map keeps it.
        r.on("GET " + c + "/payments", q -> J.o("data", account(q).payments.stream().map(p -> resource((String) p.get("id"), "payment", without(p, "id"), q)).toList()));
        // A schedule without a fixed amount gets its amount recomputed from the balance on every
        // listing.
        r.on("GET " + c + "/payment_schedules", q -> J.o("data", account(q).schedules.stream().map(x -> scheduleJson(account(q), x, q)).toList()));
        r.on("GET " + c + "/payment_schedules/autopay", q -> autopay(q, s));
        r.on("POST " + c + "/payment_schedules", q -> schedule(q, s));
        r.on("DELETE " + c + "/payment_schedules/{paymentScheduleId}", q -> {
            // removeIf returns false when no schedule has the id, which becomes a 404.
            if (!account(q).schedules.removeIf(x -> x.id.equals(q.param("paymentScheduleId")))) throw J.notFound("payment schedule");
            return null;
        });
        r.on("GET " + c + "/payment_methods",
            q -> J.o("data", q.customer().card.methods.stream().filter(m -> !m.status.equals("DELETED")).map(m -> methodJson(m, q)).toList()));
        r.on("POST " + c + "/payment_methods", q -> addMethod(q, s));
        r.on("DELETE " + c + "/payment_methods/{id}", q -> {
            Card card = q.customer().card;
            // An already deleted method counts as not found, so deleting the same id twice gives
            // 404 the second time.
            Method m = card.methods.stream().filter(x -> x.id.equals(q.param("id")) && !x.status.equals("DELETED")).findFirst()
                .orElseThrow(() -> J.notFound("payment method"));
            m.status = "DELETED";
            // Every schedule paying from the deleted method goes with it, so no schedule points at
            // a DELETED method.
            card.schedules.removeIf(x -> m.id.equals(x.methodId));
            // the app's DELETE call reads a body (an empty one fails it): answer with the deleted method
            return J.o("data", methodJson(m, q));
        });
    }

    /**
     * The self link is the current request's path, not the resource's own, so every item of a list
     * carries the list's URL.
     */
    static Map<String, Object> resource(String id, String type, Object attributes, Req q) {
        return J.o("id", id, "type", type, "attributes", attributes, "links", J.o("self", q.baseUrl() + q.ex.getRequestURI().getRawPath().substring(1)));
    }

    /**
     * Returns the failure rather than throwing it, so callers write throw errors(...) or pass it
     * to orElseThrow.
     */
    static Router.Http errors(int status, String detail) { return J.fail(status, J.error(detail)); }

    private static Map<String, Object> without(Map<String, Object> m, String... keys) {
        // Copies into a LinkedHashMap, so key order is kept and the stored map is never changed.
        Map<String, Object> out = new LinkedHashMap<>(m);
        for (String k : keys) out.remove(k);
        return out;
    }

    /** The card of a customer with a card account (404 NO_CREDIT_CARD_ACCOUNT otherwise). */
    static Card account(Req q) {
        Card card = q.customer().card;
        if (card.accountId == null) throw errors(404, "NO_CREDIT_CARD_ACCOUNT");
        return card;
    }

    /** The account's cards as the card API lists them: the newest (the last issued) first. */
    static List<CardItem> newestFirst(Card card) {
        // card.cards holds issue order; decide() adds the virtual card before the physical one, so
        // the physical card is listed first.
        List<CardItem> out = new ArrayList<>(card.cards);
        java.util.Collections.reverse(out);
        return out;
    }

    private static String appId(Store s, Req q) {
        Card card = q.customer().card;
        if (card.applicationId == null) card.applicationId = s.newId();
        return card.applicationId;
    }

    // ---- balances ----

    private static BigDecimal sum(Card card, String status) {
        // Adds the amounts of transactions with the given status, negating those marked credit: a
        // settled 100.00 debit and a settled 30.00 credit give 70.00. Each amount must be stored
        // as a BigDecimal, since it is cast.
        return card.transactions.stream().filter(t -> status.equals(t.get("status")))
            .map(t -> "credit".equals(t.get("credit-indicator")) ? ((BigDecimal) t.get("amount")).negate() : (BigDecimal) t.get("amount"))
            .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal current(Card card) {
        // Payment amounts are stored as strings and parsed back here; the result is settled
        // spending minus all payments, so it is negative after an overpayment, and pending
        // transactions never count.
        BigDecimal paid = card.payments.stream().map(p -> new BigDecimal((String) p.get("amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        return sum(card, "settled").subtract(paid).setScale(2, RoundingMode.HALF_EVEN);
    }

    static BigDecimal minimum(Card card) {
        BigDecimal cur = current(card);
        // Zero or a credit balance owes nothing, shown as 0.00.
        if (cur.signum() <= 0) return BigDecimal.ZERO.setScale(2);
        // One percent of the balance, at least 25, never more than the balance, rounded up to
        // cents: 5000.00 gives 50.00, 3000.10 gives 30.01, 1234.56 gives 25.00 and 10.00 gives
        // 10.00.
        return cur.multiply(new BigDecimal("0.01")).max(new BigDecimal("25")).min(cur).setScale(2, RoundingMode.UP);
    }

    private static Map<String, Object> accountJson(Store s, Customer c) {
        Card card = c.card;
        BigDecimal cur = current(card), pending = sum(card, "pending").setScale(2, RoundingMode.HALF_EVEN);
        // The due date is not stored: it is always the 25th of next month, counted from today.
        LocalDate due = LocalDate.now().plusMonths(1).withDayOfMonth(25);
        // Available credit is the limit less the positive part of the balance and less pending,
        // never below zero: limit 1000, balance 300 and pending 50 give 650; a balance of -20
        // counts as 0 and gives 950.
        return J.o("apr", new BigDecimal(card.apr), "available-credit", card.limit.subtract(cur.max(BigDecimal.ZERO)).subtract(pending).max(BigDecimal.ZERO),
            "credit-limit", card.limit, "current-balance", cur, "date-created", card.created, "days-past-due-date", 0,
            "remaining-statement-balance", cur.max(BigDecimal.ZERO),
            "due-date", due.toString(), "due-date-utc", due + "T23:59:59Z", "minimum-payment", minimum(card), "remaining-minimum-payment-due", minimum(card),
            "pending-balance", pending, "pending-otb-balance", pending,
            "simple-credit-cards", newestFirst(card).stream()
                .map(i -> J.o("id", i.id, "last-4-digits", i.number.substring(12), "physical-card", i.physical, "status", i.status)).toList(),
            "status", "ACTIVE", "usage", "GLOBAL");
    }

    // ---- application ----

    private static Map<String, Object> options(Card card) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] o : OPTIONS) {
            List<Object> items = new ArrayList<>();
            // For housing-type this gives items such as label Rent, value rent, dropdown_type
            // HOUSING_TYPE, one per pair.
            for (int i = 2; i < o.length; i += 2) items.add(J.o("label", o[i + 1], "value", o[i], "dropdown_type", o[1]));
            out.put(o[0], items);
        }
        // Income and expenses echo the last application, or empty strings before one.
        out.put("expenses", card.application.getOrDefault("expenses", ""));
        out.put("income", card.application.getOrDefault("income", ""));
        return out;
    }

    private static Object productInfo(Req q, Store s) {
        Card card = q.customer().card;
        // offeredLine is cleared on rejection and on decline but kept after acceptance, so product
        // info still answers once the account exists.
        if (card.offeredLine == null) throw errors(404, "no product offered");
        // The fee and margin are fixed, and the rewards window runs from today to a year from
        // today, computed on each call.
        return J.o("data", resource(appId(s, q), "product-info", J.o("annual-fee", BigDecimal.ZERO, "apr", card.apr, "credit-line", card.offeredLine,
            "margin", "12.99", "rewards-start", LocalDate.now().toString(), "rewards-end", LocalDate.now().plusYears(1).toString()), q));
    }

    /** Apply: consents, figures and SSN are checked; income less a year of expenses decides the offer and its credit line. */
    private static Object apply(Req q, Store s) {
        Customer c = Accounts.approved(q);
        Card card = c.card;
        // Only a first application or one after declining an offer may run; otherwise the status
        // goes into the message with underscores as spaces, for example "already product offered".
        if (!Set.of("not_started", "product_declined").contains(card.status)) throw errors(422, "An application for the card is already " + card.status.replace('_', ' ') + ".");
        JsonObject a = J.obj(J.obj(q.json(), "data"), "attributes");
        if (a == null) throw errors(422, "The application has no details.");
        // Each consent must be literally true; the message names it without the _consent suffix,
        // as in "credit pull".
        for (String consent : List.of("additional_policy_consents", "card_holder_agreement_consent", "credit_pull_consent"))
            if (!Boolean.TRUE.equals(J.bool(a, consent))) throw errors(422, "Please give the " + consent.replace("_consent", "").replace('_', ' ') + " consent to apply.");
        Map<String, String> values = new LinkedHashMap<>();
        for (String[] o : OPTIONS) {
            String v = J.str(a, o[0].replace('-', '_'));
            boolean known = false;
            // A missing value is null, which equals none of the values, so it fails the same way
            // as an unknown one.
            for (int i = 2; i < o.length; i += 2) known |= o[i].equals(v);
            if (!known) throw errors(422, "Please choose your " + o[0].replace('-', ' ') + ".");
            values.put(o[0], v);
        }
        BigDecimal income = J.dec(a, "income"), expenses = J.dec(a, "expenses");
        // Both figures must be present and not negative; zero is accepted.
        if (income == null || income.signum() < 0 || expenses == null || expenses.signum() < 0) throw errors(422, "Please enter your income and housing expenses.");
        // String.valueOf turns a missing SSN into the text "null", which never matches; dashes and
        // spaces are dropped, and either the full number or just its last four digits passes.
        String ssn = String.valueOf(J.str(a, "ssn")).replaceAll("[- ]", "");
        if (c.ssn == null || !(ssn.equals(c.ssn) || ssn.length() == 4 && c.ssn.endsWith(ssn))) throw errors(422, "The Social Security number does not match our records.");
        values.put("income", income.toPlainString());
        values.put("expenses", expenses.toPlainString());
        // The answers and a fresh application id are stored before the decision, so a rejected
        // application keeps them too.
        card.application = values;
        card.applicationId = s.newId();
        BigDecimal spare = income.subtract(expenses.multiply(BigDecimal.valueOf(12)));
        // Incomes under 15000, or twelve times the expenses reaching the income, are rejected.
        if (income.compareTo(new BigDecimal("15000")) < 0 || spare.signum() <= 0) {
            card.status = "rejected";
            card.offeredLine = null;
        } else {
            card.status = "product_offered";
            // The line is 10% of the spare amount cut down to a multiple of 500, then kept within
            // 500 to 20000: income 60000 and expenses 2000 leave 36000, 10% is 3600, giving
            // 3500.00; income 20000 and expenses 1500 leave 2000, giving 0, raised to 500.00.
            BigDecimal line = spare.multiply(new BigDecimal("0.1")).divide(new BigDecimal("500"), 0, RoundingMode.DOWN).multiply(new BigDecimal("500"));
            card.offeredLine = line.max(new BigDecimal("500")).min(new BigDecimal("20000")).setScale(2);
        }
        // Offer and rejection both answer 201 with an empty errors list; the outcome is read from
        // application/status.
        return Res.json(201, J.o("errors", List.of()));
    }

    private static Object decide(Req q, Store s, boolean accept) {
        Card card = Accounts.approved(q).card;
        if (!card.status.equals("product_offered")) throw errors(422, "no offer to " + (accept ? "accept" : "decline") + " (application is " + card.status + ")");
        // Declining clears the offer, and the product_declined status lets apply() run again.
        if (!accept) { card.status = "product_declined"; card.offeredLine = null; return null; }
        card.status = "account_created";
        card.accountId = s.newId(); card.created = J.now(); card.limit = card.offeredLine;
        // A virtual card that is active at once and a physical one that waits for activate(); this
        // order decides newestFirst's listing.
        card.cards.add(newCard(s, "ACTIVE", false));
        card.cards.add(newCard(s, "PENDING", true));
        return null;
    }

    private static CardItem newCard(Store s, String status, boolean physical) {
        CardItem i = new CardItem();
        i.id = s.newId(); i.status = status; i.physical = physical;
        // Numbers are "4000" followed by twelve random digits, 16 in all, which the substring(12)
        // calls rely on.
        StringBuilder n = new StringBuilder("4000");
        for (int k = 0; k < 12; k++) n.append(s.random.nextInt(10));
        // The CVV is zero-padded to three digits, so 7 becomes "007".
        i.number = n.toString(); i.cvv = String.format("%03d", s.random.nextInt(1000));
        // The first seven characters of the ISO date, year and month, four years ahead.
        i.expiration = LocalDate.now().plusYears(4).toString().substring(0, 7);
        i.activatedAt = status.equals("ACTIVE") ? J.now() : null;
        return i;
    }

    private static CardItem card(Req q) {
        // Goes through account(q), so without an account the answer is NO_CREDIT_CARD_ACCOUNT
        // before any card is looked up.
        return account(q).cards.stream().filter(i -> i.id.equals(q.param("creditCardId"))).findFirst().orElseThrow(() -> J.notFound("credit card"));
    }

    private static Object activate(Req q) {
        CardItem i = card(q);
        String digits = J.str(J.obj(J.obj(q.json(), "data"), "attributes"), "last_4_digits");
        // The status is checked before the digits, so a card that is already active gives 422 even
        // with the right digits.
        if (!"PENDING".equals(i.status)) throw errors(422, "card is " + i.status);
        // A missing last_4_digits is null, which never equals the digits, so it gives 400.
        if (!i.number.substring(12).equals(digits)) throw errors(400, "DIGITS_INCORRECT");
        i.status = "ACTIVE";
        i.activatedAt = J.now();
        return null;
    }

    private static Object freeze(Req q, String from, String to) {
        CardItem i = card(q);
        if (!i.status.equals(from)) throw errors(422, "card is " + i.status);
        i.status = to;
        return J.o("data", resource(i.id, "credit-card", J.o("id", i.id, "last-4-digits", i.number.substring(12), "physical-card", i.physical, "status", i.status), q));
    }

    /** A page of transactions, newest first: page[size], page[cursor] (an offset), include=merchant adds the merchants. */
    private static Object transactions(Req q) {
        Card card = account(q);
        // Size defaults to 20 and is at least 1; the cursor is an offset defaulting to 0, and a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        int size = q.query("page[size]") == null ? 20 : Math.max(1, Integer.parseInt(q.query("page[size]")));
        int from = q.query("page[cursor]") == null ? 0 : Integer.parseInt(q.query("page[cursor]"));
        int n = card.transactions.size();
        // Both ends are clamped to the list, so a cursor past the end gives an empty page; the
        // page follows the stored order, with no sorting here.
        List<Map<String, Object>> page = card.transactions.subList(Math.min(Math.max(0, from), n), Math.min(Math.max(0, from) + size, n));
        // String.valueOf makes a missing include the text "null", so merchants are then left out.
        boolean merchants = String.valueOf(q.query("include")).contains("merchant");
        List<Object> data = new ArrayList<>(), included = new ArrayList<>();
        for (Map<String, Object> t : page) {
            // The merchant is stored as a String array of id, display name and location; one
            // merchant is added to included per transaction, so repeats are not merged.
            String[] m = (String[]) t.get("merchant");
            data.add(J.o("id", t.get("id"), "type", "transaction", "attributes", without(t, "id", "merchant"),
                "relationships", J.o("dispute", J.o(), "merchant", J.o("data", J.o("id", m[0], "type", "merchant")))));
            if (merchants) included.add(J.o("id", m[0], "type", "merchant", "attributes", J.o("display-name", m[1], "cardacceptor-name-location", m[1] + " " + m[2])));
        }
        int next = from + page.size();
        String path = q.ex.getRequestURI().getRawPath();
        // A next link appears only while items remain: with 45 transactions and size 20, cursor 20
        // links to cursor 40, and cursor 40 returns 5 items and no link.
        return J.o("data", data, "included", included, "links", next < n
            ? J.o("next", q.baseUrl() + path.substring(1) + "?page[size]=" + size + "&page[cursor]=" + next + (merchants ? "&include=merchant" : "")) : null);
    }

    private static Object rewards(Req q, Store s) {
        Card card = account(q);
        // Only settled transactions earn points, and each one's reward-points must be stored as an
        // Integer.
        int earned = card.transactions.stream().filter(t -> "settled".equals(t.get("status"))).mapToInt(t -> (Integer) t.get("reward-points")).sum();
        int points = earned - card.redeemedPoints;
        // 100 points make one dollar: 1234 points give 12.34.
        BigDecimal usd = BigDecimal.valueOf(points).movePointLeft(2);
        Map<String, BigDecimal> lifetime = new LinkedHashMap<>();
        // Sums the redeemed amounts per currency, in the order each currency first appears.
        for (Map<String, Object> r : card.redemptions) lifetime.merge((String) r.get("redeemed-currency"), (BigDecimal) r.get("redeemed-amount"), BigDecimal::add);
        return J.o("data", resource(card.accountId, "rewards-summary", J.o("accrued-reward-points", points,
            "accrued-rewards", J.o("estimated-btc-value", usd.divide(s.price("btc"), 8, RoundingMode.DOWN), "points", points, "usd-value", usd),
            "last-redemption", card.redemptions.isEmpty() ? null : card.redemptions.get(0),
            "lifetime-redeems", lifetime.entrySet().stream().map(e -> J.o("amount", e.getValue(), "currency", e.getKey())).toList()), q));
    }

    // ---- payments ----

    private static Map<String, Object> scheduleJson(Card card, Schedule x, Req q) {
        // Fixed schedules show their stored amount; the other types show what due() gives from the
        // balance now.
        BigDecimal amount = x.amount != null ? x.amount : due(card, x.type, null);
        Map<String, Object> r = resource(x.id, "payment-schedule", J.o("id", x.id, "amount", amount, "payment-date", x.paymentDate, "day", x.day,
            "frequency", x.frequency, "schedule-type", x.type, "status", x.status, "payment_method_id", x.methodId), q);
        r.put("relationships", J.o("payment-method", J.o("data", J.o("id", x.methodId))));
        return r;
    }

    private static Object autopay(Req q, Store s) {
        Card card = account(q);
        // schedule() removes older MONTHLY and DUE-DATE schedules before adding one, so at most
        // one can match here.
        Schedule x = card.schedules.stream().filter(k -> Set.of("MONTHLY", "DUE-DATE").contains(k.frequency)).findFirst().orElse(null);
        // Without autopay the resource takes the account id and reports only enabled false.
        return J.o("data", resource(x == null ? card.accountId : x.id, "autopay", x == null ? J.o("enabled", false)
            : J.o("amount", x.amount != null ? x.amount : due(card, x.type, null), "enabled", true, "frequency", x.frequency, "payment-type", x.type), q));
    }

    /** The amount a schedule type pays now. */
    private static BigDecimal due(Card card, String type, BigDecimal fixed) {
        // FIXED-AMOUNT returns the fixed argument, which is null from scheduleJson and autopay;
        // they call this only when no amount is stored, and fixed schedules always store one.
        // STATEMENT-BALANCE and CURRENT-BALANCE both pay the positive current balance.
        return switch (type) {
            case "MINIMUM-PAYMENT" -> minimum(card);
            case "FIXED-AMOUNT" -> fixed;
            default -> current(card).max(BigDecimal.ZERO);
        };
    }

    private static Object schedule(Req q, Store s) {
        Card card = account(q);
        JsonObject data = J.obj(q.json(), "data"), a = J.obj(data, "attributes");
        // The method id is read from the JSON:API relationships first, then from the
        // payment_method_id attribute.
        String methodId = J.str(J.obj(J.obj(J.obj(data, "relationships"), "payment_method"), "data"), "id");
        if (methodId == null) methodId = J.str(a, "payment_method_id");
        // Copied into a local that is never reassigned, as the lambda below requires.
        String id = methodId;
        // A missing or unknown id gives 422; a deleted method is found but then rejected on the
        // next line with its DELETED status.
        Method m = card.methods.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> errors(422, "payment method is required"));
        if (!m.status.equals("ACTIVE")) throw errors(422, "payment method is " + m.status);
        Schedule x = new Schedule();
        x.id = s.newId(); x.methodId = m.id;
        // String.valueOf turns a missing value into "null", which the set checks below reject.
        x.frequency = String.valueOf(J.str(a, "frequency")); x.type = String.valueOf(J.str(a, "schedule_type"));
        x.paymentDate = J.str(a, "payment_date"); x.day = J.str(a, "day");
        if (!FREQUENCIES.contains(x.frequency)) throw errors(422, "frequency is invalid");
        if (!TYPES.contains(x.type)) throw errors(422, "schedule-type is invalid");
        BigDecimal fixed = J.dec(a, "amount");
        if (x.type.equals("FIXED-AMOUNT") && (fixed == null || fixed.signum() <= 0)) throw errors(422, "amount must be greater than 0");
        // Fixed amounts are rounded to cents half-even: 10.005 becomes 10.00 and 10.015 becomes
        // 10.02.
        x.amount = x.type.equals("FIXED-AMOUNT") ? fixed.setScale(2, RoundingMode.HALF_EVEN) : null;
        // The payment runs now when INSTANT, or when ONE-TIME with no date or a date not after
        // today; only the first ten characters are parsed, so a full timestamp is cut to its date.
        boolean now = x.frequency.equals("INSTANT")
            || x.frequency.equals("ONE-TIME") && (x.paymentDate == null || !LocalDate.parse(x.paymentDate.substring(0, 10)).isAfter(LocalDate.now()));
        if (now) {
            // The amount is fixed at this moment: MINIMUM-PAYMENT on a balance of 5000.00 pays
            // 50.00.
            x.amount = due(card, x.type, x.amount);
            if (x.amount.signum() <= 0) throw errors(422, "there is no balance to pay");
            // A fixed amount above the balance is refused, for example 200.00 against 150.00.
            if (x.amount.compareTo(current(card)) > 0) throw errors(422, "amount exceeds the current balance");
            // Inserted at the front, so payments stay newest first; the amount is stored in
            // J.usd's text form, which current() parses back, and the frequency is kept as
            // payment-type.
            card.payments.add(0, J.o("id", s.newId(), "amount", J.usd(x.amount), "payment-type", x.frequency, "transacted-at", J.now()));
            // A payment made now is not kept as a schedule, though the response still shows it as
            // one, with the amount actually paid.
            x.status = "ACTIVE";
        } else if (x.frequency.equals("ONE-TIME")) {
            // a payment for a later day stays an active schedule until that day (the app lists active one-time schedules)
            x.status = "ACTIVE";
            card.schedules.add(x);
        } else {
            // A new recurring schedule replaces any existing MONTHLY or DUE-DATE one, keeping a
            // single autopay.
            card.schedules.removeIf(k -> Set.of("MONTHLY", "DUE-DATE").contains(k.frequency));
            x.status = "ACTIVE";
            card.schedules.add(x);
        }
        return Res.json(201, J.o("data", scheduleJson(card, x, q)));
    }

    private static Map<String, Object> methodJson(Method m, Req q) {
        // The account number has at least four digits after addMethod's check, so the last-four
        // substring always fits.
        return resource(m.id, "payment-method", J.o("account-last-4-digits", m.accountNumber.substring(m.accountNumber.length() - 4), "account-type", m.accountType,
            "bank-name", m.bankName, "name", m.name, "routing-number", m.routingNumber, "status", m.status), q);
    }

    /** A bank account to pay from: ABA routing number checksum, 4 to 17 digit account number, CHECKING or SAVINGS. */
    private static Object addMethod(Req q, Store s) {
        // Uses the customer's card without account(), so bank accounts can be added before the
        // card account exists.
        Customer c = Accounts.approved(q);
        JsonObject a = J.obj(J.obj(q.json(), "data"), "attributes");
        Method m = new Method();
        m.id = s.newId();
        // Missing numbers become the text "null", which fails the checks below.
        m.accountNumber = String.valueOf(J.str(a, "account_number")); m.routingNumber = String.valueOf(J.str(a, "routing_number"));
        // The type is upper-cased, so "checking" is accepted; the bank name falls back to the
        // account name.
        m.accountType = String.valueOf(J.str(a, "account_type")).toUpperCase(); m.name = J.str(a, "name");
        m.bankName = J.str(a, "bank_name") != null ? J.str(a, "bank_name") : m.name;
        if (!m.accountNumber.matches("\\d{4,17}")) throw errors(422, "account number must have 4 to 17 digits");
        if (!abaValid(m.routingNumber)) throw errors(422, "routing number is invalid");
        if (!Set.of("CHECKING", "SAVINGS").contains(m.accountType)) throw errors(422, "account type must be CHECKING or SAVINGS");
        // Deleted methods are ignored here, so a deleted bank account can be added again under a
        // new id.
        if (c.card.methods.stream().anyMatch(x -> !x.status.equals("DELETED") && x.accountNumber.equals(m.accountNumber) && x.routingNumber.equals(m.routingNumber)))
            throw errors(422, "this bank account is already a payment method");
        c.card.methods.add(m);
        return Res.json(201, J.o("data", methodJson(m, q)));
    }

    static boolean abaValid(String r) {
        if (r == null || !r.matches("\\d{9}")) return false;
        int[] d = r.chars().map(ch -> ch - '0').toArray();
        // The nine digits are weighted 3, 7, 1 in turn and the sum must be a multiple of 10: for
        // 111000025 that is 3 times 1, plus 7 times 3, plus 6, which makes 30 and passes.
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 == 0;
    }
}
