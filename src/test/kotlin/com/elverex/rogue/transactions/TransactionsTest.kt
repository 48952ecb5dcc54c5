package com.elverex.rogue.transactions

import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.deposit.P09Screens.clickText
import com.elverex.rogue.deposit.P09Screens.idle
import com.elverex.rogue.deposit.P09Screens.idleUntil
import com.elverex.rogue.deposit.P09Screens.requests
import com.elverex.rogue.deposit.P09Screens.texts
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J25/J26: the activity list as the main screen opens it, a transaction's details, and the cancellation of a
 * pending withdrawal request from its details.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    private fun activitiesAs(email: String, before: () -> Unit = {}): MainActivity {
        val main = MainScreen.dashboardAs(email)
        before()
        // the dashboard's "see more" under its recent activity
        main.findViewById<android.view.View>(R.id.transactions_show_more).performClick()
        idleUntil("the activity list") { current(main) is TransactionsFragment && texts(main).isNotEmpty() }
        return main
    }

    @Test
    fun j25_j26_theActivityList_andATransactionsDetails() {
        val main = activitiesAs("alex@example.com")
        // the list's filters are not there yet, and say so
        clickText(main, main.getString(R.string.filters))
        idleUntil("the filters' answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == main.getString(R.string.coming_soon) }
        val deposit = main.getString(R.string.crypto_transfer)
        // the oldest row (alex's deposit) is the list's last one, below the screen
        val list = (current(main) as TransactionsFragment).requireView().let { com.elverex.rogue.deposit.P09Screens.firstList(it)!! }
        idleUntil("the deposit row") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(main).contains(deposit) }
        // the list loads once (the dashboard loads its own five rows before)
        assertEquals(1, requests("GET /api/v2/customers/").count { it.contains("/dashboard/recent_activities?page=1") })

        clickText(main, deposit)
        idleUntil("the details") { current(main) is TransactionDetailsFragment }
        val details = current(main) as TransactionDetailsFragment
        idleUntil("the detail rows") { (details.binding.detailList.adapter?.itemCount ?: 0) > 0 }
        // a confirmed deposit: its timestamp and status rows
        assertTrue(texts(main).joinToString(), texts(main).contains(main.getString(R.string.confirmed)))
    }

    @Test
    fun j26_aPendingWithdrawal_canBeCancelledFromItsDetails() {
        // a crypto withdrawal request (code e-mailed, then confirmed), as the withdraw screens make it
        val main = activitiesAs("alex@example.com") { pendingWithdrawal("alex@example.com") }
        val request = main.getString(R.string.crypto_transfer_request)
        idleUntil("the request row") { texts(main).contains(request) }
        clickText(main, request)
        idleUntil("the cancel offer") { texts(main).contains(main.getString(R.string.request_cancellation)) }

        clickText(main, main.getString(R.string.request_cancellation))
        val dialog = current(main)!!.childFragmentManager.findFragmentByTag("cancel_withdrawal") as app.alert.ProgressAlertDialog
        // the positive button (ProgressTextButton hands its click listener to its text)
        dialog.binding!!.secondaryButton.binding.messageText.performClick()
        idleUntil("the cancellation") { texts(main).contains(main.getString(R.string.cancellation_requested)) }
        assertEquals(1, requests("PATCH /api/v2/customers/").count { it.contains("/withdrawal_requests/") && it.endsWith("-> 200") })
        idle()
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
    }

    /** Places a pending crypto withdrawal of 0.01 BTC through the stand-in's API, before the activity list opens. */
    private fun pendingWithdrawal(email: String) {
        val session = ApiSession(email)
        val api = session.retrofit.create(withdrawapi.WithdrawService::class.java)
        val btc = interestAccountId(session, "btc")
        val request = com.elverex.rogue.withdraw.model.WithdrawRequest(
            amount = "0.01", cryptoAddressDestination = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", type = "crypto")
        fun post(live: androidx.lifecycle.LiveData<*>) {
            var done = false
            val observer = androidx.lifecycle.Observer<Any?> { done = true }
            live.observeForever(observer)
            idleUntil("the withdrawal request") { done }
            live.removeObserver(observer)
        }
        post(api.requestWithdrawal(session.customerId, btc, com.elverex.rogue.withdraw.model.WithdrawReviewRequest(request)))
        post(api.submitWithdrawal(session.customerId, btc,
            com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest(request, backend.Withdrawals.lastCode(email)!!)))
    }

    private fun interestAccountId(session: ApiSession, currency: String): String {
        val c = java.net.URL(com.elverex.rogue.testing.Backend.server.url() + "api/v2/customers/" + session.customerId +
            "/interest_accounts_without_transactions").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + session.token)
        val json = com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText())
        // [{"interest_account": {...}}, ...]
        return json.asJsonArray.map { it.asJsonObject["interest_account"].asJsonObject }.first { it["currency_code"].asString == currency }["id"].asString
    }
}
