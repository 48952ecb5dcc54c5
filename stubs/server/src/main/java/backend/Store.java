package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The stand-in's whole state, in memory: customers and everything they own, market data, sign-in and identity. */
final class Store {
    final SecureRandom random = new SecureRandom();
    final KeyPair signingKey;
    final String keyId = "stand-in-" + Long.toHexString(System.nanoTime());
    final Map<String, Customer> customers = new LinkedHashMap<>();

    // Sign-in: pending logins (by form transaction), authorization codes, tokens.
    final Map<String, Map<String, String>> logins = new HashMap<>();
    final Map<String, Grant> codes = new HashMap<>(), accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();

    // Market: USD price and 24h change in percent per currency code (lower case); interest rates.
    final Map<String, BigDecimal[]> prices = new LinkedHashMap<>();
    final Map<String, String> apy = new LinkedHashMap<>();
    static final BigDecimal EUR_PER_USD = new BigDecimal("0.92");
    static final Set<String> STABLE = Set.of("usd", "usdc", "usdt", "busd", "dai", "pax", "gusd");
    String minimumAppVersion = "5.2.1";
    final List<String> forceUpdateVersions = new ArrayList<>();
    final List<Map<?, ?>> analyticsEvents = new ArrayList<>();      // Segment events the app uploaded (Analytics)

    // Bank links: link tokens and the public tokens the link flow hands out.
    final Map<String, String[]> linkTokens = new HashMap<>();       // token -> {customerId, itemId or null}
    final Map<String, String[]> publicTokens = new HashMap<>();     // token -> {customerId, itemId or null, institution, number, accountId}

    // Identity verification.
    final Map<String, Inquiry> inquiries = new LinkedHashMap<>();
    final Map<String, Verification> verifications = new LinkedHashMap<>();

    Store() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048, random);
            signingKey = g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
        seed();
    }

    // ---- data ----

    static final class Customer {
        String id, email, password, authId, type = "individual", firstName, lastName, businessName, businessPhone, phone, dob,
            ssn, addressLine1, addressLine2, city, state, postalCode, countryCode, sourceOfFunds, referralCode, referredByCode,
            paymentCurrency, smsOptIn = "false", termsChecked = "false", insertedAt = J.now(), wireToken, inquiryId, qs;
        Boolean usPerson;
        boolean emailVerified, kycSubmitted, skippedFunding, biaAllowed = true;
        String kyc = "incomplete";                                     // incomplete, pending, complete, declined
        final Map<String, String> riskAnswers = new LinkedHashMap<>(); // question id -> answer id
        final List<String[]> unsignedTerms = new ArrayList<>();        // {id, type (bia | wallet)}
        final List<Account> accounts = new ArrayList<>();
        final List<Bank> banks = new ArrayList<>();
        final List<Map<String, Object>> activities = new ArrayList<>(); // newest first
        final List<Map<String, Object>> recurring = new ArrayList<>();
        final Map<String, Quote> quotes = new HashMap<>();
        final List<Map<String, Object>> mfa = new ArrayList<>();
        final Card card = new Card();

        boolean approved() { return "complete".equals(kyc); }
        String name() { return (nz(firstName) + " " + nz(lastName)).trim(); }
    }

    /** A per-currency account: kind "interest" (the wallet/interest account) or "bia". */
    static final class Account {
        String id, kind, currency, address, insertedAt = J.now(), updatedAt = insertedAt;
        BigDecimal balance = BigDecimal.ZERO, pending = BigDecimal.ZERO, accruedMtd = BigDecimal.ZERO, earned = BigDecimal.ZERO;
        BigDecimal available() { return balance.subtract(pending); }
    }

    /** A linked external bank account; balance is what the bank holds, for deposits and ACH buys. */
    static final class Bank {
        String id, itemId, institution, accountNumber, routingNumber = "021000021", status = "linked", linkStatus = "linked",
            linkType = "instant", swift;
        BigDecimal balance = new BigDecimal("25000.00");
        String mask() { return accountNumber.substring(accountNumber.length() - 4); }
    }

    record Quote(String referenceId, String action, String have, String want, BigDecimal source, BigDecimal target, BigDecimal usd, Instant expires) {}

    /** Credit card: application, account, cards, transactions, payments, schedules and payment methods. */
    static final class Card {
        String applicationId, status = "not_started", accountId, created, apr = "15.99";
        Map<String, String> application = new LinkedHashMap<>();
        BigDecimal limit, offeredLine;
        final List<CardItem> cards = new ArrayList<>();
        final List<Map<String, Object>> transactions = new ArrayList<>(); // JSON:API attributes + "id", "merchant"
        final List<Map<String, Object>> payments = new ArrayList<>();
        final List<Schedule> schedules = new ArrayList<>();
        final List<Method> methods = new ArrayList<>();
        int redeemedPoints;
        final List<Map<String, Object>> redemptions = new ArrayList<>();
    }

    static final class CardItem { String id, number, cvv, expiration, status, activatedAt; boolean physical; }

    static final class Schedule { String id, paymentDate, day, frequency, type, status, methodId; BigDecimal amount; }

    static final class Method { String id, accountNumber, accountType, bankName, name, routingNumber, status = "ACTIVE"; }

    /** Grant behind an authorization code or token. */
    static final class Grant {
        String customerId, clientId, redirectUri, challenge, nonce, scope, audience, refreshToken;
        Instant expires;
        boolean used;
    }

    static final class Inquiry {
        String id, customerId, sessionToken, status = "created", countryCode, templateId, referenceId;
        boolean acceptedPolicies;
        final List<Map<String, Object>> tickets = new ArrayList<>();
    }

    /** A government-id, database or document verification, or an uploaded generic document (kind "document"). */
    static final class Verification {
        String id, kind, inquiryId, status = "initiated", documentId, documentKind;
        final List<String> reasons = new ArrayList<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    // ---- lookups and helpers ----

    String newId() { return UUID.randomUUID().toString(); }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    Customer byEmail(String email) {
        return email == null ? null : customers.values().stream().filter(c -> c.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    Customer customerOfToken(String token) {
        Grant g = token == null ? null : accessTokens.get(token);
        if (g == null || g.expires.isBefore(Instant.now())) return null;
        return customers.get(g.customerId);
    }

    static int scale(String currency) { return STABLE.contains(currency.toLowerCase()) ? 2 : 8; }

    BigDecimal price(String currency) {
        BigDecimal[] p = prices.get(currency.toLowerCase());
        if (p == null) throw J.invalid("currency_code", "is not supported");
        return p[0];
    }

    BigDecimal usdValue(String currency, BigDecimal amount) { return amount.multiply(price(currency)).setScale(2, RoundingMode.HALF_EVEN); }

    Account account(Customer c, String kind, String currency) {
        return c.accounts.stream().filter(a -> a.kind.equals(kind) && a.currency.equalsIgnoreCase(currency)).findFirst().orElse(null);
    }

    Account openAccount(Customer c, String kind, String currency) {
        Account a = account(c, kind, currency);
        if (a != null) return a;
        price(currency);
        a = new Account();
        a.id = newId(); a.kind = kind; a.currency = currency.toLowerCase();
        c.accounts.add(a);
        return a;
    }

    Bank bank(Customer c, String id) {
        return c.banks.stream().filter(b -> b.id.equals(id) || b.itemId.equals(id)).findFirst().orElseThrow(() -> J.notFound("external account"));
    }

    /** Records an activity (newest first) and returns it for more fields. */
    Map<String, Object> activity(Customer c, String activityType, String txType, Account account, BigDecimal amount, String status) {
        Map<String, Object> a = J.o("id", newId(), "activity_type", activityType, "tx_type", txType, "account_id", account == null ? null : account.id,
            "currency_code", account == null ? "usd" : account.currency, "amount", account == null ? J.usd(amount) : J.amt(amount, account.currency),
            "status", status, "inserted_at", J.now(), "start_at", J.now(), "end_at", J.now(), "type", "crypto");
        c.activities.add(0, a);
        return a;
    }

    static String nz(String s) { return s == null ? "" : s; }

    // ---- seed ----

    /** Drops everything and seeds again (the signing key stays). */
    void reset() {
        for (Map<?, ?> m : List.of(customers, logins, codes, accessTokens, refreshTokens, prices, apy, linkTokens, publicTokens, inquiries, verifications)) m.clear();
        forceUpdateVersions.clear();
        analyticsEvents.clear();
        minimumAppVersion = "5.2.1";
        seed();
    }

    private void seed() {
        String[][] market = {{"btc", "64250.00", "1.84"}, {"eth", "3180.50", "-0.72"}, {"sol", "148.20", "3.10"}, {"ada", "0.45", "-1.20"},
            {"dot", "7.15", "0.40"}, {"avax", "35.60", "2.25"}, {"doge", "0.15", "-2.80"}, {"matic", "0.70", "0.95"}, {"ltc", "84.30", "-0.35"},
            {"uni", "9.40", "1.10"}, {"link", "15.20", "0.65"}, {"algo", "0.18", "-0.50"}, {"bch", "455.00", "0.20"}, {"fil", "5.90", "-1.75"},
            {"atom", "8.80", "0.30"}, {"bat", "0.25", "0.10"}, {"paxg", "2350.00", "0.05"}, {"usdt", "1.00", "0.00"}, {"usdc", "1.00", "0.00"},
            {"busd", "1.00", "0.00"}, {"dai", "1.00", "0.00"}, {"pax", "1.00", "0.00"}, {"gusd", "1.00", "0.00"}, {"usd", "1.00", "0.00"}};
        for (String[] m : market) prices.put(m[0], new BigDecimal[] {new BigDecimal(m[1]), new BigDecimal(m[2])});
        for (String[] r : new String[][] {{"btc", "0.045"}, {"eth", "0.05"}, {"usdc", "0.08"}, {"gusd", "0.08"}, {"usdt", "0.075"}, {"ltc", "0.0375"},
            {"link", "0.04"}, {"paxg", "0.03"}, {"bch", "0.035"}, {"dai", "0.07"}, {"pax", "0.07"}, {"busd", "0.07"}}) apy.put(r[0], r[1]);

        // A fully onboarded, active customer with balances, a bank account, trades and a credit card.
        Customer alex = customer("alex@example.com", "Passw0rd!", "Alex", "Rivera");
        alex.kyc = "complete"; alex.emailVerified = true; alex.termsChecked = "true";
        alex.phone = "+15125550101"; alex.dob = "1988-04-12"; alex.ssn = "123456789"; alex.usPerson = true;
        alex.addressLine1 = "100 Congress Ave"; alex.city = "Austin"; alex.state = "TX"; alex.postalCode = "78701"; alex.countryCode = "US";
        alex.sourceOfFunds = "salary"; alex.paymentCurrency = "btc"; alex.referralCode = "ALEX2024";
        alex.riskAnswers.put("rr-1", "rr-1-b"); alex.riskAnswers.put("rr-2", "rr-2-a"); alex.riskAnswers.put("rr-3", "rr-3-c");
        alex.unsignedTerms.add(new String[] {"terms-bia-2024", "bia"});
        fund(alex, "interest", "btc", "0.50000000", "0.00125000");
        fund(alex, "interest", "eth", "4.00000000", "0.01500000");
        fund(alex, "interest", "usdc", "2500.00", "14.20");
        fund(alex, "interest", "gusd", "1000.00", "5.10");
        fund(alex, "bia", "btc", "0.10000000", "0.00030000");
        Account btc = account(alex, "interest", "btc");
        btc.address = "bc1qalex0standn0deps0addr0xyz0qq2";
        Bank chase = new Bank();
        chase.id = newId(); chase.itemId = newId(); chase.institution = "Chase"; chase.accountNumber = "000123456789";
        alex.banks.add(chase);
        activity(alex, "transaction", "deposit", btc, new BigDecimal("0.25"), "completed")
            .putAll(J.o("tx_hash", "f4184fc596403b9d638783cf57adfe4c75c605f6356fbc91338530e9831e9e16", "confirmed", true, "confirmations", 6));
        Map<String, Object> trade = activity(alex, "trade", "exchange", account(alex, "interest", "eth"), new BigDecimal("2.0"), "completed");
        trade.putAll(J.o("action", "buy", "source_amount", "6361.00", "source_currency_code", "usdc", "target_amount", "2.00000000",
            "target_currency_code", "eth", "trade_id", newId(), "rate", "3180.50"));
        btc.pending = new BigDecimal("0.05000000");
        heldWithdrawal(alex, btc);
        alex.recurring.add(J.o("id", newId(), "customer_id", alex.id, "action", "buy", "want_ccy", "btc", "have_ccy", "usdc", "amount", "50.00",
            "amount_ccy", "usdc", "frequency", "weekly", "day_of_execution", 1, "type", "biat", "status", "active", "inserted_at", J.naiveNow()));
        alex.mfa.add(J.o("id", "totp|" + newId(), "type", "authenticator", "status", "confirmed", "name", "Authenticator app", "auth_method", "authenticator",
            "identifier", "", "enrolled_at", "2024-01-15T10:00:00Z", "last_auth", J.now()));
        Card card = alex.card;
        card.applicationId = newId(); card.status = "account_created"; card.accountId = newId(); card.created = "2024-02-01T00:00:00Z";
        card.limit = new BigDecimal("5000.00"); card.offeredLine = card.limit;
        card.cards.add(cardItem("4000123412341111", "ACTIVE", false));
        card.cards.add(cardItem("4000123412344242", "PENDING", true));
        cardTx(card, "Coffee Roasters", "Austin TX", "12.40", "settled", "2024-05-02T08:15:00Z");
        cardTx(card, "Grocery Market", "Austin TX", "86.15", "settled", "2024-05-03T17:40:00Z");
        cardTx(card, "Online Books", "Seattle WA", "24.99", "pending", "2024-05-04T12:05:00Z");
        Method m = new Method();
        m.id = newId(); m.accountNumber = chase.accountNumber; m.routingNumber = chase.routingNumber;
        m.accountType = "CHECKING"; m.bankName = "Chase"; m.name = "Chase Checking";
        card.methods.add(m);
        card.payments.add(J.o("id", newId(), "amount", "50.00", "payment-type", "ONE-TIME", "transacted-at", "2024-04-20T09:00:00Z"));
        card.redeemedPoints = 100;
        card.redemptions.add(J.o("customer-id", alex.id, "disbursed-at", "2024-04-01T12:00:00Z", "id", newId(), "inserted-at", "2024-04-01T12:00:00Z",
            "redeemed-amount", new BigDecimal("0.00001600"), "redeemed-currency", "btc", "status", "disbursed", "total-reward-amount", new BigDecimal("1.00"),
            "total-reward-currency", "usd"));

        // A new customer part way through onboarding: signed up, no profile details, identity not verified yet.
        Customer sam = customer("sam@example.com", "Passw0rd!", "Sam", "Lee");
        sam.emailVerified = true; sam.termsChecked = "true"; sam.smsOptIn = "true";

        // An approved customer with no money yet and no card: first deposit, first trade, card application.
        Customer jordan = customer("jordan@example.com", "Passw0rd!", "Jordan", "Park");
        jordan.kyc = "complete"; jordan.emailVerified = true; jordan.termsChecked = "true";
        jordan.phone = "+13035550123"; jordan.dob = "1992-09-30"; jordan.ssn = "234567890"; jordan.usPerson = true;
        jordan.addressLine1 = "1600 Pearl St"; jordan.city = "Boulder"; jordan.state = "CO"; jordan.postalCode = "80302"; jordan.countryCode = "US";
        jordan.sourceOfFunds = "savings";
        jordan.riskAnswers.put("rr-1", "rr-1-a"); jordan.riskAnswers.put("rr-2", "rr-2-b"); jordan.riskAnswers.put("rr-3", "rr-3-a");
        Bank wells = new Bank();
        wells.id = newId(); wells.itemId = newId(); wells.institution = "Wells Fargo"; wells.accountNumber = "000987654321";
        wells.status = "unlinked"; wells.linkStatus = "unlinked";
        jordan.banks.add(wells);

        // An approved customer whose whole balance (0.02 BTC in the wallet) is held by a pending withdrawal: nothing to withdraw.
        Customer riley = customer("riley@example.com", "Passw0rd!", "Riley", "Cho");
        riley.kyc = "complete"; riley.emailVerified = true; riley.termsChecked = "true";
        riley.phone = "+13035550188"; riley.dob = "1990-02-11"; riley.ssn = "345678901"; riley.usPerson = true;
        riley.addressLine1 = "1600 Pearl St"; riley.city = "Boulder"; riley.state = "CO"; riley.postalCode = "80302"; riley.countryCode = "US";
        riley.sourceOfFunds = "savings"; riley.riskAnswers.putAll(jordan.riskAnswers);
        fund(riley, "interest", "btc", "0.02000000", "0.00000000");
        Account held = account(riley, "interest", "btc");
        held.pending = held.balance;
        heldWithdrawal(riley, held);
    }

    /** A pending crypto withdrawal request of the account's held amount: that amount less the fee, and the fee. */
    private void heldWithdrawal(Customer c, Account a) {
        BigDecimal fee = new BigDecimal("0.0005");
        activity(c, "withdrawal_request", "withdrawal", a, a.pending.subtract(fee), "in_progress")
            .putAll(J.o("wallet_addr_dst", "bc1qexternal0wallet0destination0address00", "fee", J.amt(fee, a.currency)));
    }

    Customer customer(String email, String password, String first, String last) {
        Customer c = new Customer();
        c.id = newId(); c.authId = "auth0|" + Long.toHexString(random.nextLong()); c.email = email; c.password = password;
        c.firstName = first; c.lastName = last;
        c.referralCode = (first + Integer.toString(1000 + random.nextInt(9000))).toUpperCase();
        customers.put(c.id, c);
        return c;
    }

    private void fund(Customer c, String kind, String currency, String balance, String accrued) {
        Account a = openAccount(c, kind, currency);
        a.balance = new BigDecimal(balance); a.accruedMtd = new BigDecimal(accrued); a.earned = a.accruedMtd.multiply(BigDecimal.valueOf(6));
    }

    private CardItem cardItem(String number, String status, boolean physical) {
        CardItem i = new CardItem();
        i.id = newId(); i.number = number; i.status = status; i.physical = physical;
        i.cvv = String.format("%03d", random.nextInt(1000));
        i.expiration = LocalDate.now().plusYears(4).withDayOfMonth(1).toString().substring(0, 7);
        i.activatedAt = "ACTIVE".equals(status) ? "2024-02-03T00:00:00Z" : null;
        return i;
    }

    Map<String, Object> cardTx(Card card, String merchant, String location, String amount, String status, String at) {
        BigDecimal a = new BigDecimal(amount);
        Map<String, Object> t = J.o("id", newId(), "merchant", new String[] {newId(), merchant, location},
            "amount", a, "card-last-4-digits", card.cards.get(0).number.substring(12), "credit-indicator", "debit", "labels", List.of(),
            "pos-type", "physical", "reward-points", a.intValue() * 2, "status", status, "tip-amount", BigDecimal.ZERO,
            "transacted-at", at, "settled-at", "settled".equals(status) ? at : null, "transaction-number", Long.toString(100000 + random.nextInt(900000)),
            "transaction-type", "regular", "type-category", "regular");
        card.transactions.add(0, t);
        return t;
    }
}
