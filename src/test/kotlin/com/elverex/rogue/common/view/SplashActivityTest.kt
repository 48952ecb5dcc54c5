/*
 * Robolectric tests that start the launcher activity with the Backend server running and follow
 * the intent it starts next. With no stored session the splash routes to login; with an installed
 * version below the backend's minimum it routes to MainActivity with the force-update extra set.
 * Each test builds the splash, then calls nextStarted, which alternately drains the main looper
 * and sleeps, because the version and session checks answer asynchronously. The intent it returns
 * is fed to the next activity's controller, so that screen can be checked as a real launch would
 * show it.
 */
package com.elverex.rogue.common.view

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elverex.mobile.R
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher checks the app version with the backend, then routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        // Backend.start runs before every test so that the splash's release request has a server
        // to answer it; the tests then assert on what that server received.
        Backend.start()
        // A device grants INTERNET at install; the analytics client refuses to start without it.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)
    }

    @Test
    fun launcherWithoutSessionStartsLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Guards that the manifest still sends the launcher to SplashActivity, so the rest of the
        // test exercises the real entry point.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        // setup() drives the activity through create, start and resume; the next screen is only
        // started later, once the network answers.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = nextStarted(splash)

        // Proves the version check really reached the server before routing, not just that login
        // was reached.
        assertTrue(Backend.received().any { it.startsWith("GET /api/v2/mobile/releases") })
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun launcherWithoutSessionShowsTheLoginScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val next = nextStarted(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get())

        // The intent from the splash is reused so LoginActivity sees the same extras a real launch
        // would give it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.findViewById<View>(R.id.login_btn).isShown)
    }

    @Test
    fun anInstalledVersionBelowTheMinimumOpensTheForceUpdateScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The stand-in's minimum supported version is the app's own (5.2.1): an installed 0.9.0 must update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"

        // Built without the launcher intent, since only the patched package version matters here.
        val next = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("SHOULD_FORCE_UPDATE", false))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The force-update view appears only after queued main-thread work runs, so the looper is
        // drained before checking it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.findViewById<View>(R.id.force_update_button).isShown)
    }

    /** The activity the splash starts, once the version check and the session check have answered. */
    private fun nextStarted(splash: SplashActivity): Intent {
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 s in all, give background threads
        // time to post their results to the main looper; the first started intent ends the loop
        // early.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // The failure message lists the requests the server saw, which tells whether the splash
        // reached the backend at all.
        error("the splash started nothing; backend received " + Backend.received())
    }
}
