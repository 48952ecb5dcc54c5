package backend;

import backend.Router.Req;
import backend.Store.Account;
import backend.Store.Bank;
import backend.Store.Customer;
import backend.Store.Quote;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Trading: status (pairs, limits, minimums), quotes at market price less a spread, exchanges between the customer's
 * accounts, ACH buys from a linked bank, and recurring orders.
 */
final class Trading {
    private Trading() { }

    static final BigDecimal SPREAD = new BigDecimal("0.005"), TRADE_MIN = new BigDecimal("1.00"), ACH_MIN = new BigDecimal("10.00"),
        SINGLE_LIMIT = new BigDecimal("25000.00"), DAILY_LIMIT = new BigDecimal("100000.00"), ACH_DAILY = new BigDecimal("5000.00");
    static final int ACH_DAILY_TXS = 5;

    static void register(Router r, Store s) {
        r.on("GET /api/v2/customers/{customerId}/trading/status", q -> J.o("status", status(s, q.customer())));
        r.on("GET /api/v2/customers/{customerId}/trading/prices", q -> prices(q, s));
        r.on("POST /api/v2/customers/{customerId}/trading/exchanges", q -> exchange(q, s));
        r.on("POST /api/v2/customers/{customerId}/trading/ach_buy", q -> achBuy(q, s));
        r.on("POST /api/v2/customers/{customerId}/trading/recurring_orders", q -> recurring(q, s, false));
        r.on("POST /api/v2/customers/{customerId}/trading/recurring_ach_buy", q -> recurring(q, s, true));
        r.on("GET /api/v2/customers/{customerId}/trading/recurring_orders",
            q -> q.customer().recurring.stream().filter(o -> "active".equals(o.get("status"))).map(o -> J.o("recurring_order", o)).toList());
        r.on("DELETE /api/v2/customers/{customerId}/trading/recurring_orders/{tradeId}", q -> {
            Map<String, Object> o = q.customer().recurring.stream().filter(x -> x.get("id").equals(q.param("tradeId")) && "active".equals(x.get("status")))
                .findFirst().orElseThrow(() -> J.notFound("recurring order"));
            o.put("status", "canceled");
            return J.o("recurring_order", o);
        });
    }

    static Map<String, Object> money(BigDecimal amount, String currency) { return J.o("amount", J.amt(amount, currency), "currency", currency); }

    private static List<String> coins(Store s) {
        return s.prices.keySet().stream().filter(k -> !Store.STABLE.contains(k)).toList();
    }

    private static BigDecimal today(Customer c, String txType, String field) {
        String day = LocalDate.now().toString();
        return c.activities.stream().filter(a -> txType.equals(a.get("tx_type")) && String.valueOf(a.get("inserted_at")).startsWith(day))
            .map(a -> new BigDecimal(String.valueOf(a.getOrDefault(field, "0")))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static long achTradesToday(Customer c) {
        String day = LocalDate.now().toString();
        return c.activities.stream().filter(a -> "ach_buy".equals(a.get("tx_type")) && String.valueOf(a.get("inserted_at")).startsWith(day)).count();
    }

    private static Map<String, Object> status(Store s, Customer c) {
        Map<String, Object> accounts = new LinkedHashMap<>();
        for (Account a : c.accounts)
            if (a.kind.equals("interest")) accounts.put(a.currency, List.of(J.o("balance", money(a.available(), a.currency), "id", a.id, "type", "interest_account")));
        List<Object> pairs = new ArrayList<>(), recurring = new ArrayList<>();
        for (String coin : coins(s)) {
            pairs.add(J.o("currency1", coin, "currency2", "usdc"));
            recurring.add(J.o("action", "buy", "have_ccy", "usdc", "want_ccy", coin));
        }
        boolean achOk = c.approved() && c.banks.stream().anyMatch(b -> b.status.equals("linked"));
        return J.o("ach_trading", J.o("daily_limit", money(ACH_DAILY, "usd"), "daily_sum", money(today(c, "ach_buy", "source_amount"), "usd"),
                "daily_tx_limit", ACH_DAILY_TXS, "daily_txs", achTradesToday(c)),
            "available_accounts", accounts, "available_limit_order_pairs", List.of(), "available_recurring_pairs", recurring,
            "available_trading_pairs", c.approved() ? pairs : List.of(), "daily_exchanges_sum", money(today(c, "exchange", "usd_value"), "usd"),
            "enabled", c.approved(), "limits", J.o("customer_trades_daily_limit", money(DAILY_LIMIT, "usd"), "single_trade_limit", money(SINGLE_LIMIT, "usd")),
            "trade_minimums", J.o("ach_minimum", money(ACH_MIN, "usd"), "trade_minimum", money(TRADE_MIN, "usd")), "trading_ach_enabled", achOk, "usdi", false);
    }

    /** A quote from the request's fields (query or body): one of want_quantity, have_quantity, usd_value (or sell_max). */
    private static Quote quote(Store s, Customer c, String action, String want, String have, BigDecimal wantQty, BigDecimal haveQty, BigDecimal usd, String ref) {
        if (want == null) throw J.invalid("want_ccy", "is required");
        want = want.toLowerCase();
        have = action.equals("ach_buy") ? "usd" : have == null ? null : have.toLowerCase();
        if (have == null) throw J.invalid("have_ccy", "is required");
        if (want.equals(have)) throw J.invalid("want_ccy", "must differ from have_ccy");
        BigDecimal pHave = s.price(have), pWant = s.price(want), keep = BigDecimal.ONE.subtract(SPREAD);
        BigDecimal source;
        if (action.equals("sell_max")) { Account a = s.account(c, "interest", have); source = a == null ? BigDecimal.ZERO : a.available(); }
        else if (haveQty != null) source = haveQty;
        else if (usd != null) source = usd.divide(pHave, 18, RoundingMode.HALF_EVEN);
        else if (wantQty != null) source = wantQty.multiply(pWant).divide(pHave.multiply(keep), 18, RoundingMode.UP);
        else throw J.invalid("want_quantity", "one of want_quantity, have_quantity or usd_value is required");
        if (source.signum() < 0) throw J.invalid("have_quantity", "must be positive");
        source = source.setScale(Store.scale(have), RoundingMode.UP);
        BigDecimal target = wantQty != null ? wantQty : source.multiply(pHave).multiply(keep).divide(pWant, Store.scale(want), RoundingMode.DOWN);
        return new Quote(ref != null ? ref : s.newId(), action, have, want, source, target.setScale(Store.scale(want), RoundingMode.DOWN),
            source.multiply(pHave).setScale(2, RoundingMode.HALF_EVEN), Instant.now().plusSeconds(60));
    }

    /** Why a quote can't be traded now, as {code, detail} (empty when it can). */
    private static List<Map<String, Object>> problems(Store s, Customer c, Quote q, Bank bank) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean ach = q.action().equals("ach_buy");
        if (!c.approved()) out.add(J.o("code", "config_error", "detail", "trading is not enabled for this customer"));
        if (q.usd().compareTo(ach ? ACH_MIN : TRADE_MIN) < 0) out.add(J.o("code", "trade_below_minimum", "detail", "minimum is " + (ach ? ACH_MIN : TRADE_MIN) + " USD"));
        if (q.usd().compareTo(SINGLE_LIMIT) > 0) out.add(J.o("code", "single_trade_above_limit", "detail", "single trade limit is " + SINGLE_LIMIT + " USD"));
        if (today(c, "exchange", "usd_value").add(q.usd()).compareTo(DAILY_LIMIT) > 0)
            out.add(J.o("code", "trade_exceeded_value_limit", "detail", "daily limit reached"));
        if (ach) {
            if (bank == null && c.banks.stream().noneMatch(b -> b.status.equals("linked"))) out.add(J.o("code", "not_eligible", "detail", "no linked bank account"));
            if (achTradesToday(c) >= ACH_DAILY_TXS) out.add(J.o("code", "trade_exceeded_number_limit", "detail", "daily number of ACH buys reached"));
            if (today(c, "ach_buy", "source_amount").add(q.usd()).compareTo(ACH_DAILY) > 0)
                out.add(J.o("code", "deposit_request_limit_exceeded", "detail", "daily ACH limit reached"));
            if (bank != null && bank.balance.compareTo(q.source()) < 0) out.add(J.o("code", "not_enough_balance", "detail", "insufficient funds in the bank account"));
        } else {
            Account a = s.account(c, "interest", q.have());
            if (a == null || a.available().compareTo(q.source()) < 0) out.add(J.o("code", "not_enough_balance", "detail", "insufficient " + q.have() + " balance"));
        }
        return out;
    }

    private static Object prices(Req r, Store s) {
        Customer c = r.customer();
        String action = String.valueOf(r.query("action"));
        Quote q = quote(s, c, action, r.query("want_ccy"), r.query("have_ccy"), J.dec(r.query("want_quantity"), "want_quantity"),
            J.dec(r.query("have_quantity"), "have_quantity"), J.dec(r.query("usd_value"), "usd_value"), r.query("reference_id"));
        if (!"true".equals(r.query("dry_run"))) {
            c.quotes.values().removeIf(x -> x.expires().isBefore(Instant.now()));
            c.quotes.put(q.referenceId(), q);
        }
        // The rates as the app's rate line reads them: a buy (amount in the want coin) shows want per have coin, a sell
        // have per want coin, and an amount in dollars (usd_value) the dollar price of one have coin.
        BigDecimal have = s.price(q.have()).multiply(BigDecimal.ONE.subtract(SPREAD)), want = s.price(q.want());
        BigDecimal perWant = want.divide(have, Store.scale(q.have()), RoundingMode.HALF_EVEN), perHave = have.divide(want, Store.scale(q.want()), RoundingMode.HALF_EVEN);
        boolean inUsd = r.query("usd_value") != null;
        Map<String, Object> buy = inUsd ? J.o("base_currency", q.have(), "quote", money(s.price(q.have()), "usd"))
            : J.o("base_currency", q.have(), "quote", money(perHave, q.want()));
        Map<String, Object> sell = inUsd ? buy : J.o("base_currency", q.want(), "quote", money(perWant, q.have()));
        return J.o("action", action, "buy_rate", buy, "sell_rate", sell, "estimated_value", money(q.usd(), "usd"),
            "reference_id", q.referenceId(), "source_money", money(q.source(), q.have()), "target_money", money(q.target(), q.want()),
            "validation_errors", problems(s, c, q, null));
    }

    /** The stored quote of reference_id, else a fresh one from the body's fields. */
    private static Quote quoteFor(Store s, Customer c, JsonObject b, String action) {
        Quote q = c.quotes.remove(String.valueOf(J.str(b, "reference_id")));
        if (q != null && q.expires().isAfter(Instant.now())) return q;
        return quote(s, c, action, J.str(b, "want_ccy"), J.str(b, "have_ccy"), J.dec(b, "want_quantity"), J.dec(b, "have_quantity"), J.dec(b, "usd_value"),
            J.str(b, "reference_id"));
    }

    private static void check(Store s, Customer c, Quote q, Bank bank) {
        List<Map<String, Object>> problems = problems(s, c, q, bank);
        if (!problems.isEmpty()) throw J.fail(422, J.o("error", problems.get(0)));
    }

    private static Object exchange(Req r, Store s) {
        Customer c = r.customer();
        JsonObject b = r.json();
        Quote q = quoteFor(s, c, b, String.valueOf(J.str(b, "action")));
        check(s, c, q, null);
        Account from = s.account(c, "interest", q.have()), to = s.openAccount(c, "interest", q.want());
        from.balance = from.balance.subtract(q.source());
        to.balance = to.balance.add(q.target());
        from.updatedAt = to.updatedAt = J.now();
        Map<String, Object> a = s.activity(c, "trade", "exchange", to, q.target(), "completed");
        a.putAll(J.o("action", q.action(), "source_amount", J.amt(q.source(), q.have()), "source_currency_code", q.have(),
            "target_amount", J.amt(q.target(), q.want()), "target_currency_code", q.want(), "trade_id", a.get("id"), "usd_value", J.usd(q.usd()),
            "rate", J.amt(q.source().divide(q.target(), 18, RoundingMode.HALF_EVEN), q.have()))); // have coin per want coin
        return J.o("exchange", J.o("action", q.action(), "deposited", money(q.target(), q.want()), "destination_id", to.id, "id", a.get("id"),
                "inserted_at", a.get("inserted_at"), "origin_id", from.id, "reference_id", q.referenceId(), "type", "biat", "withdrawn", money(q.source(), q.have())),
            "action", q.action(), "status", "completed", "usd_value", money(q.usd(), "usd"), "want_ccy", q.want(), "want_quantity", J.amt(q.target(), q.want()));
    }

    private static Object achBuy(Req r, Store s) {
        Customer c = r.customer();
        JsonObject b = r.json();
        Bank bank = s.bank(c, String.valueOf(J.str(b, "external_account_id")));
        if (!bank.status.equals("linked")) throw J.fail(422, J.o("error", J.o("code", "not_eligible", "detail", "the bank account is not linked")));
        Quote q = quoteFor(s, c, b, "ach_buy");
        check(s, c, q, bank);
        bank.balance = bank.balance.subtract(q.source());
        Account to = s.openAccount(c, "interest", q.want());
        to.balance = to.balance.add(q.target());
        to.updatedAt = J.now();
        Map<String, Object> a = s.activity(c, "trade", "ach_buy", to, q.target(), "completed");
        a.putAll(J.o("action", "ach_buy", "source_amount", J.usd(q.source()), "source_currency_code", "usd", "target_amount", J.amt(q.target(), q.want()),
            "target_currency_code", q.want(), "trade_id", a.get("id"), "bank_account", bank.institution, "external_account_mask", bank.mask()));
        return J.o("action", "ach_buy", "external_account_id", bank.id, "status", "completed", "usd_value", money(q.usd(), "usd"),
            "want_ccy", q.want(), "want_quantity", J.amt(q.target(), q.want()));
    }

    private static Object recurring(Req r, Store s, boolean ach) {
        Customer c = Accounts.approved(r);
        JsonObject b = r.json();
        String frequency = String.valueOf(J.str(b, "frequency")), want = String.valueOf(J.str(b, "want_ccy")).toLowerCase();
        String have = ach ? "usd" : String.valueOf(J.str(b, "have_ccy")).toLowerCase();
        String action = ach ? "buy" : String.valueOf(J.str(b, "action"));
        int day = J.get(b, "day_of_execution") == null ? 1 : J.get(b, "day_of_execution").getAsInt();
        if (!List.of("daily", "weekly", "monthly").contains(frequency)) throw J.invalid("frequency", "must be daily, weekly or monthly");
        if (frequency.equals("weekly") && (day < 1 || day > 7) || frequency.equals("monthly") && (day < 1 || day > 28))
            throw J.invalid("day_of_execution", "is out of range");
        if (!action.equals("buy") && !action.equals("sell")) throw J.invalid("action", "must be buy or sell");
        // the app schedules trades out of a stablecoin (its review offers a frequency only then) and sends them as "sell"
        boolean fromStable = Store.STABLE.contains(have) && coins(s).contains(want);
        if (!ach && !fromStable && !(action.equals("buy") ? have.equals("usdc") && coins(s).contains(want) : want.equals("usdc") && coins(s).contains(have)))
            throw J.invalid("want_ccy", "this pair can't be traded on a schedule");
        BigDecimal usd = J.dec(b, "usd_value"), amount = usd != null ? usd : J.dec(b, "have_quantity");
        String amountCcy = usd != null ? "usd" : have;
        if (amount == null || s.usdValue(amountCcy, amount).compareTo(ach ? ACH_MIN : TRADE_MIN) < 0)
            throw J.fail(422, J.o("error", J.o("code", "trade_below_minimum", "detail", "amount is below the minimum")));
        String bank = null;
        if (ach) {
            Bank k = s.bank(c, String.valueOf(J.str(b, "external_account_id")));
            if (!k.status.equals("linked")) throw J.fail(422, J.o("error", J.o("code", "not_eligible", "detail", "the bank account is not linked")));
            bank = k.id;
        }
        Map<String, Object> o = J.o("id", s.newId(), "customer_id", c.id, "action", action, "want_ccy", want, "have_ccy", have, "amount", J.amt(amount, amountCcy),
            "amount_ccy", amountCcy, "frequency", frequency, "day_of_execution", day, "type", ach ? "acht" : "biat", "status", "active", "inserted_at", J.naiveNow(),
            "external_account_id", bank);
        c.recurring.add(o);
        return J.o("recurring_exchange_order", o.get("id"), "action", action, "external_account_id", bank, "status", "active",
            "usd_value", money(s.usdValue(amountCcy, amount), "usd"), "want_ccy", want);
    }
}
