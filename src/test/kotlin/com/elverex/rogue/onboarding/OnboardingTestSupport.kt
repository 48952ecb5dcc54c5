/*
 * Helpers for the onboarding tests, run against the Backend test server. The HTTP helpers each
 * open their own ApiSession for the e-mail, so the customer id and bearer token they use always
 * belong to that customer; patchCustomer and postAsCustomer can set up server state before any
 * screen opens. openOnboarding then starts MainActivity signed in and builds OnboardingActivity
 * from the Intent it starts, and awaitScreen and shownFragment read whatever the nav host shows.
 * localFlags and defaultFlags rewrite the global FeatureFlags object, so a test that calls
 * localFlags must restore the build's flags, usually in @After, before later classes run.
 */
package com.elverex.rogue.onboarding

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.navHost
import com.elverex.rogue.entry.nextStarted
import com.elverex.rogue.entry.signIn
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.ApiSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric

/** The customer part way through onboarding (stubs/server/README.md). */
const val SAM = "sam@example.com"

/**
 * The onboarding the app opens after [email] logs in (the transition screen sends a customer who has not
 * finished it there, with the customer it loaded). [profile] (the API's snake_case fields) is saved on the
 * stand-in first, so the onboarding starts at the step that follows it.
 */
fun openOnboarding(email: String = SAM, profile: Map<String, String> = emptyMap()): OnboardingActivity {
    // The patch is sent before MainActivity signs in, so the customer the app loads already holds
    // these fields; an empty map sends no request at all.
    if (profile.isNotEmpty()) patchCustomer(email, profile)
    val main = Robolectric.buildActivity(MainActivity::class.java, signIn(email)).setup().get()
    var next: Intent? = null
    // The also block stores the started Intent in next as a side effect of the condition. If
    // nothing starts, check fails with every request Backend received, which shows where the flow
    // stopped.
    check(idleUntil { nextStarted(main)?.also { next = it } != null }) { "no onboarding: " + Backend.received() }
    // The onboarding is built from the very Intent MainActivity started, so whatever MainActivity
    // put in it reaches OnboardingActivity.
    return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
}

/** Saves [fields] on the stand-in's customer as the app does (PATCH /api/v2/customers/{id}). */
fun patchCustomer(email: String, fields: Map<String, String>) {
    val api = ApiSession(email)
    // The fields are nested under a "customer" key, and the cast lets the JSONObject(Map)
    // constructor take the map. Every value goes out as a JSON string: "us_person" to "true" is
    // sent as "true", not as a boolean.
    val body = JSONObject().put("customer", JSONObject(fields as Map<*, *>)).toString()
    val request = Request.Builder().url(Backend.server.url() + "api/v2/customers/" + api.customerId)
        .header("Authorization", "Bearer " + api.token)
        .patch(body.toRequestBody("application/json".toMediaType())).build()
    // use closes the response; a non-2xx code fails the calling test with the code and body.
    OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "PATCH failed: " + it.code + " " + it.body?.string() } }
}

/** A POST of [json] to the stand-in's [path] under /api/v2/customers/{id}/ as [email] (e.g. "onboarding/submit"). */
fun postAsCustomer(email: String, path: String, json: String = "{}"): String {
    val api = ApiSession(email)
    val request = Request.Builder().url(Backend.server.url() + "api/v2/customers/" + api.customerId + "/" + path)
        .header("Authorization", "Bearer " + api.token)
        .post(json.toRequestBody("application/json".toMediaType())).build()
    // A missing body gives an empty string, so callers always get a String back.
    return OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "POST $path: " + it.code }; it.body?.string().orEmpty() }
}

/** The screen the onboarding shows. */
fun shownFragment(activity: OnboardingActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

/** Waits until the onboarding shows a screen of [type]. */
fun <T : Fragment> awaitScreen(activity: OnboardingActivity, type: Class<T>): T {
    // The failure message names the fragment actually shown and the last 8 requests, so a stuck
    // screen can be told apart from a failed request.
    check(idleUntil { type.isInstance(shownFragment(activity)) }) {
        "expected ${type.simpleName}, shown: ${shownFragment(activity)?.javaClass?.simpleName}; stand-in: " + Backend.received().takeLast(8)
    }
    // The fragment is read again here rather than captured during the wait.
    return type.cast(shownFragment(activity))!!
}

/** The requests the stand-in received that start with [prefix]. */
fun received(prefix: String): List<String> = Backend.received().filter { it.startsWith(prefix) }

/** Types [text] into the field [id] under [root]. */
fun type(root: View, id: Int, text: String) {
    root.findViewById<EditText>(id).setText(text)
}

/**
 * Feature flags as the app's debug flag playground sets them (local mode: every boolean flag on unless set
 * off; JSON flags from [data], e.g. "signup-available" to {"enabled": true}).
 */
fun localFlags(data: Map<String, String> = emptyMap(), off: List<String> = emptyList()) {
    val app = ApplicationProvider.getApplicationContext<Context>()
    // the playground's providers of earlier tests belong to their (finished) applications
    runCatching {
        // FeatureFlags is a Kotlin object, so its private providers list is reached by reflection
        // on the singleton instance and cleared, dropping providers that earlier tests'
        // applications registered. runCatching turns a missing field into a no-op rather than a
        // failure.
        val field = FeatureFlags::class.java.getDeclaredField("providers").apply { isAccessible = true }
        (field.get(FeatureFlags) as MutableList<*>).clear()
    }
    // Order: providers cleared, then init, then local mode, then preferences. defaultFlags
    // switches local mode off before its init, the reverse order.
    FeatureFlags.init(app, true)
    FeatureFlags.toggleLocalMode(true)
    // Values go into the SharedPreferences file the playground reads: each data entry as a string,
    // each name in off as false. For example, off = ["register-prod-availability-mobile"] stores
    // that key as false. commit writes synchronously, so the values are there before the next
    // activity starts.
    app.getSharedPreferences("preferences_feature_flags", Context.MODE_PRIVATE).edit().apply {
        data.forEach { (k, v) -> putString(k, v) }
        off.forEach { putBoolean(it, false) }
    }.commit()
}

/** Back to the flags the build has (no local mode), for tests after one that used [localFlags]. */
fun defaultFlags() {
    val app = ApplicationProvider.getApplicationContext<Context>()
    runCatching {
        val field = FeatureFlags::class.java.getDeclaredField("providers").apply { isAccessible = true }
        (field.get(FeatureFlags) as MutableList<*>).clear()
    }
    // Preferences written by localFlags are left in place; only local mode is turned off, so they
    // stop applying.
    FeatureFlags.toggleLocalMode(false)
    FeatureFlags.init(app, false)
}
