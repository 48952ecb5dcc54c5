package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.testing.Backend
import com.pelleza.internal.LinkWebViewPresenter
import com.pelleza.internal.link.LinkWebViewActivity
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResultHandler
import com.pelleza.link.result.LinkSuccess
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64

/**
 * The link SDK's half of a bank link: the app opens a link session for the link token its backend made; the user's bank details
 * become a public token that the backend accepts, or the user leaves and the app gets an exit.
 */
@RunWith(RobolectricTestRunner::class)
class LinkSessionTest {

    /**
     * bearer stays uninitialized during sign-in, so those requests go out without an Authorization
     * header.
     */
    private lateinit var bearer: String
    private lateinit var customerId: String

    @Before
    fun setUp() {
        Backend.start()
        signIn("alex@example.com", "Passw0rd!")
    }

    @Test
    fun linkingABankHandsBackAPublicTokenTheBackendExchanges() {
        val (link, host) = open(linkToken())
        // The nine-digit account number is accepted, and its last four digits, 6789, become the
        // account mask.
        shouldOverride(link, "pellezalink://submit?institution_name=First%20Bank&account_number=123456789")

        var success: LinkSuccess? = null
        // onExit throws, so an exit result fails the test instead of passing silently.
        val handled = result(link, host, onSuccess = { success = it }, onExit = { error("exit: $it") })

        assertTrue(handled)
        val linked = success!!
        assertEquals("6789", linked.metadata.accounts.single().mask)
        assertEquals("First Bank", linked.metadata.institution!!.name)
        // The app's next step (PlaidViewModel): the backend exchanges the public token for the new bank account.
        val exchange = post("api/v2/customers/$customerId/plaid/public_token/exchange",
            JSONObject().put("public_token", linked.publicToken).put("account_id", linked.metadata.accounts.single().id))
        assertEquals(200, exchange.first)
    }

    @Test
    fun detailsTheServerRefusesKeepTheSessionOpenAndLeavingIsAPlainExit() {
        val (link, host) = open(linkToken())
        // "12" has two digits, under the server's minimum of four, so the public token create is
        // answered 422.
        shouldOverride(link, "pellezalink://submit?institution_name=First%20Bank&account_number=12")
        assertTrue("a refused account number keeps the link UI open", !link.isFinishing)
        assertTrue(Backend.received().any { it.startsWith("POST /link/public_token/create") && it.endsWith("-> 422") })
        // the page shows again with the server's reason, as a sentence
        val page = shadowOf(findWebView(link.window.decorView)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains(">The account number must have 4 to 17 digits.<"))

        shouldOverride(link, "pellezalink://exit")
        var exit: LinkExit? = null
        result(link, host, onSuccess = { error("success: $it") }, onExit = { exit = it })
        // An exit is told apart from a success by EXIT_RESULT_CODE, and the null error marks it as
        // a plain exit.
        assertEquals(LinkWebViewPresenter.EXIT_RESULT_CODE, shadowOf(link).resultCode)
        assertNull(exit!!.error)
    }

    /** Opens the link session as the app does, from a host screen, and starts the activity it asked for. */
    private fun open(token: String): Pair<LinkWebViewActivity, ComponentActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val config = LinkTokenConfiguration.Builder().token(token).logLevel(LinkLogLevel.ERROR).build()
        // open(host) asks the host to start the link activity for a result, and the shadow records
        // that request instead of launching it.
        Plaid.create(app, config).open(host)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(Plaid.LINK_REQUEST_CODE, started.requestCode)
        // The requested intent builds the real link activity, and the host is returned alongside
        // it for the result step.
        return Robolectric.buildActivity(LinkWebViewActivity::class.java, started.intent).setup().get() to host
    }

    /** What the link page does when the user submits or leaves: it navigates to a pellezalink:// address. */
    private fun shouldOverride(link: LinkWebViewActivity, url: String) {
        val web = findWebView(link.window.decorView)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url))
        // The log size before the navigation is the baseline that a new backend request is
        // measured against.
        val seen = Backend.received().size
        // It waits up to 250 × 20 ms, about 5 s; on timeout it returns without failing, and the
        // caller's assertions catch it.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (link.isFinishing || Backend.received().size > seen) {
                // Five more short idles let the main-thread work after the request, such as
                // setting the result or reloading the page, finish.
                repeat(5) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                return
            }
            Thread.sleep(20)
        }
    }

    private fun result(link: Activity, host: Activity, onSuccess: (LinkSuccess) -> Unit, onExit: (LinkExit) -> Unit): Boolean {
        // The result code and intent are read only after the activity has finished.
        assertTrue("the link activity ended", link.isFinishing)
        val data: Intent? = shadowOf(link).resultIntent
        return LinkResultHandler(onSuccess, onExit).onActivityResult(Plaid.LINK_REQUEST_CODE, shadowOf(link).resultCode, data)
    }

    /**
     * The search is depth-first. runCatching absorbs the cast failure on leaf views that are not
     * WebViews, and first() throws if the tree has none.
     */
    private fun findWebView(view: android.view.View): WebView =
        view as? WebView ?: (view as android.view.ViewGroup).let { g ->
            (0 until g.childCount).asSequence().mapNotNull { runCatching { findWebView(g.getChildAt(it)) }.getOrNull() }.first()
        }

    /** The link token the app's backend makes for the signed-in customer (MystiqueClient.retrievePlaidLinkToken). */
    private fun linkToken(): String {
        val (code, body) = post("api/v2/customers/$customerId/plaid/link/token/create", JSONObject())
        assertEquals(200, code)
        return JSONObject(body).getString("link_token")
    }

    /** Signs in with the stand-in's authorization-code flow (PKCE), as the sign-in SDK does. */
    private fun signIn(email: String, password: String) {
        // nanoTime makes the verifier unique for each run.
        val verifier = "verifier-" + System.nanoTime() + "-0123456789abcdefghijklmnopqrstuvwxyz"
        // This is the S256 challenge, the unpadded base64url encoding of the verifier's SHA-256
        // digest.
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val redirect = "com.elverex.mobile://callback"
        val base = Backend.server.url()
        // The GET to authorize returns an HTML form, and the hidden tx field from it is needed for
        // the credential POST.
        val form = http(base + "authorize?client_id=test&redirect_uri=" + enc(redirect) + "&response_type=code&code_challenge=$challenge" +
            "&code_challenge_method=S256&state=s&scope=openid", null, null).third
        val tx = Regex("name=\"tx\" value=\"([^\"]+)\"").find(form)!!.groupValues[1]
        // Because redirects are not followed, the Location header of the reply carries the
        // authorization code.
        val location = http(base + "authorize", "tx=${enc(tx)}&email=${enc(email)}&password=${enc(password)}", null).second!!
        val code = Regex("code=([^&]+)").find(location)!!.groupValues[1]
        val tokens = JSONObject(http(base + "oauth/token", "grant_type=authorization_code&client_id=test&code=$code&redirect_uri=" +
            enc(redirect) + "&code_verifier=" + enc(verifier), null).third)
        bearer = tokens.getString("access_token")
        // The second dot-separated part of the ID token is its base64url JSON payload, and the
        // customer id is read from one of its claims.
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(tokens.getString("id_token").split('.')[1])))
        customerId = claims.getString("https://elverex.example/customer_id")
    }

    private fun post(path: String, json: JSONObject): Pair<Int, String> =
        http(Backend.server.url() + path, json.toString(), "application/json").let { it.first to it.third }

    /** (status, Location, body) of a GET, or of a POST of the given body, without following redirects. */
    private fun http(url: String, body: String?, type: String?): Triple<Int, String?, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        if (this::bearer.isInitialized) c.setRequestProperty("Authorization", "Bearer $bearer")
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", type ?: "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Statuses of 400 and up are read from errorStream, and a missing body becomes "".
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        return Triple(c.responseCode, c.getHeaderField("Location"), text)
    }

    /**
     * Form values are URL-encoded as UTF-8, so spaces become "+" and reserved characters become
     * %XX.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
