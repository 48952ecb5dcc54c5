/*
 * Each test builds a real activity, taps a view and then reads the outcome from the recorded
 * Backend requests, the started intent or USER_PREFERENCES. The first test signs in, waits for the
 * product screen, forces a layout so that the product list has rows, then taps the first card's
 * button. After that it recreates the activity to show the choice is not run again. The two
 * biometric tests host EnableBiometricBottomSheetFragment in LoginActivity under the tag
 * "biometric" and check the flags each button leaves behind. Waiting is done with idleUntil, and
 * where the wait is expected to time out its false result is the assertion itself.
 */
package com.elverex.rogue.activation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.CoreModule
import com.elverex.mobile.R
import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment
import com.elverex.rogue.activation.presentation.enableBiometric.EnableBiometricBottomSheetFragment
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.entry.currentFragment
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.nextStarted
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.entry.signIn
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The first product after onboarding and the biometric log-in prompt. */
@RunWith(RobolectricTestRunner::class)
class ActivationTest {

    /**
     * Runs before every test, so each test starts from the same prepared app.
     */
    @Before
    fun setUp() = prepareApp()

    /**
     * An approved customer without money gets the choose-your-product screen after the log-in; "Add
     * funds" records the screen in the customer checklist and opens the deposit.
     */
    @Test
    fun addFundsIsRecordedAndOpensTheDeposit() {
        // The controller is kept because the test later recreates this same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn("jordan@example.com")).setup()
        val main = controller.get()
        // On failure the message names the fragment shown and the last four Backend requests.
        assertTrue("shown: " + currentFragment(main)?.javaClass?.simpleName + " " + Backend.received().takeLast(4),
            idleUntil { currentFragment(main) is ChooseYourProductFragment })
        val screen = currentFragment(main)!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rv_products)
        // The view is measured and laid out at an exact 1080×2400 so that the RecyclerView binds
        // its rows; without a layout the view holder lookup below returns null.
        main.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        // the first card is the account's (Wallet or BIA): its button adds funds
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.product_button).performClick()

        // Tapping records the product screen with a POST to the customer checklist.
        assertTrue(idleUntil { Backend.received().any { it.startsWith("POST /api/v2/customers/") && it.contains("/dashboard/customer_checklist") } })
        var next: android.content.Intent? = null
        // also() captures the intent while idleUntil polls, since reading the next started
        // activity consumes it.
        assertTrue(idleUntil { nextStarted(main)?.also { next = it } != null })
        assertEquals("com.elverex.rogue.deposit.view.DepositActivity", next!!.component!!.className)
        val prefs = main.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE)
        // The local flag is set as well as the server-side checklist entry.
        assertTrue(prefs.getBoolean("CHOOSE_YOUR_PRODUCT_FLAG", false))

        // the screen made again (the device turned): the choice is not run a second time
        val turned = controller.recreate().get()
        // Here a timeout is the expected result: no activity is started within two seconds after
        // the recreation.
        assertFalse(idleUntil(2_000) { nextStarted(turned) != null })
        assertTrue(currentFragment(turned) is ChooseYourProductFragment)
    }

    /** "Enable" turns biometric log-in on. */
    @Test
    fun enableTurnsBiometricLoginOn() {
        // LoginActivity only hosts the sheet; the test does not log in.
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        EnableBiometricBottomSheetFragment().show(host.supportFragmentManager, "biometric")
        // The sheet's view is created asynchronously, so the test waits up to two seconds before
        // looking it up.
        idleUntil(2_000) { host.supportFragmentManager.findFragmentByTag("biometric")?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("biometric")!!.requireView()

        sheet.findViewById<View>(R.id.btn_enable).performClick()
        // The sheet removes itself after "Enable", and waiting for that lets the preference write
        // land before it is read.
        idleUntil(2_000) { host.supportFragmentManager.findFragmentByTag("biometric") == null }

        val prefs = host.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("BIOMETRIC_ENABLED", false))
    }

    /** "Not now" records that the prompt was shown (it is not offered again) and leaves biometric log-in off. */
    @Test
    fun skipRecordsThePromptAsShown() {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        EnableBiometricBottomSheetFragment().show(host.supportFragmentManager, "biometric")
        idleUntil(2_000) { host.supportFragmentManager.findFragmentByTag("biometric")?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("biometric")!!.requireView()

        sheet.findViewById<View>(R.id.btn_skip).performClick()

        val prefs = host.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE)
        // The flag is polled because it may be written after the click returns.
        assertTrue(idleUntil { prefs.getBoolean("ENABLE_BIOMETRIC_FLAG", false) })
        // Skipping sets only ENABLE_BIOMETRIC_FLAG; BIOMETRIC_ENABLED keeps its false default.
        assertFalse(prefs.getBoolean("BIOMETRIC_ENABLED", false))
    }
}
