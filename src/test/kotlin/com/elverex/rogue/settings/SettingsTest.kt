/*
 * Drives the settings tab through a signed-in main activity obtained from settingsAs. Each test
 * clicks rows by their visible text, polls with idleUntil until the expected fragment and texts
 * appear, and then checks both the screen and the requests the test backend logged. Layout order
 * is checked by comparing the screen y positions returned by top, where a smaller value means
 * higher up. The help test changes the JVM's default time zone, so the zone captured at
 * construction is restored after every test.
 */
package com.elverex.rogue.settings

import android.app.KeyguardManager
import android.content.Context
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.di.CoreModule
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.confirmDialog
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.settingsAs
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.settings.view.HelpFragment
import com.elverex.rogue.settings.view.InterestPrefsFragment
import com.elverex.rogue.settings.view.ProfileFragment
import com.elverex.rogue.settings.view.SecurityFragment
import com.elverex.rogue.settings.view.SettingsFragment
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.testing.finishLogout
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings tab of the main screen (after sign-in and the start screen, TransitionLoadingFragment) and
 * the screens its rows open: profile, security, interest payments, help; signing out from its title.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Captured when JUnit creates the instance for a test, before the test body can change the
     * default.
     */
    private val zone = TimeZone.getDefault()

    /**
     * TimeZone.setDefault is JVM-wide; without this, the UTC set by the help test would change how
     * later tests in the same run format times.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun profile_showsTheCustomersDetails() {
        val main = settingsAs("alex@example.com")
        // each row says what it holds
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf(R.string.acct_info, R.string.login_settings, R.string.interest_prefs_subtitle).map { main.getString(it) }))
        // Screen y grows downward, so this holds when the profile row's text sits above the
        // account-info text.
        assertTrue(top(main, main.getString(R.string.profile)) < top(main, main.getString(R.string.acct_info)))
        clickText(main, main.getString(R.string.profile))
        // Polls for the loaded name as well as the fragment, so the checks below do not run
        // against a profile that has not filled in yet.
        idleUntil("the profile") { current(main) is ProfileFragment && texts(main).contains("Alex Rivera") }
        // The address is checked as one text block whose last line is the country.
        assertTrue(texts(main).toString(), texts(main).any { it.contains("Congress Ave") && it.endsWith("\nUS") })
        assertTrue(texts(main).toString(), texts(main).contains("+1 512-555-0101"))
        // At least one customer fetch must have reached the backend.
        assertTrue(requests("GET /api/v2/customers/").isNotEmpty())
    }

    @Test
    fun signOut_fromTheTitle_endsTheSessionAndOpensTheLogin() {
        val main = settingsAs("alex@example.com")
        (current(main) as SettingsFragment).binding!!.title.performClick()
        idle()
        confirmDialog()
        // finishLogout is false when the app opened no logout page in the browser or the backend
        // sent no redirect back.
        assertTrue(finishLogout(main))
        // Robolectric records the login activity as started without launching it, so the check
        // reads the next started intent's class.
        idleUntil("the login screen") { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // Exactly one logout request, so a repeated sign-out would fail the check.
        assertEquals(1, requests("GET /v2/logout").size)
    }

    @Test
    fun security_showsTheSecondFactorAndKeepsTheBiometricChoice() {
        val keyguard = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>().getSystemService(KeyguardManager::class.java)
        // Set before settingsAs, so the device already counts as secured when the settings screens
        // start.
        shadowOf(keyguard).setIsKeyguardSecure(true)
        shadowOf(keyguard).setIsDeviceSecure(true)
        val main = settingsAs("alex@example.com")
        clickText(main, main.getString(R.string.security))
        // The safe-call chain keeps the poll false while another fragment is current or the
        // binding is not yet set.
        idleUntil("the second factor") { (current(main) as? SecurityFragment)?.binding?.mfaEnabled == true }
        assertEquals(1, requests("GET /api/mfa").size)

        val security = current(main) as SecurityFragment
        // the biometric section's title and details stand above its switch, as the other sections' above their rows
        val switchAt = IntArray(2).also { security.binding.biometricsDetail.toggle.switchButton.getLocationOnScreen(it) }
        assertTrue(top(main, main.getString(R.string.biometrics_details)) < switchAt[1])
        // Setting isChecked fires the switch's listener as a tap would; idle lets the preference
        // write finish before it is read.
        security.binding.biometricsDetail.toggle.switchButton.isChecked = true
        idle()
        // Read with false as the default, so a missing key fails the check.
        assertTrue(main.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE).getBoolean("BIOMETRIC_ENABLED", false))
    }

    @Test
    fun interestPayments_savesTheChosenCurrency() {
        val main = settingsAs("alex@example.com")
        clickText(main, main.getString(R.string.interest_prefs_screen_title))
        idleUntil("the currencies") { current(main) is InterestPrefsFragment && texts(main).contains(main.getString(R.string.currency_name_eth)) }

        // the row's radio button picks its currency
        var row = com.elverex.rogue.deposit.Screens.findText(main, main.getString(R.string.currency_name_eth))!!
        // Climbs from the text view to the direct child of the RecyclerView, the row that holds
        // the radio button.
        while (row.parent !is RecyclerView) row = row.parent as android.view.View
        row.findViewById<android.view.View>(R.id.interest_pref_radio).performClick()
        idle()
        // Looked up on the activity, not on the row, because the save button is outside the list.
        main.findViewById<android.view.View>(R.id.save_interest_prefs_btn).performClick()
        idle()
        confirmDialog()
        idleUntil("the save") { texts(main).contains(main.getString(R.string.interest_prefs_save_success)) }
        // After a successful save, the button must be disabled.
        assertTrue(!main.findViewById<android.view.View>(R.id.save_interest_prefs_btn).isEnabled)

        // single fails if the save sent no PATCH or more than one.
        val patch = requests("PATCH /api/v2/customers/").single()
        // The logged line ends with the response status, so 200 means the backend accepted the
        // currency.
        assertTrue(patch, patch.contains("\"payment_currency\":\"eth\"") && patch.endsWith("200"))
    }

    @Test
    fun help_showsHowToReachSupport_inTheLocalTimeZone() {
        // The support hours are New York's 9:30-17:00, shown in the device's zone: 14:30-22:00 in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val main = settingsAs("alex@example.com")
        clickText(main, main.getString(R.string.help))
        idleUntil("the help screen") { current(main) is HelpFragment }
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("+1 800 555 0199") })
        // The device zone's long name and 12-hour times are expected, so 14:30 appears as 2:30 PM.
        assertTrue(shown.toString(), shown.any { it.contains("Monday-Friday") && it.contains("2:30 PM-10:00 PM") && it.contains("Coordinated Universal Time") })
        // the card holders' heading between the general numbers and the card holders' own
        val heading = top(main, main.getString(R.string.help_card_title))
        // The card title's y must lie strictly between the two numbers' y values, which places it
        // under the general number and over the card holders' number.
        assertTrue(top(main, "+1 800 555 0199") < heading && heading < top(main, "+1 800 555 0100"))
    }

    /**
     * Returns the on-screen top of the view under the decor view that shows this text; the !!
     * throws, and fails the test, when no such view exists.
     */
    private fun top(main: android.app.Activity, text: String): Int {
        val at = IntArray(2)
        com.elverex.rogue.deposit.Screens.viewWithText(main.window.decorView, text)!!.getLocationOnScreen(at)
        return at[1]
    }
}
