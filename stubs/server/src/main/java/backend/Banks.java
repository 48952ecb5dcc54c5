package backend;

import backend.Router.Req;
import backend.Store.Bank;
import backend.Store.Customer;
import java.util.Map;

/**
 * External bank accounts and the bank-link (plaid-style) flow: link token, public token, exchange, relink, removal.
 * The link SDK's stand-in turns a link token into a public token with POST /link/public_token/create.
 */
final class Banks {
    private Banks() { }

    static void register(Router r, Store s) {
        r.on("GET /api/v2/customers/{customerId}/external_accounts",
            q -> J.o("accounts", q.customer().banks.stream().filter(b -> !b.status.equals("removed")).map(Banks::json).toList()));
        r.on("POST /api/v2/customers/{customerId}/plaid/link/token/create", q -> linkToken(q, s));
        r.on("POST /link/public_token/create", q -> publicToken(q, s));
        r.on("POST /api/v2/customers/{customerId}/plaid/public_token/exchange", q -> exchange(q, s));
        r.on("POST /api/v2/customers/{customerId}/plaid/items/{publicToken}/public_token", q -> {
            Bank b = s.bank(q.customer(), q.param("publicToken"));
            String token = "public-" + s.token();
            s.publicTokens.put(token, new String[] {q.customer().id, b.itemId, b.institution, b.accountNumber, b.id});
            return J.o("public_token", token, "account_id", b.id);
        });
        r.on("POST /api/v2/customers/{customerId}/plaid/items/{publicToken}/finish_relinking", q -> {
            Bank b = s.bank(q.customer(), q.param("publicToken"));
            if (b.status.equals("removed")) throw J.notFound("external account");
            b.status = "linked"; b.linkStatus = "linked";
            return null;
        });
        r.on("DELETE /api/v2/customers/{customerId}/plaid/items/{publicToken}", q -> {
            s.bank(q.customer(), q.param("publicToken")).status = "removed";
            return null;
        });
    }

    static Map<String, Object> json(Bank b) {
        return J.o("id", b.id, "item_id", b.itemId, "account_number", "********" + b.mask(), "mask", b.mask(), "institution_name", b.institution,
            "status", b.status, "item_link_status", b.linkStatus, "item_link_type", b.linkType, "swift_code", b.swift);
    }

    /** A link token for linking a new bank, or for relinking the item named by relinked_item. */
    private static Object linkToken(Req q, Store s) {
        Customer c = Accounts.approved(q);
        String item = J.str(q.json(), "relinked_item");
        if (item != null) item = s.bank(c, item).itemId;
        String token = "link-" + s.token();
        s.linkTokens.put(token, new String[] {c.id, item});
        return J.o("link_token", token);
    }

    /** What the link UI does once the user picked a bank and signed in there: a public token and the picked account's id. */
    private static Object publicToken(Req q, Store s) {
        var body = q.json();
        // Link tokens here never expire and stay usable after a public token has been made from
        // them, whereas Plaid's expire after four hours.
        String[] link = s.linkTokens.get(String.valueOf(J.str(body, "link_token")));
        if (link == null) throw J.invalid("link_token", "is invalid");
        String institution = J.str(body, "institution_name"), number = J.str(body, "account_number");
        if (link[1] == null && institution == null) throw J.fail(422, J.error("Please enter your bank's name."));
        if (link[1] == null && (number == null || !number.matches("\\d{4,17}")))
            throw J.fail(422, J.error("The account number must have 4 to 17 digits."));
        // The public token lives until it is exchanged, while Plaid's expire thirty minutes after
        // creation.
        String token = "public-" + s.token();
        String account = link[1] != null ? s.bank(s.customers.get(link[0]), link[1]).id : s.newId();
        s.publicTokens.put(token, new String[] {link[0], link[1], institution, number, account});
        return J.o("public_token", token, "account_id", account);
    }

    private static Object exchange(Req q, Store s) {
        Customer c = Accounts.approved(q);
        var body = q.json();
        String[] pub = s.publicTokens.get(String.valueOf(J.str(body, "public_token")));
        if (pub == null || !pub[0].equals(c.id)) throw J.invalid("public_token", "is invalid or expired");
        if (!pub[4].equals(J.str(body, "account_id"))) throw J.invalid("account_id", "is not the account picked with this public token");
        s.publicTokens.remove(J.str(body, "public_token"));
        Bank b;
        if (pub[1] != null) {
            b = s.bank(c, pub[1]);
        } else {
            b = new Bank();
            b.id = pub[4]; b.itemId = s.newId(); b.institution = pub[2]; b.accountNumber = pub[3];
            c.banks.add(b);
        }
        b.status = "linked"; b.linkStatus = "linked";
        return J.o("public_token", J.str(body, "public_token"), "account_id", b.id);
    }
}
