/*
 * Robolectric test that points the app at an address where nothing listens, starts the splash, and
 * expects it to route to NetworkConnectionErrorActivity. The app reads the backend address from
 * the backend.url system property, so setUp overrides it and tearDown restores the test server's
 * address for later tests in the same process. Once the error screen is built from the splash's
 * intent, its visible texts are collected with texts and the retry button is found by its label
 * with buttons. Clicking retry must start the splash again and finish the error screen.
 */
package com.elverex.rogue.core.presentation

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elverex.mobile.R
import com.elverex.rogue.common.view.SplashActivity
import com.elverex.rogue.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When the backend cannot be reached, the app shows the network-unavailable screen. */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectionErrorTest {

    @Before
    fun setUp() {
        // Backend still starts so that tearDown has a server address to restore, even though this
        // test never reaches it.
        Backend.start()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)
        // Nothing listens on port 9 of the loopback interface: every request fails to connect.
        System.setProperty("backend.url", "https://127.0.0.1:9/")
    }

    @After
    fun tearDown() {
        // Restores the property so that other tests in the same JVM talk to the working server
        // again.
        System.setProperty("backend.url", Backend.server.url())
    }

    @Test
    fun unreachableBackendShowsTheNetworkErrorScreenWhoseButtonLeavesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls until the splash gives up on the failed connection and starts its next screen.
        val next = nextStarted(splash)
        assertEquals(NetworkConnectionErrorActivity::class.java.name, next.component!!.className)

        val controller = Robolectric.buildActivity(NetworkConnectionErrorActivity::class.java, next).setup()
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Gathered from the window's decor view, so texts from the whole screen are included and
        // not just from the content view.
        val texts = texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.network_connection_error_title)))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.network_connection_error_body)))

        // Picked by its label rather than an id; first throws if no button has that text.
        val retry = buttons(screen.window.decorView).first { it.text.toString() == app.getString(R.string.retry) }
        retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The screen must also finish, so going back does not return to the error.
        assertTrue(screen.isFinishing)
    }

    private fun nextStarted(splash: SplashActivity): Intent {
        // Same polling as the splash tests: up to 500 rounds of 20 ms, about 10 s, for the failed
        // request to post its result to the main looper.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("the splash started nothing")
    }

    /**
     * Only TextViews that are shown count, so hidden text in the layout cannot satisfy the
     * assertions.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first list of every Button under a view, in child order.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
