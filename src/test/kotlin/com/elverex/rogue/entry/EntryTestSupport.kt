/*
 * Shared helpers for the entry and onboarding Robolectric tests. prepareApp resets the backend,
 * the app's process-wide repositories and its SDKs, and must run in each test's setup before any
 * activity is built. signIn drives the login screen through loginAs and returns the intent for the
 * next screen, which tests pass to Robolectric.buildActivity. idleUntil then advances the main
 * looper in 10 ms steps until a condition holds. The navigation, text and click helpers read or
 * act on the screens once it has settled.
 */
package com.elverex.rogue.entry

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.testing.loginAs
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The seeded customers' password (stubs/server/README.md). */
const val PASSWORD = "Passw0rd!"

/**
 * Puts the backend stand-in back to its seeded state and the app's SDKs where a test needs them: the
 * attribution SDK does not start its session (it needs the Play install-referrer library, which the build
 * does not have) and the analytics client that dialogs reach through Analytics.with(context) is installed
 * (the launcher does that; these tests start after it).
 */
fun prepareApp() {
    // Log output goes to standard out only when the tests.log system property is set.
    if (System.getProperty("tests.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
    Backend.start()
    // Each test is a new process for the app: its process-wide repositories (a static instance made on
    // first use, holding the first application's HTTP client and preferences) start again.
    for (name in listOf("com.elverex.rogue.common.data.MystiqueRepository", "app.withdraw.data.WithdrawAddressRepository")) {
        // Each named class's static instance field is cleared by reflection, and runCatching drops
        // any failure. A name that does not resolve, or a class without an instance field, is
        // skipped quietly instead of failing setup.
        runCatching { Class.forName(name).getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
    }
    Branch.expectDelayedSessionInitialization(true)
    // runCatching keeps setup going if the analytics singleton cannot be set, for example when an
    // earlier setup in the same JVM already set it.
    runCatching {
        Analytics.setSingletonInstance(Analytics.Builder(ApplicationProvider.getApplicationContext(), "tests").build())
    }
}

/** Logs in on the login screen as the browser would and returns the intent of the screen the app opened next. */
fun signIn(email: String, password: String = PASSWORD): Intent {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    // loginAs returns false when the backend refuses the credentials, and check turns that into a
    // failure that names the email.
    check(loginAs(login, email, password)) { "the stand-in refused $email" }
    // Reading nextStartedActivity takes the intent off the shadow's queue, so a later read in the
    // same test returns the following start, or null.
    return shadowOf(login).nextStartedActivity ?: error("the login screen opened nothing")
}

/** Runs the main looper (and lets the app's background work answer) until [done] holds; false after [timeoutMs]. */
fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
    // With the default 20_000 ms, done is checked roughly every 20 ms of wall time (a 10 ms looper
    // step plus a 10 ms sleep), so there are about a thousand checks at most before it returns
    // false.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // the app's clock moves on with the test's (debounces and polling delays run out)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        if (done()) return true
        // The real sleep gives background threads, such as HTTP calls to the backend, time to post
        // their answers to the main looper before the next step.
        Thread.sleep(10)
    }
    return false
}

/** The navigation host of [activity] (its only NavHostFragment). */
fun navHost(activity: FragmentActivity): NavHostFragment =
    activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

/** The destination [activity]'s navigation is on, or null before it has one. */
fun currentDestination(activity: FragmentActivity): Int? = navHost(activity).navController.currentDestination?.id

/** The fragment [activity]'s navigation shows. */
fun currentFragment(activity: FragmentActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

/** The next activity [activity] started, if any. */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** Every text shown under [view]. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A click on a progress button (its inner action button takes the clicks). */
fun clickProgressButton(root: View, id: Int) {
    // If id is not under root, findViewById returns null and the binding access fails with a
    // NullPointerException.
    root.findViewById<com.elverex.rogue.common.view.ProgressButton>(id).binding.actionButton.performClick()
}
