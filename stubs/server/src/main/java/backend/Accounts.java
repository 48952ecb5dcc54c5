/*
 * Serves the account routes: register binds each method and path on the Router to a handler. Each
 * handler reads the request through Req and changes the Customer, Account and Bank objects held by
 * the shared Store in place, so a later GET shows what an earlier POST did. Routes that open
 * accounts, move money or issue references first pass approved(); reads, address checks and
 * cancelling only need the customer lookup. Money moves are recorded as maps appended through
 * s.activity, which activities later filters and pages and cancel edits in place. A failing
 * handler leaves by throwing what J.fail, J.invalid or J.notFound builds.
 */
package backend;

import backend.Router.Req;
import backend.Router.Res;
import backend.Store.Account;
import backend.Store.Bank;
import backend.Store.Customer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Money held: interest (wallet) and BIA accounts per currency, balances, transfers between them, deposit addresses,
 * market prices and tickers, the activity list (with cancelling a pending withdrawal), ACH deposits and wire references.
 */
final class Accounts {
    private Accounts() { }

    /** Coins on Ethereum (ERC-20 or ether itself): their addresses are 0x + 40 hex digits. */
    static final Set<String> ETH_LIKE = Set.of("eth", "matic", "uni", "link", "bat", "paxg", "usdt", "usdc", "busd", "dai", "pax", "gusd");
    /**
     * The fraction of the last price taken off for the bid and added for the ask in tickers: at a
     * price of 40000 the spread is 100, so the bid is 39900 and the ask 40100.
     */
    static final String SPREAD = "0.0025";

    static void register(Router r, Store s) {
        // Both interest paths give the same list, with each account wrapped in an interest_account
        // object; the bia_v2 route below returns the bare account objects.
        r.on("GET /api/v2/customers/{customerId}/interest_accounts_without_transactions", q -> wrapped(q.customer(), "interest"));
        r.on("GET /api/v2/customers/{customerId}/wallet/interest_accounts_without_transactions", q -> wrapped(q.customer(), "interest"));
        r.on("GET /api/v2/customers/{customerId}/bia_v2/interest_accounts_without_transactions",
            q -> q.customer().accounts.stream().filter(a -> a.kind.equals("bia")).map(Accounts::json).toList());
        r.on("POST /api/v2/customers/{customerId}/interest_accounts", q -> create(q, s));
        r.on("POST /api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/assign_wallet", q -> assignWallet(q));
        r.on("GET /api/v2/customers/{customerId}/accounts/balances/interest_accounts", q -> balances(q, s, "interest"));
        r.on("GET /api/v2/customers/{customerId}/accounts/balances/bia_v2", q -> balances(q, s, "bia"));
        r.on("POST /api/v2/customers/{customerId}/bia_v2/deposit_to_bia_v2", q -> transfer(q, s, "interest", "bia"));
        r.on("POST /api/v2/customers/{customerId}/bia_v2/withdraw_to_wallet", q -> transfer(q, s, "bia", "interest"));
        // The customer is looked up and then discarded, so prices are answered only where that
        // lookup succeeds; currency_tickers has no customer in its path and skips it.
        r.on("GET /api/v2/customers/{customerId}/market_prices", q -> { q.customer(); return tickers(s, false); });
        r.on("GET /api/v2/currency_tickers", q -> tickers(s, true));
        r.on("POST /api/v2/customers/{customerId}/crypto/verify_address", q -> verifyAddress(q));
        r.on("GET /api/v2/customers/{customerId}/dashboard/recent_activities", q -> activities(q));
        r.on("PATCH /api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/withdrawal_requests/{requestId}/cancel", q -> cancel(q));
        r.on("POST /api/v2/customers/{customerId}/deposit_requests", q -> deposit(q, s));
        r.on("POST /api/v2/customers/{customerId}/wires/tokens", q -> {
            Customer c = approved(q);
            // The wire reference is made once and kept on the customer, so later calls return the
            // same one: ELX plus the first eight letters or digits of a fresh s.token(),
            // upper-cased. The substring needs at least eight of those to remain after the strip.
            if (c.wireToken == null) c.wireToken = "ELX" + s.token().replaceAll("[^A-Za-z0-9]", "").substring(0, 8).toUpperCase();
            return J.o("token", c.wireToken);
        });
    }

    /**
     * Gate for the routes that open accounts, move money or issue references: an unapproved
     * customer gets 403 before any state changes.
     */
    static Customer approved(Req q) {
        Customer c = q.customer();
        if (!c.approved()) throw J.fail(403, J.error("customer is not approved"));
        return c;
    }

    /**
     * available() is computed once and sent as available_balance, balance_for_withdrawal and
     * nvh_safe_balance alike; only balance carries the total, and every amount goes through J.amt
     * with the account's currency.
     */
    static Map<String, Object> json(Account a) {
        String avail = J.amt(a.available(), a.currency);
        return J.o("id", a.id, "available_balance", avail, "balance_for_withdrawal", avail, "balance", J.amt(a.balance, a.currency), "nvh_safe_balance", avail,
            "currency_code", a.currency, "inserted_at", a.insertedAt, "interest_accrued_mtd", J.amt(a.accruedMtd, a.currency), "interest_currency", a.currency,
            "interest_earned_total", J.amt(a.earned, a.currency), "pending_withdrawals_amount", J.amt(a.pending, a.currency), "updated_at", a.updatedAt,
            "wallet_address", a.address);
    }

    private static List<Object> wrapped(Customer c, String kind) {
        return c.accounts.stream().filter(a -> a.kind.equals(kind)).map(a -> (Object) J.o("interest_account", json(a))).toList();
    }

    /**
     * currency_code is read from the nested interest_account object and used as sent, without the
     * lower-casing that transfer applies; a second interest account in the same currency is
     * refused as taken.
     */
    private static Object create(Req q, Store s) {
        Customer c = approved(q);
        String currency = J.str(J.obj(q.json(), "interest_account"), "currency_code");
        if (currency == null) throw J.invalid("currency_code", "is required");
        if (s.account(c, "interest", currency) != null) throw J.invalid("currency_code", "has already been taken");
        return Res.json(201, J.o("interest_account", json(s.openAccount(c, "interest", currency))));
    }

    /**
     * Looks only among this customer's accounts, so an id that belongs to another customer gives
     * not found, just like an unknown id.
     */
    static Account own(Customer c, String id) {
        return c.accounts.stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> J.notFound("interest account"));
    }

    /**
     * The address is set once and then kept. It comes from the SHA-512 of the account id, so the
     * same id always yields the same address.
     */
    private static Object assignWallet(Req q) throws Exception {
        Account a = own(approved(q), q.param("interestAccountId"));
        if (a.address == null) {
            byte[] hash = MessageDigest.getInstance("SHA-512").digest(a.id.getBytes(StandardCharsets.UTF_8));
            String hex = HexFormat.of().formatHex(hash);
            StringBuilder b32 = new StringBuilder(); // bech32's alphabet
            // The 64 hash bytes give 128 hex digits and 64 bech32 characters, each picked by a
            // byte's low five bits: byte 0xFF gives 31, the letter l. That is enough for the
            // longest cut, 41 characters.
            for (byte b : hash) b32.append("qpzry9x8gf2tvdw0s3jn54khce6mua7l".charAt(b & 31));
            // For btc, ltc, bch and the Ethereum coins these forms pass validAddress. bc1q or
            // ltc1q plus 38 more leaves 39 characters after the 1, inside the 11 to 71 allowed.
            // bitcoincash:q takes exactly the 41 its pattern needs, and 0x takes the first 40 hex
            // digits.
            a.address = ETH_LIKE.contains(a.currency) ? "0x" + hex.substring(0, 40)
                : switch (a.currency) {
                    case "btc" -> "bc1q" + b32.substring(0, 38);
                    case "ltc" -> "ltc1q" + b32.substring(0, 38);
                    case "bch" -> "bitcoincash:q" + b32.substring(0, 41);
                    default -> a.currency + "1" + b32.substring(0, 40);
                };
            a.updatedAt = J.now();
        }
        return J.o("interest_account", json(a));
    }

    /** Whether an address has the form used for the currency's network. */
    static boolean validAddress(String currency, String address) {
        if (address == null) return false;
        if (ETH_LIKE.contains(currency)) return address.matches("0x[0-9a-fA-F]{40}");
        return switch (currency) {
            case "btc" -> address.matches("bc1[02-9ac-hj-np-z]{11,71}|[13][1-9A-HJ-NP-Za-km-z]{25,34}");
            case "ltc" -> address.matches("ltc1[02-9ac-hj-np-z]{11,71}|[LM3][1-9A-HJ-NP-Za-km-z]{25,34}");
            case "bch" -> address.matches("(bitcoincash:)?[qp][02-9ac-hj-np-z]{41}");
            case "doge" -> address.matches("D[1-9A-HJ-NP-Za-km-z]{25,34}");
            default -> address.matches("[0-9A-Za-z:]{20,110}");
        };
    }

    private static Object verifyAddress(Req q) {
        Customer c = q.customer();
        var body = q.json();
        // If J.str gives null, String.valueOf turns the currency into the text null, which no case
        // names, so the default pattern applies; a null address is simply invalid.
        String currency = String.valueOf(J.str(body, "currency_code")).toLowerCase(), address = J.str(body, "address");
        List<Object> errors = new ArrayList<>();
        if (!validAddress(currency, address)) errors.add(J.o("detail", "invalid address for " + currency));
        else if (c.accounts.stream().anyMatch(a -> address.equalsIgnoreCase(a.address))) errors.add(J.o("detail", "wallet transfer loop"));
        return J.o("valid", errors.isEmpty(), "errors", errors);
    }

    /** Balances by currency: types[] picks the kinds (total, available, withdrawal, nvh_safe), conversions[] the fiat (usd, eur). */
    private static Object balances(Req q, Store s, String kind) {
        Customer c = q.customer();
        // With no types[] all four kinds are sent. Only total uses the full balance; every other
        // name, known or not, uses available(), so available, withdrawal and nvh_safe always carry
        // the same figures.
        List<String> types = q.queries("types[]").isEmpty() ? List.of("total", "available", "withdrawal", "nvh_safe") : q.queries("types[]");
        Map<String, Object> out = new LinkedHashMap<>();
        for (Account a : c.accounts) {
            if (!a.kind.equals(kind)) continue;
            Map<String, Object> kinds = new LinkedHashMap<>();
            for (String t : types) {
                BigDecimal v = t.equals("total") ? a.balance : a.available();
                BigDecimal usd = s.usdValue(a.currency, v);
                // usd is always filled. eur is filled only when conversions[] names eur, converted
                // from the usd value by Store.EUR_PER_USD, and is sent as null otherwise.
                kinds.put(t, J.o("balance", J.amt(v, a.currency), "converted", J.o("usd", J.usd(usd),
                    "eur", q.queries("conversions[]").contains("eur") ? J.usd(usd.multiply(Store.EUR_PER_USD)) : null)));
            }
            // The map keeps one entry per currency, so a later account of the same kind and
            // currency would replace an earlier one.
            out.put(a.currency, kinds);
        }
        return J.o("balances", out);
    }

    private static Object transfer(Req q, Store s, String fromKind, String toKind) {
        Customer c = approved(q);
        var body = q.json();
        String currency = String.valueOf(J.str(body, "currency_code")).toLowerCase();
        BigDecimal amount = J.dec(body, "amount");
        // Checks run in this order: a bad amount is reported before the BIA precondition, and both
        // before the balance. Only moving into bia needs biaAllowed; moving out of it does not.
        if (amount == null || amount.signum() <= 0) throw J.invalid("amount", "must be greater than 0");
        if (toKind.equals("bia") && !c.biaAllowed) throw J.fail(422, J.o("errors", J.o("detail", "bia_precondition_failed")));
        Account from = s.account(c, fromKind, currency);
        // The whole available amount may move: with 10 available, 10 passes and 10.01 is refused.
        // s.openAccount is reached only after every check has passed.
        if (from == null || from.available().compareTo(amount) < 0) throw J.invalid("amount", "exceeds the available balance");
        Account to = s.openAccount(c, toKind, currency);
        // The same amount leaves one account and enters the other with no fee, and the activity is
        // logged against the target account.
        from.balance = from.balance.subtract(amount); to.balance = to.balance.add(amount);
        from.updatedAt = to.updatedAt = J.now();
        s.activity(c, "transaction", "transfer", to, amount, "completed").putAll(J.o("action", toKind.equals("bia") ? "deposit_to_bia" : "withdraw_to_wallet",
            "source_amount", J.amt(amount, currency), "source_currency_code", currency, "target_amount", J.amt(amount, currency), "target_currency_code", currency));
        return J.o(); // 200 with a body: the app's suspend call (no return type) fails on a 204's missing body
    }

    private static Object tickers(Store s, boolean bidAsk) {
        List<Object> out = new ArrayList<>();
        // The order follows the iteration of s.prices, and usd is skipped as the quote currency.
        // p[0] is the last price and p[1] the 24-hour change: the customer route sends the change
        // without bid and ask, while currency_tickers sends bid and ask without the change.
        s.prices.forEach((code, p) -> {
            if (code.equals("usd")) return;
            BigDecimal spread = p[0].multiply(new BigDecimal(SPREAD));
            out.add(J.o("currency_ticker", J.o("base_currency", code, "exchange", "elverex", "last", J.usd(p[0]), "quote_currency", "usd", "updated_at", J.now(),
                "last_24h_change", bidAsk ? null : p[1].toPlainString(), "bid", bidAsk ? J.usd(p[0].subtract(spread)) : null,
                "ask", bidAsk ? J.usd(p[0].add(spread)) : null)));
        });
        return out;
    }

    /** One page of activities, newest first, filtered by currency_codes[] and tx_type[]. */
    private static Object activities(Req q) {
        Customer c = q.customer();
        // Currency filters are lower-cased before matching, so stored currency_code values must be
        // lower case to be found. tx_type values must match exactly, and an empty filter keeps
        // everything.
        List<String> currencies = q.queries("currency_codes[]").stream().map(String::toLowerCase).toList(), txTypes = q.queries("tx_type[]");
        List<Map<String, Object>> all = c.activities.stream().filter(a -> currencies.isEmpty() || currencies.contains(a.get("currency_code")))
            .filter(a -> txTypes.isEmpty() || txTypes.contains(a.get("tx_type"))).toList();
        // A page or size below 1 is raised to 1, and a value that is not a number throws from
        // parseInt. total_pages rounds up: 45 entries at 20 a page give (45 + 19) / 20 = 3, and no
        // entries give 0.
        int page = Math.max(1, q.query("page") == null ? 1 : Integer.parseInt(q.query("page")));
        int size = Math.max(1, q.query("page_size") == null ? 20 : Integer.parseInt(q.query("page_size")));
        return J.o("activities", J.page(all, page, size).stream().map(a -> J.o("activity", a)).toList(),
            "page", J.o("page_number", page, "page_size", size, "total_entries", all.size(), "total_pages", (all.size() + size - 1) / size));
    }

    private static Object cancel(Req q) {
        Customer c = q.customer();
        Account account = own(c, q.param("interestAccountId"));
        // The request must carry this id, belong to this account and be a withdrawal_request, so
        // an id from another account or activity type gives not found.
        Map<String, Object> request = c.activities.stream().filter(a -> q.param("requestId").equals(a.get("id")) && account.id.equals(a.get("account_id"))
            && "withdrawal_request".equals(a.get("activity_type"))).findFirst().orElseThrow(() -> J.notFound("withdrawal request"));
        // The body is the bare currency code, quotes allowed: a body of "BTC" with its quotes
        // becomes BTC, which matches a btc account ignoring case.
        String currency = q.text().replace("\"", "").trim();
        if (!currency.equalsIgnoreCase(account.currency)) throw J.invalid("currency", "does not match the account");
        // Only pending or in_progress requests can be canceled. Any other status, canceled
        // included, is refused with that status named, so a second cancel fails instead of
        // releasing the hold twice.
        if (!"in_progress".equals(request.get("status")) && !"pending".equals(request.get("status"))) throw J.fail(422, J.o("errors", J.o("detail", "withdrawal request is " + request.get("status"))));
        request.put("status", "canceled");
        request.put("end_at", J.now());
        // the hold was the amount and its fee
        BigDecimal fee = new BigDecimal(String.valueOf(request.getOrDefault("fee", "0")));
        // With pending 1.5, amount 1 and fee 0.0005, pending drops to 0.4995, and the floor at
        // zero keeps it from going negative. amount must be stored as a String; fee may be a
        // string or a number and counts as 0 when absent.
        account.pending = account.pending.subtract(new BigDecimal((String) request.get("amount"))).subtract(fee).max(BigDecimal.ZERO);
        account.updatedAt = J.now();
        return request;
    }

    /** ACH deposit from a linked bank account into the GUSD account (dollars in, one for one). */
    private static Object deposit(Req q, Store s) {
        Customer c = approved(q);
        var body = q.json();
        Bank bank = s.bank(c, String.valueOf(J.str(body, "account_id")));
        BigDecimal amount = J.dec(body, "amount");
        if (amount == null || amount.signum() <= 0) throw J.fail(422, J.o("errors", J.o("detail", "invalid_amount")));
        // Rounded to cents half-even after the positive check: 10.005 becomes 10.00 and 10.015
        // becomes 10.02.
        amount = amount.setScale(2, RoundingMode.HALF_EVEN);
        // Both link fields are checked, then the daily limit, then the external balance, so the
        // first failure decides the detail sent. The limit counts what remains today: were the
        // limit 1000 with 300 already deposited, 700 would pass and 700.01 would fail.
        if (!bank.status.equals("linked") || !bank.linkStatus.equals("linked")) throw J.fail(422, J.o("errors", J.o("detail", "unlinked_plaid_item")));
        if (amount.compareTo(Customers.ACH_DAILY_LIMIT.subtract(Customers.achToday(c))) > 0) throw J.fail(422, J.o("errors", J.o("detail", "deposit_limit_exceeded")));
        if (amount.compareTo(bank.balance) > 0) throw J.fail(422, J.o("errors", J.o("detail", "nsf_in_external_account")));
        // The dollars leave the bank balance and enter the GUSD interest account one for one.
        bank.balance = bank.balance.subtract(amount);
        Account gusd = s.openAccount(c, "interest", "gusd");
        gusd.balance = gusd.balance.add(amount);
        gusd.updatedAt = J.now();
        Map<String, Object> a = s.activity(c, "transaction", "ach_deposit", gusd, amount, "completed");
        // The activity is its own ACH deposit reference, so ach_deposit_id repeats its id; the
        // type key is then removed from the entry s.activity made.
        a.putAll(J.o("ach_deposit_id", a.get("id"), "bank_account", bank.institution, "external_account_mask", bank.mask()));
        a.remove("type");
        // The 201 reply gives the bank's id as account_id and the amount in dollars through J.usd,
        // with status completed because the money has already moved.
        return Res.json(201, J.o("deposit_request",
            J.o("id", a.get("id"), "account_id", bank.id, "amount", J.usd(amount), "currency_code", "gusd", "status", "completed")));
    }
}
