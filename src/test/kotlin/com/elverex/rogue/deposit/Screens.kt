/*
 * Drives the app's real activities under Robolectric against the test Backend. mainAs signs in
 * through the splash and login screens. signIn instead writes the signed-in state directly into
 * preferences, repositories and the database. depositAs and settingsAs go on from the main screen.
 * Every wait runs the main looper through idle or idleUntil, because network answers arrive on
 * other threads. Each activity built through start, opened or mainAs is recorded in shown, which
 * idleUntil's timeout message reads. The view helpers search the shown view tree by exact text and
 * click the nearest clickable ancestor.
 */
package com.elverex.rogue.deposit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import dagger.hilt.android.EntryPointAccessors
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.common.api.mystique.model.Customer
import app.trade.TradeCurrencySelector
import kotlinx.coroutines.runBlocking
import deposit.di.DepositEntryPoint
import com.elverex.rogue.transactions.ApiSession
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.common.view.SplashActivity
import com.elverex.rogue.deposit.view.DepositActivity
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.testing.loginAs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The screens as a signed-in customer reaches them (deposit, settings, bank accounts): sign-in through the
 * login screen, the main screen it opens, and the activities the app's own navigation starts from there.
 */
object Screens {

    /** The activity the last [start] opened (its texts go into a timeout's message). */
    var shown: Activity? = null

    /**
     * Runs the main looper until [until] holds (network answers arrive on other threads); fails after 20 s, saying
     * what the stand-in received last and what the screen shows.
     */
    fun idleUntil(what: String = "the screen", until: () -> Boolean) {
        // A wall-clock deadline of 20,000 ms. Each round idles the looper, checks the condition,
        // then sleeps 20 ms, so there are at most about a thousand rounds.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        // Reports the last 8 requests the Backend received and the texts of shown. runCatching
        // keeps a failure while reading the screen from hiding the timeout itself.
        error("timed out waiting for $what; the stand-in received: " + Backend.received().takeLast(8) +
            "; the screen shows: " + shown?.let { runCatching { texts(it) }.getOrNull() })
    }

    /**
     * Ten rounds of looper idle plus a 20 ms sleep, at least 200 ms, with no condition. Used where
     * there is nothing specific to wait for.
     */
    fun idle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Opens the app as its launcher does (SplashActivity, which opens the login screen), signs in as [email]
     * (password Passw0rd!) and opens the main screen as the login screen does.
     */
    fun mainAs(email: String): MainActivity {
        // The Backend is started before the splash, so the app's first requests reach it.
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The package's launch intent opens the app as the launcher would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        // also stores the intent while testing it, so next is set only once an activity was
        // started.
        idleUntil("the launcher to open the login screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // Fails naming the intent if the splash opened anything but the login screen.
        check(next!!.component?.className == LoginActivity::class.java.name) { "the launcher opened $next" }
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // loginAs reports whether sign-in succeeded; failure stops here rather than at a later
        // wait.
        check(loginAs(login, email, "Passw0rd!")) { "sign-in failed" }
        // The main screen is built from the intent the login screen started, so its extras arrive
        // as in the app.
        val intent: Intent = shadowOf(login).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { shown = it }
        idle()
        return main
    }

    /**
     * A customer of the stand-in signed in as the sign-in and the start screen leave the app: the access token and
     * the customer id in the user preferences (CoreModule.USER_PREFERENCES: "jwt", "CUSTOMER_ID"), the customer id
     * on the repositories (what TransitionLoadingViewModel sets: MystiqueRepository, the deposit Session) and the
     * customer's payment availability in the app's database (what the start screen loads), the currencies the customer
     * may deposit and withdraw (what the main screen's customer load sets).
     */
    fun signIn(email: String): ApiSession {
        // The ApiSession for the email provides the token and customer id written below.
        Backend.start()
        val session = ApiSession(email)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // commit writes synchronously, so the preferences are in place before anything reads them.
        app.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString("jwt", session.token).putString("CUSTOMER_ID", session.customerId).commit()
        // The repository and session are reached through the Hilt entry point.
        val graph = EntryPointAccessors.fromApplication(app, DepositEntryPoint::class.java)
        graph.mystiqueRepository().customerId = session.customerId
        graph.session().customerId = session.customerId
        // the payment availability the screens read from the app's database
        var availability: PaymentAvailability? = null
        // The observer keeps only a Success value and is removed once one arrives. Loading and
        // error values are ignored, so a load that never succeeds ends in the timeout.
        val live = graph.mystiqueRepository().loadPaymentAvailability()
        val observer = androidx.lifecycle.Observer<Resource<PaymentAvailability>> { if (it is Resource.Success) availability = it.data }
        live.observeForever(observer)
        idleUntil("the payment availability") { availability != null }
        live.removeObserver(observer)
        // the DAO reads the row with id 0 (RoomPaymentAvailabilityDao: "WHERE id = 0"), whatever id the API gave it
        runBlocking { graph.paymentAvailabilityRepository().dao.insert(availability!!.copy(id = 0)) }
        // the currencies the customer may deposit, which the main screen's customer load (CustomerViewModel.
        // setTradeOnlyAssets) hands to TradeCurrencySelector
        var customer: Customer? = null
        // The same observe, wait and remove pattern loads the customer profile.
        val profile = graph.mystiqueRepository().loadCustomerProfile()
        val profileObserver = androidx.lifecycle.Observer<Resource<Customer>> { if (it is Resource.Success) customer = it.data }
        profile.observeForever(profileObserver)
        idleUntil("the customer") { customer != null }
        profile.removeObserver(profileObserver)
        // Deposit currencies become the restricted set and withdraw currencies the excluded set.
        TradeCurrencySelector.restrictedCurrencies = customer!!.currencyActions.deposit
        TradeCurrencySelector.excludedCurrencies = customer!!.currencyActions.withdraw
        return session
    }

    /** Starts [type] with [extras] as the app's navigation does (an intent naming the activity, its arguments as extras). */
    fun <T : Activity> start(type: Class<T>, extras: android.os.Bundle? = null): T {
        // The intent names only the class; extras are copied in when given.
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
        if (extras != null) intent.putExtras(extras)
        // setup takes the activity through create, start and resume; it is recorded as shown
        // before idling.
        return Robolectric.buildActivity(type, intent).setup().get().also { shown = it; idle() }
    }

    /** The activity that [from] started last (as the app's navigation starts it), created from that intent. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        // Takes the next started intent from the activity's shadow, or fails listing what from
        // shows.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing was opened; shown: ${texts(from)}")
        check(intent.component?.className == type.name) { "opened $intent instead of ${type.simpleName}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { shown = it; idle() }
    }

    /** The deposit screens as the dashboard's Fund button opens them (DashboardFragment.navigateToDeposit), after sign-in. */
    fun depositAs(email: String): DepositActivity {
        // Signs in and opens the dashboard, then waits for the Fund text before clicking it.
        val main = com.elverex.rogue.transactions.MainScreen.dashboardAs(email)
        idleUntil("the Fund button") { viewWithText(main.window.decorView, main.getString(R.string.fund)) != null }
        clickText(main, main.getString(R.string.fund))
        // opened fails unless the intent started was for DepositActivity.
        val deposit = opened(main, DepositActivity::class.java)
        // the methods come from the payment availability and settings
        idleUntil("the deposit methods") { texts(deposit).contains(deposit.getString(R.string.crypto_address_title)) }
        // The crypto address row is offered even when the other methods are not, so waiting for it
        // works for every customer.
        return deposit
    }

    /** The settings tab of the main screen, after sign-in and the start screen (TransitionLoadingFragment). */
    fun settingsAs(email: String): MainActivity {
        // settingsAs starts from a full sign-in through the login screen, not from signIn.
        val main = mainAs(email)
        // the start screen hands over to the main screen's tabs (or, for a customer with new terms, to the terms)
        idleUntil("the start screen to hand over") { current(main) !is com.elverex.rogue.entry.presentation.TransitionLoadingFragment }
        // Setting selectedItemId switches the tab as a tap on it would.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        // Waits for both the fragment and one of its row texts, since the rows fill in after the
        // fragment appears.
        idleUntil("the settings rows") {
            current(main) is com.elverex.rogue.settings.view.SettingsFragment && texts(main).contains(main.getString(R.string.profile))
        }
        return main
    }

    /** The texts shown under [view] (hints in brackets). */
    fun texts(view: View): List<String> = when {
        // Hidden views and everything under them give nothing; blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are read in order, depth first, so texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the whole window, dialogs excluded since they have their own window.
     */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The shown view whose text is [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        // Exact text match, depth first; the first match wins, and hidden subtrees are skipped.
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { viewWithText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The shown view with [text], scrolling the screen's lists to their rows when it is not on screen yet. */
    fun findText(activity: Activity, text: String): View? {
        // Tries the screen as it is before scrolling anything.
        viewWithText(activity.window.decorView, text)?.let { return it }
        // Only the first shown RecyclerView is scrolled. Every position is scrolled to and idled
        // so its row binds, then searched again; null when no list exists or no row matches.
        val list = firstList(activity.window.decorView) ?: return null
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            idle()
            viewWithText(activity.window.decorView, text)?.let { return it }
        }
        return null
    }

    /** Clicks the list row (or button) that shows [text]: the nearest clickable view around it. */
    fun clickText(activity: Activity, text: String) {
        // When the text is missing the error lists what is shown.
        var v: View = findText(activity, text) ?: error("\"$text\" is not shown; shown: ${texts(activity)}")
        // Walks up from the text to the nearest clickable ancestor; with none clickable it stops
        // at the root view.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Presses the positive button of the alert dialog shown last (AlertDialogFragment). */
    fun confirmDialog() {
        // Fails unless the latest dialog is an AppCompat AlertDialog.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog ?: error("no dialog shown")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The fragment shown by the activity's nav host (the last one it added). */
    fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden }

    /**
     * prefix includes the method and path start, such as "POST /api/v2/customers/".
     */
    fun requests(prefix: String) = Backend.received().filter { it.startsWith(prefix) }

    /** The first android.widget.Button inside [view] (a compound button's inner button). */
    fun innerButton(view: View): View = when (view) {
        is android.widget.Button -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { runCatching { innerButton(view.getChildAt(it)) }.getOrNull() }.first()
        else -> error("no button in $view")
    }

    /**
     * The first shown RecyclerView, depth first. A hidden RecyclerView gives null and the search
     * moves on to its siblings.
     */
    fun firstList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
