/*
 * Drives LoginActivity against the seeded backend through loginAs. A correct password must start
 * MainActivity and leave a token in the user preferences. A wrong one must show the login-failed
 * dialog and start nothing. prepareApp runs before each test so each one starts from the seeded
 * backend and fresh app singletons.
 */
package com.elverex.rogue.entry

import android.content.Context
import android.os.Looper
import app.di.CoreModule
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.entry.data.AuthenticatorState
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.testing.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logging in through the sign-in page (the stand-in's form, the test acting as the browser). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        prepareApp()
    }

    @Test
    fun customerPasswordStoresTheSessionAndOpensTheMainScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        assertTrue(loginAs(login, "jordan@example.com", PASSWORD))

        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // the access token the stand-in issued is kept as the main API's bearer token
        val jwt = login.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE).getString("jwt", null)
        // Backend.received() lists requests as "METHOD path" strings, so the prefix check shows
        // the token came from a POST to the OAuth token endpoint.
        assertTrue(Backend.received().any { it.startsWith("POST /oauth/token") })
        // An empty token fails this check as well as a missing one.
        assertTrue(!jwt.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordShowsTheLoginFailedMessageAndStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        assertFalse(loginAs(login, "jordan@example.com", "not-the-password"))
        // Idling the main looper lets any dialog the failure posted be shown before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog shown")
        // texts walks the dialog's whole view tree, so the message matches wherever it sits in the
        // layout, and contains allows extra wording around LOGIN_FAILED_ERROR.
        assertTrue(texts(dialog.window!!.decorView).any { it.contains(AuthenticatorState.LOGIN_FAILED_ERROR) })
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
