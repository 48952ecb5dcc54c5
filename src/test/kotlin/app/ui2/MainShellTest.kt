/*
 * Drives the main activity's shell under Robolectric. Each test signs in and gets past any terms
 * or product screen to the dashboard. It then works the bottom tabs, the toolbar and the message
 * banner, checking the navigation controller's current destination. Waiting uses a local idleUntil
 * that advances the main looper in small steps while real time passes, because backend answers
 * arrive on other threads. Calls to idleUntil with a condition that is always false just let time
 * pass before checking that something did not happen.
 */
package app.ui2

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.entry.clickProgressButton
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.entry.signIn
import com.elverex.rogue.testing.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's shell: tabs, the card tab's rule, the toolbar's up button and the message banner. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * Resets the app before every test; the card tab test resets it again for each account it
     * signs in.
     */
    @Before
    fun setUp() = prepareApp()

    /** Signs in as [email] and opens the main screen the log-in leads to, on to its dashboard. */
    private fun mainAs(email: String): MainActivity {
        // signIn returns the intent the main activity is built from.
        val intent = signIn(email)
        // the biometric log-in offer was answered before
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean("ENABLE_BIOMETRIC_FLAG", true).commit()
        // The biometric flag is written with commit, synchronously, before the activity is built.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Log-in can land on the terms update, the product offer or the dashboard; the two
        // branches below clear the first two in that order.
        idleUntil { main.current() in listOf(R.id.chooseYourProductFragment, R.id.updateTermsFragment, R.id.dashboardFragment) }
        if (main.current() == R.id.updateTermsFragment) {
            clickProgressButton(main.window.decorView, R.id.btn_accept)
            idleUntil { main.current() != R.id.updateTermsFragment }
        }
        if (main.current() == R.id.chooseYourProductFragment) {
            // the product offer: "Skip for now" goes on to the dashboard
            var skip: View = views(main.window.decorView).first { it is TextView && it.text.toString() == "Skip for now" }
            // The text view may not take clicks itself, so the loop climbs to its nearest
            // clickable ancestor.
            while (!skip.isClickable) skip = skip.parent as View
            skip.performClick()
        }
        val reached = idleUntil { main.current() == R.id.dashboardFragment }
        // On failure the message shows the back stack and the backend's requests.
        assertTrue("main screen on " + main.stack() + " " + Backend.received(), reached)
        return main
    }

    /** Runs the main looper until [done] holds (false after [timeoutMs]); the app's clock moves [step] ms a pass. */
    private fun idleUntil(timeoutMs: Long = 20_000, step: Long = 10, done: () -> Boolean): Boolean {
        // Bounded by wall-clock time, not by a number of passes; each pass also sleeps 10 ms of
        // real time, whatever step is.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Every view in the tree, the root first, then its children depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Null when the navigation controller has no current destination.
     */
    private fun MainActivity.current() = Navigation.findNavController(this, R.id.nav_host).currentDestination?.id

    /**
     * Names the back stack's destinations by their resource entry names, for failure messages.
     */
    private fun MainActivity.stack() = Navigation.findNavController(this, R.id.nav_host).currentBackStack.value
        .joinToString { resources.getResourceEntryName(it.destination.id) }

    private fun MainActivity.tabs() = findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @Test
    fun tabsSwitchScreensAndUpGoesBack() {
        val main = mainAs("alex@example.com")
        val tabs = main.tabs()

        tabs.selectedItemId = R.id.settingsFragment
        assertTrue(idleUntil { main.current() == R.id.settingsFragment })

        // a long press on a tab is taken by the shell and switches nothing
        assertTrue(main.findViewById<View>(R.id.dashboardFragment).performLongClick())
        // Lets 300 ms pass, then checks that the screen stayed where it was.
        idleUntil(300) { false }
        assertEquals(R.id.settingsFragment, main.current())

        tabs.selectedItemId = R.id.dashboardFragment
        assertTrue(idleUntil { main.current() == R.id.dashboardFragment })
        // the dashboard's "more" prices opens the market prices screen
        assertTrue(idleUntil { main.findViewById<View>(R.id.market_prices_show_more)?.isShown == true })
        main.findViewById<View>(R.id.market_prices_show_more).performClick()
        assertTrue(idleUntil { main.current() == R.id.marketPricesFragment })

        // reselecting the tab the screen was opened from leaves the screen where it is
        tabs.selectedItemId = R.id.dashboardFragment
        // Gives the reselect 300 ms to take effect before checking that nothing moved.
        idleUntil(300) { false }
        assertEquals(R.id.marketPricesFragment, main.current())

        // the toolbar's up button (the child showing the navigation icon) goes back
        val toolbar = main.findViewById<MaterialToolbar>(R.id.toolbar)
        // The up button has no id of its own; it is the toolbar child ImageButton whose drawable
        // is the same object as the navigation icon.
        val up = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.drawable === toolbar.navigationIcon }
        up.performClick()
        assertTrue(idleUntil { main.current() == R.id.dashboardFragment })
    }

    @Test
    fun theCardTabShowsOnlyForACreatedCardAccount() {
        // the tab is rechecked when the next screen shows, once the dashboard has loaded the card application's status
        fun cardTabAfterStatusLoaded(email: String): Boolean {
            // Each account starts from a freshly prepared app.
            prepareApp()
            val main = mainAs(email)
            // Waits for this account's card-status request (its email appears in the logged line)
            // and then 500 ms more, so the status has loaded before the tab switch.
            assertTrue(idleUntil { Backend.received().any { it.contains("/application/status") && it.contains(email) } })
            idleUntil(500) { false }
            main.tabs().selectedItemId = R.id.transactionsFragment
            assertTrue(idleUntil { main.current() == R.id.transactionsFragment })
            // The card tab's visibility is read from the bottom menu's item after the switch.
            return main.tabs().menu.findItem(R.id.creditCardDashboardFragment).isVisible
        }
        assertTrue(cardTabAfterStatusLoaded("alex@example.com"))
        // The first account has a created card account and sees the tab; the second does not.
        assertFalse(cardTabAfterStatusLoaded("jordan@example.com"))
    }

    @Test
    fun theBannerShowsAMessage() {
        val main = mainAs("jordan@example.com")

        // The banner shown with these arguments has no icon, as the last assertion checks.
        main.showMessage("Transfer sent", true, null)

        val label = main.binding.messageBanner.labelView
        // the banner's motion layout moves on as it is drawn (frames drawn by hand here)
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888))
        // Each 20 ms pass draws the container into an off-screen 100×100 bitmap, until the label
        // is shown or 3 s have passed.
        assertTrue(idleUntil(3_000, step = 20) { main.binding.messageContainer.draw(frame); label.isShown })
        assertEquals("Transfer sent", label.text.toString())
        assertEquals(View.GONE, main.binding.messageBanner.iconView.visibility)
    }
}
