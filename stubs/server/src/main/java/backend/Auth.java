package backend;

import backend.Router.Req;
import backend.Router.Res;
import backend.Store.Customer;
import backend.Store.Grant;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Sign-in stand-in (the Auth0 endpoints the app's SDK and Auth0Service call): universal login with a plain HTML form,
 * authorization code + PKCE, refresh, revoke, logout, user info, sign-up, and RS256 ID tokens checked against the JWKS.
 * Also the identity service's client and MFA lists (/api/clients/, /api/mfa).
 */
final class Auth {
    private Auth() { }

    static final Duration ACCESS_TTL = Duration.ofHours(24), CODE_TTL = Duration.ofMinutes(5);
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static void register(Router r, Store s) {
        r.on("GET /authorize", q -> authorize(q, s));
        r.on("POST /authorize", q -> login(q, s));
        r.on("POST /oauth/token", q -> token(q, s));
        r.on("POST /oauth/revoke", q -> revoke(q, s));
        r.on("GET /userinfo", q -> userInfo(q.customer()));
        r.on("GET /.well-known/jwks.json", q -> jwks(s));
        r.on("GET /v2/logout", q -> logout(q, s));
        r.on("POST /dbconnections/signup", q -> signup(q, s));
        r.on("GET /api/clients/", q -> clients(q.customer()));
        r.on("GET /api/mfa", q -> J.o("enrollments", q.customer().mfa));
    }

    // ---- universal login ----

    private static Object authorize(Req q, Store s) {
        // Unlike Auth0, client_id and redirect_uri are only checked for presence, not against
        // registered applications or allowed callback URLs, and PKCE with S256 is mandatory here
        // for every client.
        for (String p : List.of("client_id", "redirect_uri", "code_challenge", "state"))
            if (q.query(p) == null) return Res.html(400, page("Invalid request: " + p + " is missing.", null, null));
        if (!"code".equals(q.query("response_type")) || !"S256".equals(q.query("code_challenge_method")))
            return Res.html(400, page("Invalid request: only response_type=code with PKCE (S256) is supported.", null, null));
        String tx = s.token();
        Map<String, String> params = new java.util.HashMap<>();
        q.query.forEach((k, v) -> params.put(k, v.get(0)));
        s.logins.put(tx, params);
        // The form is shown on every authorize call, as no login session is kept, whereas Auth0
        // skips it for a user who is still signed in.
        return Res.html(200, page(null, tx, q.query("login_hint")));
    }

    private static Object login(Req q, Store s) {
        Map<String, String> f = q.form();
        Map<String, String> params = s.logins.get(f.get("tx"));
        if (params == null) return Res.html(400, page("This login has expired. Go back to the app and start again.", null, null));
        Customer c = s.byEmail(f.get("email"));
        if (c == null || !c.password.equals(f.get("password"))) return Res.html(200, page("Wrong email or password.", f.get("tx"), f.get("email")));
        s.logins.remove(f.get("tx"));
        Grant g = new Grant();
        g.customerId = c.id; g.clientId = params.get("client_id"); g.redirectUri = params.get("redirect_uri");
        g.challenge = params.get("code_challenge"); g.nonce = params.get("nonce"); g.scope = params.getOrDefault("scope", "openid");
        g.audience = params.get("audience"); g.expires = Instant.now().plus(CODE_TTL);
        String code = s.token();
        s.codes.put(code, g);
        String to = g.redirectUri + (g.redirectUri.contains("?") ? "&" : "?") + "code=" + enc(code) + "&state=" + enc(params.get("state"));
        return Res.redirect(to);
    }

    private static String page(String error, String tx, String email) {
        StringBuilder b = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>Log in</title></head><body><h1>Log in</h1>");
        if (error != null) b.append("<p class=\"error\">").append(esc(error)).append("</p>");
        if (tx != null) b.append("<form method=\"post\" action=\"/authorize\"><input type=\"hidden\" name=\"tx\" value=\"").append(esc(tx)).append("\">")
            .append("<p><label>E-mail <input type=\"email\" name=\"email\" value=\"").append(esc(email == null ? "" : email)).append("\"></label></p>")
            .append("<p><label>Password <input type=\"password\" name=\"password\"></label></p><p><button type=\"submit\">Continue</button></p></form>");
        return b.append("</body></html>").toString();
    }

    // ---- tokens ----

    private static Object token(Req q, Store s) throws Exception {
        // No client secret or other client authentication is checked for either grant, whereas
        // Auth0 requires it for confidential clients.
        Map<String, String> f = q.form();
        String grantType = String.valueOf(f.get("grant_type"));
        Grant g;
        if (grantType.equals("authorization_code")) {
            g = s.codes.remove(String.valueOf(f.get("code")));
            if (g == null || g.expires.isBefore(Instant.now())) throw oauth("invalid_grant", "Invalid authorization code");
            if (!g.clientId.equals(f.get("client_id"))) throw oauth("invalid_grant", "The code was issued to another client");
            if (!g.redirectUri.equals(f.get("redirect_uri"))) throw oauth("invalid_grant", "redirect_uri does not match the authorization request");
            String verifier = f.get("code_verifier");
            if (verifier == null || !B64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))).equals(g.challenge))
                throw oauth("invalid_grant", "Failed to verify code verifier");
        } else if (grantType.equals("refresh_token")) {
            Grant rt = s.refreshTokens.get(String.valueOf(f.get("refresh_token")));
            if (rt == null || !rt.clientId.equals(f.get("client_id"))) throw oauth("invalid_grant", "Unknown or invalid refresh token.");
            g = rt;
        } else throw oauth("unsupported_grant_type", "Grant type '" + grantType + "' not allowed for the client.");
        Customer c = s.customers.get(g.customerId);
        if (c == null) throw oauth("invalid_grant", "The user no longer exists");

        // The access token is always an opaque random string, even when an audience was requested,
        // whereas Auth0 issues a JWT access token for an API audience.
        String access = s.token();
        Grant a = new Grant();
        a.customerId = c.id; a.clientId = g.clientId; a.scope = g.scope; a.audience = g.audience; a.expires = Instant.now().plus(ACCESS_TTL);
        s.accessTokens.put(access, a);
        String refresh = null;
        if (grantType.equals("authorization_code") && g.scope.contains("offline_access")) {
            refresh = s.token();
            s.refreshTokens.put(refresh, a);
        }
        a.refreshToken = refresh != null ? refresh : g.refreshToken; // a refresh grant keeps its refresh token
        return J.o("access_token", access, "id_token", idToken(s, q.baseUrl(), c, g), "refresh_token", grantType.equals("authorization_code") ? refresh : null,
            "token_type", "Bearer", "expires_in", ACCESS_TTL.toSeconds(), "scope", g.scope);
    }

    private static Object revoke(Req q, Store s) {
        Map<String, String> f = q.form();
        Grant g = s.refreshTokens.get(String.valueOf(f.get("token")));
        if (g == null || !g.clientId.equals(f.get("client_id"))) throw oauth("invalid_request", "Unknown refresh token");
        s.refreshTokens.remove(f.get("token"));
        s.accessTokens.values().removeIf(a -> f.get("token").equals(a.refreshToken));
        return Res.json(200, J.o());
    }

    private static Router.Http oauth(String error, String description) {
        return J.fail(error.equals("invalid_grant") ? 403 : 400, J.o("error", error, "error_description", description));
    }

    /** An RS256 ID token with the claims the SDK checks: iss, sub, aud, exp, iat, nonce, auth_time. */
    static String idToken(Store s, String issuer, Customer c, Grant g) throws Exception {
        long now = Instant.now().getEpochSecond();
        String header = Router.GSON.toJson(J.o("alg", "RS256", "typ", "JWT", "kid", s.keyId));
        String payload = Router.GSON.toJson(J.o("iss", issuer, "sub", c.authId, "aud", g.clientId, "iat", now, "exp", now + ACCESS_TTL.toSeconds(),
            "auth_time", now, "nonce", g.nonce, "email", c.email, "email_verified", c.emailVerified, "name", c.name(),
            "given_name", c.firstName, "family_name", c.lastName, "https://elverex.example/customer_id", c.id));
        String signingInput = B64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "." + B64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        Signature sig = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        sig.initSign(s.signingKey.getPrivate());
        sig.update(signingInput.getBytes(StandardCharsets.US_ASCII));
        return signingInput + "." + B64.encodeToString(sig.sign());
    }

    private static Object jwks(Store s) {
        RSAPublicKey k = (RSAPublicKey) s.signingKey.getPublic();
        return J.o("keys", List.of(J.o("kty", "RSA", "use", "sig", "alg", "RS256", "kid", s.keyId, "n", unsigned(k.getModulus()), "e", unsigned(k.getPublicExponent()))));
    }

    private static String unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) b = java.util.Arrays.copyOfRange(b, 1, b.length);
        return B64.encodeToString(b);
    }

    private static Object userInfo(Customer c) {
        // updated_at is the time of the request, not the time the profile last changed as in
        // Auth0.
        return J.o("sub", c.authId, "email", c.email, "email_verified", c.emailVerified, "name", c.name(), "nickname", c.firstName,
            "given_name", c.firstName, "family_name", c.lastName, "updated_at", J.now());
    }

    private static Object logout(Req q, Store s) {
        // Any returnTo is followed, while Auth0 only redirects to the application's allowed logout
        // URLs.
        String to = q.query("returnTo");
        return to == null ? Res.html(200, page("You are logged out.", null, null)) : Res.redirect(to);
    }

    // ---- sign-up (Auth0Service.createCustomer; the app's captcha token header is required) ----

    private static Object signup(Req q, Store s) {
        // client_id and connection are neither required nor read here, though Auth0's sign-up
        // endpoint requires both, and the password rule below is fixed instead of following a
        // connection's configured policy.
        String captcha = q.header("elverex-captcha-token");
        if (captcha == null || captcha.isBlank()) throw J.fail(400, auth0Error("invalid_captcha", "Solve the captcha to sign up", "BadRequestError"));
        var body = q.json();
        String email = J.str(body, "email"), password = J.str(body, "password");
        if (email == null || !EMAIL.matcher(email).matches()) throw J.fail(400, auth0Error("invalid_signup", "Invalid sign up", "BadRequestError"));
        if (password == null || password.length() < 8 || !password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*") || !password.matches(".*[0-9].*"))
            throw J.fail(400, auth0Error("invalid_password", "PasswordStrengthError: Password is too weak", "PasswordStrengthError"));
        if (s.byEmail(email) != null) throw J.fail(400, auth0Error("invalid_signup", "Invalid sign up", "BadRequestError"));
        var meta = J.obj(body, "user_metadata");
        String given = J.str(body, "given_name") != null ? J.str(body, "given_name") : J.str(meta, "given_name");
        String family = J.str(body, "family_name") != null ? J.str(body, "family_name") : J.str(meta, "family_name");
        Customer c = s.customer(email.trim(), password, given, family);
        if (J.str(meta, "terms_checked") != null) c.termsChecked = J.str(meta, "terms_checked");
        if (J.str(meta, "sms_opt_in") != null) c.smsOptIn = J.str(meta, "sms_opt_in");
        c.qs = J.str(meta, "qs");
        return J.o("_id", c.authId.substring(6), "email", c.email, "email_verified", false, "given_name", c.firstName, "family_name", c.lastName);
    }

    private static Map<String, Object> auth0Error(String code, String description, String name) {
        return J.o("code", code, "description", description, "name", name, "statusCode", 400);
    }

    private static Object clients(Customer c) {
        return J.o("clients", Map.of("retail", J.o("id", c.id, "name", c.name(), "client_type", "business".equals(c.type) ? "business" : "individual")));
    }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    static String esc(String v) { return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
