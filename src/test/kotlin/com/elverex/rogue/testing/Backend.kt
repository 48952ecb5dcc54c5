package com.elverex.rogue.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.Main
import com.auth0.android.provider.WebAuthProvider
import com.elverex.mobile.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in (stubs/server) for tests: started once per JVM on a free port, with its URL in the system
 * property backend.url, which the app reads for every base URL. Call [start] first in each test (@Before): it also
 * puts the stand-in back to its seeded state (customers in stubs/server/README.md).
 */
object Backend {
    val server: Main.Handle by lazy { Main.start(0).also { System.setProperty("backend.url", it.url()) } }

    fun start(): Main.Handle = server.also { it.reset() }

    /** What the stand-in received so far: "METHOD /path?query body [customer e-mail] -> status" per request. */
    fun received(): List<String> = server.received()
}

/**
 * Signs in as the browser would: starts the sign-in (by default a click on the activity's R.id.login_btn) with a
 * browser available, fetches the authorize URL the sign-in SDK launched, posts the stand-in's login form, hands the
 * redirect back to the SDK and waits until the SDK has exchanged the code and checked the ID token.
 * Returns false when the stand-in refused the credentials.
 */
fun loginAs(
    activity: Activity,
    email: String,
    password: String,
    start: () -> Unit = { activity.findViewById<View>(R.id.login_btn).performClick() },
): Boolean {
    val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } }
    shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
    start()
    shadowOf(Looper.getMainLooper()).idle()
    val authorize = shadowOf(activity).nextStartedActivity?.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")
        ?: error("the app launched no sign-in")
    val form = http(authorize.toString(), null).second
    val tx = Regex("name=\"tx\" value=\"([^\"]+)\"").find(form)?.groupValues?.get(1) ?: error("no login form: $form")
    val fields = listOf("tx" to tx, "email" to email, "password" to password).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
    val redirect = http(Backend.server.url() + "authorize", fields).first ?: return false
    val seen = Backend.received().size
    WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
    // The SDK exchanges the code and fetches the keys on its own threads and answers on the main thread.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (Backend.received().drop(seen).any { it.startsWith("GET /.well-known/jwks.json") }) {
            repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            return true
        }
        Thread.sleep(20)
    }
    error("sign-in did not finish: " + Backend.received().drop(seen))
}

/** GET (or POST of a form) without following redirects: (Location, body). Trusts the stand-in's certificate. */
private fun http(url: String, form: String?): Pair<String?, String> {
    val trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(null as KeyStore?) }
    val tls = SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, trust.trustManagers, null) }
    val c = URL(url).openConnection() as HttpsURLConnection
    c.sslSocketFactory = tls.socketFactory
    c.instanceFollowRedirects = false
    if (form != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
    }
    val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
    return (if (c.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) c.getHeaderField("Location") else null) to body
}
