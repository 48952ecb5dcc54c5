package backend;

import backend.Router.Req;
import backend.Store.Account;
import backend.Store.Bank;
import backend.Store.Customer;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Withdrawals (the app's WithdrawService): saved crypto addresses, withdrawal requests of an interest account and the
 * SWIFT check of an international wire. A request is made in two posts: the first checks it (the amount within the
 * balance) and sends a six-digit code to the customer's e-mail (kept here, {@link #lastCode}); the second carries that
 * code as {@code 2fa_token}, is refused for its destination or its amount with the fee, and else
 * creates the request: a pending ("in_progress", the status the app offers to cancel) "withdrawal_request" activity whose amount (plus fee) is held on the account until
 * it is cancelled. Crypto goes from the currency's interest account, ACH and wires from the dollar (GUSD) account.
 */
public final class Withdrawals {
    private Withdrawals() {
    }

    /** Per customer (dropped with the customer on reset): saved addresses and the codes sent by e-mail. */
    private static final class State {
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Map<String, String> codes = new LinkedHashMap<>(); // request key -> code
    }

    private static final Map<Customer, State> STATE = new WeakHashMap<>();
    private static final Map<String, String> MAIL = new LinkedHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> BANKS = Map.of("DEUT", "Deutsche Bank", "BARC", "Barclays Bank", "HSBC", "HSBC Bank",
        "BNPA", "BNP Paribas", "CHAS", "JPMorgan Chase Bank", "UBSW", "UBS", "COBA", "Commerzbank", "INGB", "ING Bank");
    private static final Set<String> COUNTRIES = Set.of(Locale.getISOCountries());

    static void register(Router r, Store s) {
        r.on("GET /api/v2/customers/{customerId}/withdrawal_addresses", q -> state(q.customer()).addresses);
        r.on("POST /api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/withdrawal_requests", q -> request(q, s));
        r.on("POST /api/v2/customers/{customerId}/wire/validate_swift", q -> swift(q));
    }

    /** The stand-in's mailbox: the withdrawal code last e-mailed to this address, or null. */
    public static synchronized String lastCode(String email) {
        return MAIL.get(email.toLowerCase(Locale.ROOT));
    }

    private static synchronized State state(Customer c) {
        return STATE.computeIfAbsent(c, k -> new State());
    }

    private static Object request(Req q, Store s) {
        Customer c = Accounts.approved(q);
        Account account = Accounts.own(c, q.param("interestAccountId"));
        JsonObject body = q.json();
        JsonObject r = J.obj(body, "withdrawal_request");
        if (r == null) throw J.invalid("withdrawal_request", "is missing");
        String type = String.valueOf(J.str(r, "type"));
        BigDecimal amount = J.dec(r, "amount");
        if (amount == null || amount.signum() <= 0) throw J.invalid("amount", "must be greater than 0");
        BigDecimal fee;
        String destination;
        switch (type) {
            case "crypto" -> {
                destination = J.str(r, "wallet_addr_dst");
                fee = new BigDecimal(Store.STABLE.contains(account.currency) ? "1.00" : "0.0005");
            }
            case "ach" -> {
                cash(account);
                String bankId = J.str(r, "external_account_id");
                Bank bank = c.banks.stream().filter(b -> b.id.equals(bankId)).findFirst().orElseThrow(() -> J.invalid("external_account_id", "is unknown"));
                if (!bank.status.equals("linked") || !bank.linkStatus.equals("linked")) throw J.invalid("external_account_id", "unlinked_plaid_item");
                destination = bank.id;
                fee = BigDecimal.ZERO;
            }
            case "domestic_wire" -> {
                // a US wire goes to one of the customer's linked bank accounts, like ACH
                cash(account);
                String bankId = J.str(r, "external_account_id");
                Bank bank = c.banks.stream().filter(b -> b.id.equals(bankId)).findFirst().orElseThrow(() -> J.invalid("external_account_id", "is unknown"));
                if (!bank.status.equals("linked")) throw J.invalid("external_account_id", "is not linked");
                destination = bank.id;
                fee = new BigDecimal("25");
            }
            case "international_wire" -> {
                cash(account);
                destination = J.str(r, "iban");
                String swift = J.str(r, "swift");
                if (!validSwift(swift)) throw J.invalid("swift", "is invalid");
                fee = new BigDecimal("45");
            }
            default -> throw J.invalid("type", "is not supported");
        }
        if (amount.compareTo(account.available()) > 0) throw J.invalid("amount", "exceeds the available balance");
        String key = account.id + "|" + type + "|" + amount.stripTrailingZeros().toPlainString() + "|" + destination;
        State st = state(c);
        String token = J.str(body, "2fa_token");
        if (token == null) {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            synchronized (Withdrawals.class) {
                st.codes.put(key, code);
                MAIL.put(c.email.toLowerCase(Locale.ROOT), code);
            }
            return J.o("info", "verification_code_sent", "withdrawal_request", review(account, type, amount, fee, destination, null, "pending_verification"));
        }
        String expected;
        synchronized (Withdrawals.class) {
            expected = st.codes.get(key);
        }
        if (expected == null || !expected.equals(token.trim())) throw J.invalid("2fa_token", "is invalid");
        // the request's own checks answer the code (the step whose refusals the app tells apart)
        if (type.equals("crypto") && !Accounts.validAddress(account.currency, destination)) throw refused("wallet_addr_dst", "could not verify destination wallet address");
        if (type.equals("crypto") && c.accounts.stream().anyMatch(a -> destination.equalsIgnoreCase(a.address))) throw refused("wallet_addr_dst", "wallet transfer loop");
        if (type.equals("international_wire") && (destination == null || !destination.replace(" ", "").matches("[A-Za-z]{2}[0-9]{2}[A-Za-z0-9]{11,30}"))) throw J.invalid("iban", "has invalid format");
        if (amount.add(fee).compareTo(account.available()) > 0) throw refused("amount", "requested amount with fees exceeds account balance");
        synchronized (Withdrawals.class) {
            st.codes.remove(key);
        }
        account.pending = account.pending.add(amount).add(fee);
        account.updatedAt = J.now();
        Map<String, Object> activity = s.activity(c, "withdrawal_request", "withdrawal", account, amount, "in_progress");
        activity.put("fee", J.amt(fee, account.currency));
        activity.put("type", type.equals("crypto") ? "crypto" : type);
        if (type.equals("crypto")) {
            activity.put("wallet_addr_dst", destination);
            if (st.addresses.stream().noneMatch(a -> destination.equals(a.get("address"))))
                st.addresses.add(J.o("id", s.newId(), "address", destination, "currency_code", account.currency, "name", account.currency.toUpperCase() + " wallet"));
        } else if (type.equals("international_wire")) {
            activity.put("wire_account_number", destination);
        }
        return J.o("info", "withdrawal_requested", "withdrawal_request", review(account, type, amount, fee, destination, (String) activity.get("id"), "pending"));
    }

    /** A refusal of the withdrawal with its reason: {"errors":{"detail":{field: reason}}}. */
    private static Router.Http refused(String field, String reason) {
        return J.fail(422, J.o("errors", J.o("detail", J.o(field, reason))));
    }

    private static void cash(Account account) {
        if (!account.currency.equals("gusd")) throw J.invalid("type", "bank withdrawals are paid from the dollar account");
    }

    private static Map<String, Object> review(Account a, String type, BigDecimal amount, BigDecimal fee, String destination, String id, String status) {
        return J.o("id", id == null ? "" : id, "amount", J.amt(amount, a.currency), "fee", J.amt(fee, a.currency), "type", type, "status", status,
            "inserted_at", J.now(), "external_account_id", type.equals("ach") || type.equals("domestic_wire") ? destination : "", "account_number", type.equals("international_wire") ? destination : "",
            "routing_number", "", "ach_notional_hold", "0");
    }

    /** SWIFT/BIC: 4 bank letters, an ISO country, 2 location characters and an optional 3-character branch. */
    static boolean validSwift(String code) {
        if (code == null) return false;
        String c = code.trim().toUpperCase(Locale.ROOT);
        return c.matches("[A-Z]{4}[A-Z]{2}[A-Z0-9]{2}([A-Z0-9]{3})?") && COUNTRIES.contains(c.substring(4, 6));
    }

    private static Object swift(Req q) {
        q.customer();
        String code = J.str(q.json(), "bank_id");
        if (!validSwift(code)) return J.o("valid", false, "bank_name", "");
        String bank = code.trim().toUpperCase(Locale.ROOT).substring(0, 4);
        return J.o("valid", true, "bank_name", BANKS.getOrDefault(bank, bank + " Bank"));
    }
}
