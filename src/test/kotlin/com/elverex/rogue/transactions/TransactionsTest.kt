/*
 * Robolectric tests that sign a customer in and open the activity list from the dashboard. They
 * check the list, a transaction's detail rows and the cancellation of a pending withdrawal.
 * activitiesAs is the shared start: the dashboard, an optional setup step, then the list's
 * see-more link. The tests read the shown screen through current, and check the visible texts and
 * the logged requests.
 */
package com.elverex.rogue.transactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The activity list as the main screen opens it, a transaction's details, and the cancellation of a
 * pending withdrawal request from its details.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {

    /**
     * The nav host's primary navigation fragment, which is the destination it shows. Dialog
     * fragments are not looked at.
     */
    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    private fun activitiesAs(email: String, before: () -> Unit = {}): MainActivity {
        val main = MainScreen.dashboardAs(email)
        // before runs once the dashboard is up but before the list opens. Data it creates on the
        // server, such as a withdrawal, is therefore in the list's first load.
        before()
        // the dashboard's "see more" under its recent activity
        main.findViewById<android.view.View>(R.id.transactions_show_more).performClick()
        // The list counts as ready only once it is the shown fragment and some text is on screen.
        idleUntil("the activity list") { current(main) is TransactionsFragment && texts(main).isNotEmpty() }
        return main
    }

    @Test
    fun theActivityList_andATransactionsDetails() {
        val main = activitiesAs("alex@example.com")
        // the list's filters are not there yet, and say so
        clickText(main, main.getString(R.string.filters))
        idleUntil("the filters' answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == main.getString(R.string.coming_soon) }
        val deposit = main.getString(R.string.crypto_transfer)
        // the oldest row (alex's deposit) is the list's last one, below the screen
        val list = (current(main) as TransactionsFragment).requireView().let { com.elverex.rogue.deposit.Screens.firstList(it)!! }
        // Scrolling to the last position on every poll makes the RecyclerView bind the bottom row.
        // Until then the row's text is not among the screen's texts.
        idleUntil("the deposit row") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(main).contains(deposit) }
        // the list loads once (the dashboard loads its own five rows before)
        assertEquals(1, requests("GET /api/v2/customers/").count { it.contains("/dashboard/recent_activities?page=1") })
        // a pull to refresh loads the first page again; the list is hidden until it is back
        val refresh = (current(main) as TransactionsFragment).binding.refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // This is checked right after onRefresh, before any idle, so the list must hide at once.
        assertEquals(View.GONE, refresh.visibility)
        idleUntil("the refreshed list") { refresh.visibility == View.VISIBLE }
        assertEquals(2, requests("GET /api/v2/customers/").count { it.contains("/dashboard/recent_activities?page=1") })
        idleUntil("the deposit row again") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(main).contains(deposit) }

        clickText(main, deposit)
        idleUntil("the details") { current(main) is TransactionDetailsFragment }
        val details = current(main) as TransactionDetailsFragment
        idleUntil("the detail rows") { (details.binding.detailList.adapter?.itemCount ?: 0) > 0 }
        // a confirmed deposit: its timestamp and status rows
        assertTrue(texts(main).joinToString(), texts(main).contains(main.getString(R.string.confirmed)))

        // alex's trade (6,361 USDC for 2 ETH) and pending withdrawal request: the rate and the fee
        for ((row, shows) in listOf(main.getString(R.string.trade) to (main.getString(R.string.conversion_rate_label) to "1 ETH = 3180.50 USDC"),
                main.getString(R.string.crypto_transfer_request) to (main.getString(R.string.fees_label) to "0.00050000"))) {
            // Each pass starts on the details of the previous row, so going back first returns to
            // the list.
            main.onBackPressedDispatcher.onBackPressed()
            idleUntil("the activity list") { current(main) is TransactionsFragment }
            clickText(main, row)
            idleUntil("the details of the $row") { current(main) is TransactionDetailsFragment }
            idleUntil("the detail rows") { ((current(main) as TransactionDetailsFragment).binding.detailList.adapter?.itemCount ?: 0) > 0 }
            // zipWithNext pairs every text with the one after it. The pair is found only when the
            // label is followed directly by its value, e.g. the fees label and then 0.00050000.
            assertTrue(texts(main).joinToString(), texts(main).zipWithNext().contains(shows))
            val value = com.elverex.rogue.deposit.Screens.viewWithText(main.window.decorView, shows.second)!!.parent as android.widget.LinearLayout
            // A horizontal parent puts the value beside its label rather than under it.
            assertEquals(android.widget.LinearLayout.HORIZONTAL, value.orientation)
        }
    }

    @Test
    fun anEmptyActivityListSaysSoUnderTheFilters() {
        val main = activitiesAs("jordan@example.com")
        val none = main.getString(R.string.dashboard_no_transactions)
        idleUntil("the empty list's words") { texts(main).contains(none) }
        val shown = texts(main)
        // Uses the order of the screen's texts: the empty-list message must be the text straight
        // after the filters label.
        assertTrue(shown.toString(), shown.indexOf(main.getString(R.string.filters)) + 1 == shown.indexOf(none))
    }

    @Test
    fun aPendingWithdrawal_canBeCancelledFromItsDetails() {
        // a crypto withdrawal request (code e-mailed, then confirmed), as the withdraw screens make it
        val main = activitiesAs("alex@example.com") { ApiSession("alex@example.com").withdraw("btc", "0.01", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq") }
        val request = main.getString(R.string.crypto_transfer_request)
        idleUntil("the request row") { texts(main).contains(request) }
        clickText(main, request)
        idleUntil("the cancel offer") { texts(main).contains(main.getString(R.string.request_cancellation)) }

        clickText(main, main.getString(R.string.request_cancellation))
        // The cancel confirmation is a dialog fragment tagged cancel_withdrawal, found in the
        // current screen's child fragment manager.
        val dialog = current(main)!!.childFragmentManager.findFragmentByTag("cancel_withdrawal") as app.alert.ProgressAlertDialog
        // the positive button (ProgressTextButton hands its click listener to its text)
        dialog.binding!!.secondaryButton.binding.messageText.performClick()
        idleUntil("the cancellation") { texts(main).contains(main.getString(R.string.cancellation_requested)) }
        // Exactly one cancellation PATCH goes to the withdrawal request, and it is answered with
        // 200.
        assertEquals(1, requests("PATCH /api/v2/customers/").count { it.contains("/withdrawal_requests/") && it.endsWith("-> 200") })
        // Idling first lets a dialog that is dismissed after the answer close before the check.
        idle()
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
    }
}
