/*
 * Couples tests to a local HTTP backend and plays the browser's half of sign-in. Backend starts
 * the server lazily and resets it for each test. loginAs and finishLogout use browserUrl to read
 * the page the SDK asked Android to open, and http to fetch it or post a form without following
 * redirects. The redirect target is then fed back through WebAuthProvider.resume. Both helpers
 * depend on the app having started the browser intent just before, because each launched intent
 * can be read only once.
 */
package com.elverex.rogue.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Main
import com.auth0.android.provider.WebAuthProvider
import com.elverex.mobile.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in (stubs/server) for tests: started once per JVM on a free port, with its URL in the system
 * property backend.url, which the app reads for every base URL. Call [start] first in each test (@Before): it also
 * puts the stand-in back to its seeded state (customers in stubs/server/README.md).
 */
object Backend {
    /**
     * Port 0 lets the OS pick a free port. Setting backend.url inside the initializer ties it to
     * the first access of server, so start must run before the app builds any base URL.
     */
    val server: Main.Handle by lazy { Main.start(0).also { System.setProperty("backend.url", it.url()) } }

    fun start(): Main.Handle = server.also {
        // Reset on every start because the server object outlives each test; otherwise data
        // changed by one test would show in the next.
        it.reset()
        // Robolectric grants no permission by itself; the manifest asks for INTERNET.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)
    }

    /** What the stand-in received so far: "METHOD /path?query body [customer e-mail] -> status" per request. */
    fun received(): List<String> = server.received()
}

/**
 * Signs in as the browser would: starts the sign-in (by default a click on the activity's R.id.login_btn) with a
 * browser available, fetches the authorize URL the sign-in SDK launched, posts the stand-in's login form, hands the
 * redirect back to the SDK and waits until the SDK has exchanged the code and checked the ID token. When the stand-in
 * refuses the credentials, the browser is closed (the app gets the cancel) and the result is false.
 */
fun loginAs(
    activity: Activity,
    email: String,
    password: String,
    start: () -> Unit = { activity.findViewById<View>(R.id.login_btn).performClick() },
): Boolean {
    // Registers a browser for http VIEW intents; without a resolvable browser the SDK would have
    // nothing to launch the authorize page in.
    val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } }
    shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
    start()
    val form = http(browserUrl(activity) ?: error("the app launched no sign-in"), null).second
    // The form's hidden tx value ties the posted credentials to this authorize request; error()
    // reports the whole page if the value is missing.
    val tx = Regex("name=\"tx\" value=\"([^\"]+)\"").find(form)?.groupValues?.get(1) ?: error("no login form: $form")
    val fields = listOf("tx" to tx, "email" to email, "password" to password).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
    // Only a 302 reply gives a redirect, meaning the credentials were accepted; any other answer
    // leaves redirect null.
    val redirect = http(Backend.server.url() + "authorize", fields).first
    // Counts the requests logged so far, so the wait below looks only at those this resume causes.
    val seen = Backend.received().size
    // A data-less Intent is what the SDK receives as the browser having been closed.
    WebAuthProvider.resume(if (redirect == null) Intent() else Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
    if (redirect == null) return false.also { shadowOf(Looper.getMainLooper()).idle() }
    // The SDK exchanges the code and fetches the keys on its own threads and answers on the main thread.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (Backend.received().drop(seen).any { it.startsWith("GET /.well-known/jwks.json") }) {
            repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            return true
        }
        Thread.sleep(20)
    }
    // Lists the new requests to show how far the exchange got.
    error("sign-in did not finish: " + Backend.received().drop(seen))
}

/** Completes a logout the app opened in the browser (after [loginAs]): the stand-in's /v2/logout, then back to the app. */
fun finishLogout(activity: Activity): Boolean {
    // Returns false when the app opened no page or the logout page did not redirect back.
    val back = http(browserUrl(activity) ?: return false, null).first ?: return false
    WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
    shadowOf(Looper.getMainLooper()).idle()
    return true
}

/** The URL the sign-in SDK opened in the browser, if it did. */
private fun browserUrl(activity: Activity): String? {
    shadowOf(Looper.getMainLooper()).idle()
    // nextStartedActivity removes the intent it returns, so each launch can be read only once.
    return shadowOf(activity).nextStartedActivity?.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")?.toString()
}

/** GET (or POST of a form) without following redirects: (Location, body). */
private fun http(url: String, form: String?): Pair<String?, String> {
    val c = URL(url).openConnection() as HttpURLConnection
    // Redirects must not be followed, because the Location header is the app's callback URL, which
    // only the SDK can take.
    c.instanceFollowRedirects = false
    if (form != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
    }
    // Responses of 400 and up are read from errorStream; a missing stream yields an empty body.
    val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
    // Only 302 yields a Location; 301, 303 or 307 also give null.
    return (if (c.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) c.getHeaderField("Location") else null) to body
}
