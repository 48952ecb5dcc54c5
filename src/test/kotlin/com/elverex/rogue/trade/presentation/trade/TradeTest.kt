/*
 * Walks the trade flow through the UI. btcAccountAs opens the BTC account details by navigating
 * straight to them, and tradeAs clicks the buy/sell button there and builds the started
 * TradeActivity by hand. review fills the form and opens the review screen, and submit confirms
 * it. Every step polls with idleUntil on the fragment that current reads from the trade nav host.
 * The tests then check the requests the backend logged: one exchange for a plain trade, one
 * recurring order and no exchange when a frequency is picked, and one DELETE when a recurring
 * trade is cancelled.
 */
package com.elverex.rogue.trade.presentation.trade

import androidx.fragment.app.FragmentActivity
import app.trade.review.RecurrentTradeSelectorDialog
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment
import com.elverex.rogue.trade.presentation.review.SuccessTradeFragment
import com.elverex.rogue.trade.presentation.trade.TradeActivity
import com.elverex.rogue.trade.presentation.trade.TradeFragment
import app.ui2.NavigateToAccountDetails
import com.elverex.rogue.common.view.RecurringTradeDetailsFragment
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.findText
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.MainScreen
import com.elverex.rogue.wallet.domain.model.ProductAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A trade as the BTC account's buy/sell button opens it (TradeActivity, buying BTC): the amount in USD, the
 * quote, the review and the exchange; and the same review with a frequency picked places a recurring order. A recurring
 * trade is seen and cancelled from its account's details.
 */
@RunWith(RobolectricTestRunner::class)
class TradeTest {

    /** The BTC account's details as the dashboard's BTC row opens them. */
    private fun btcAccountAs(email: String): com.elverex.rogue.common.view.MainActivity {
        val main = MainScreen.dashboardAs(email)
        // Navigates directly instead of tapping the dashboard row.
        MainScreen.navHost(main).navController.navigate(NavigateToAccountDetails(CurrencyEnum.BTC, "0.00", false, ProductAccount.WALLET))
        return main
    }

    /** The trade screen as the BTC account's buy/sell button starts it (to_TradeActivity: buy BTC). */
    private fun tradeAs(email: String): TradeActivity {
        val main = btcAccountAs(email)
        val button = main.getString(R.string.buysell)
        // The buttons appear only after the account loads, so the click waits for their text.
        idleUntil("the account's buttons") { findText(main, button) != null }
        clickText(main, button)
        // Robolectric only records the started intent; the activity is built from it below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TradeActivity::class.java.name, intent.component!!.className)
        // setup drives the activity's lifecycle to resumed; Screens.shown is set to it before
        // idling.
        return Robolectric.buildActivity(TradeActivity::class.java, intent).setup().get().also { Screens.shown = it; idle() }
    }

    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_trade)!!.childFragmentManager.primaryNavigationFragment

    /** Types a USD amount on the trade form and waits for the quote ([quoted] sees the form then), then opens the review. */
    private fun review(trade: TradeActivity, usd: String, quoted: (TradeFragment) -> Unit = {}): ReviewTradeFragment {
        idleUntil("the trade form") { current(trade) is TradeFragment }
        val form = current(trade) as TradeFragment
        // Either signal means the trading status has arrived, so the amount is typed only after
        // that.
        idleUntil("the trading status") { form.tradeViewModel.formState.achTradingEnabled || form.tradeViewModel.state.value != null }
        form.binding.searchInput.setText(usd)
        // confirmEnabled becomes true once the quote for the typed amount has come back.
        idleUntil("the quote") { form.tradeSharedViewModel.confirmEnabled.value == true }
        // Runs before submit, while the form and its quote are still current.
        quoted(form)
        form.binding.submitButton.performClick()
        idleUntil("the review") { current(trade) is ReviewTradeFragment }
        return current(trade) as ReviewTradeFragment
    }

    private fun submit(trade: TradeActivity, review: ReviewTradeFragment) {
        review.binding.submitButton.binding.button.performClick()
        // Calling idle inside the condition drains the main looper on every poll, so the
        // exchange's answer can reach the screen.
        idleUntil("the success screen") { idle(); current(trade) is SuccessTradeFragment }
    }

    @Test
    fun buyBitcoinForDollars_exchangesAtTheQuote() {
        val trade = tradeAs("alex@example.com")
        // the rate line of an amount in dollars: the dollar price of the coin paid with (GUSD)
        val review = review(trade, "100") {
            assertEquals("1 GUSD = $1.00", it.binding.title.text.toString())
            assertEquals(trade.getString(R.string.trade_external_transfers_note), trade.findViewById<android.widget.TextView>(R.id.external_transfer_warning).text.toString())
        }
        // each row's label with its value (the value, the quote's rate) and the terms' link
        idleUntil("the rate") { review.binding.quantityView.text.isNotBlank() }
        val rows = review.binding
        // the review's rate row states the form's rate
        assertEquals("1 GUSD = $1.00", rows.quantityView.text.toString())
        // Labels and values alike must be on screen; the values come from the review's own views,
        // so this checks that they are shown, not what they contain.
        assertTrue(texts(trade).toString(), texts(trade).containsAll(listOf(trade.getString(R.string.trade_value), rows.statusView.text.toString(),
            trade.getString(R.string.conversion_rate_label), rows.quantityView.text.toString(), rows.timeView.text.toString())))
        submit(trade, review)

        // Quotes are GETs and exchanges are POSTs under the customer path; the trading path tells
        // them apart.
        val quotes = requests("GET /api/v2/customers/").filter { it.contains("/trading/prices") }
        val exchanges = requests("POST /api/v2/customers/").filter { it.contains("/trading/exchanges") }
        assertTrue(quotes.isNotEmpty())
        assertEquals(1, exchanges.size)
        // The logged line ends with the status the backend answered.
        assertTrue(exchanges[0], exchanges[0].contains("btc") && exchanges[0].endsWith("-> 200"))
        assertTrue(texts(trade).joinToString(), texts(trade).any { it.contains("BTC") })
        // its motion ends without the description a trade has none of (drawn by hand)
        val motion = (current(trade) as SuccessTradeFragment).binding.motionLayout
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888))
        // Each poll draws the layout into an offscreen 100×100 bitmap, since nothing else draws it
        // under Robolectric, until the motion reaches its checkmarkUp state.
        idleUntil("the motion's last step") { motion.draw(frame); motion.currentState == R.id.checkmarkUp }
        // isShown is false when the view or any of its parents is not visible.
        assertTrue(!trade.findViewById<android.view.View>(R.id.description_message).isShown)
    }

    @Test
    fun amountsInCoins_theReviewStatesTheFormsRate() {
        val trade = tradeAs("alex@example.com")
        idleUntil("the trade form") { current(trade) is TradeFragment }
        val form = current(trade) as TradeFragment
        idleUntil("the trading status") { form.tradeViewModel.state.value != null }
        // Opens a picker by clicking its container and finds the list fragment by its tag in the
        // form's child manager. It then clicks the first clickable ancestor of the view with the
        // text, because the text view itself does not take the click.
        fun pick(container: android.view.View, type: String, text: String) {
            container.performClick()
            idle()
            val list = form.childFragmentManager.findFragmentByTag(type)!!.requireView()
            var row = Screens.viewWithText(list, text) ?: error("no \"$text\" in ${texts(list)}")
            while (!row.isClickable) row = row.parent as android.view.View
            row.performClick()
            idle()
        }
        // Ether pays (a deposit coin: its row has no "No external transfers"); sold in ETH, then bitcoin bought in BTC
        pick(form.binding.footerContainer, "SOURCE", "ETH")
        // Each triple holds the input coin, the amount and the rate line that both the form and
        // the review must show. The two rates are reciprocals: 20.30273992 × 0.04925444 ≈ 1.000.
        for ((input, amount, line) in listOf(Triple("Ethereum (ETH)", "1", "1 BTC = 20.30273992 ETH"), Triple("Bitcoin (BTC)", "0.01", "1 ETH = 0.04925444 BTC"))) {
            pick(form.binding.header.root, "INPUT", input)
            form.binding.searchInput.setText(amount)
            // Waiting for the title as well ensures the quote belongs to the coin just picked, not
            // the previous one.
            idleUntil("the quote") { form.binding.title.text.toString() == line && form.tradeSharedViewModel.confirmEnabled.value == true }
            form.binding.submitButton.performClick()
            idleUntil("the review's rate") { (current(trade) as? ReviewTradeFragment)?.binding?.quantityView?.text?.isNotBlank() == true }
            assertEquals(line, (current(trade) as ReviewTradeFragment).binding.quantityView.text.toString())
            // Back leaves the review so the next round starts on the form.
            trade.onBackPressedDispatcher.onBackPressed()
            idleUntil("the form") { current(trade) is TradeFragment }
        }
    }

    @Test
    fun aFrequencyPickedOnTheReview_placesARecurringOrder() {
        val trade = tradeAs("alex@example.com")
        val review = review(trade, "50")
        // The details row opens the frequency picker as a dialog fragment of the review.
        review.binding.detailsRow.performClick()
        idle()
        val picker = review.childFragmentManager.fragments.filterIsInstance<RecurrentTradeSelectorDialog>().single()
        // Position 1 is the second option; the !! fails if that view holder has not been laid out.
        picker.dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recurrent_trade_input_options)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        submit(trade, review)

        val orders = requests("POST /api/v2/customers/").filter { it.contains("/trading/recurring_orders") }
        assertEquals(1, orders.size)
        assertTrue(orders[0], orders[0].contains("frequency") && orders[0].endsWith("-> 200"))
        // With a frequency picked, no one-off exchange may be sent.
        assertTrue(requests("POST /api/v2/customers/").none { it.contains("/trading/exchanges") })
    }

    @Test
    fun aRecurringTrade_isShownFromItsAccountAndCancelled() {
        // alex's weekly USDC -> BTC trade is listed on the BTC account
        val main = btcAccountAs("alex@example.com")
        val nav = MainScreen.navHost(main).navController
        // Once loaded, the account's recurring trade shows USDC; clicking that text opens its
        // details.
        idleUntil("the recurring trade") { findText(main, "USDC") != null }
        clickText(main, "USDC")
        idleUntil("its details") { nav.currentDestination?.id == R.id.recurringTradeDetailsFragment }

        val details = MainScreen.navHost(main).childFragmentManager.primaryNavigationFragment as RecurringTradeDetailsFragment
        // its details list each row under its label, the amount sold among them
        idleUntil("the details' rows") { texts(main).containsAll(listOf(main.getString(R.string.repeat_trade_sell), "50.00 USDC")) }
        // The delete control must remove the order and return to the account details.
        details.requireView().findViewById<android.view.View>(R.id.delete_message).performClick()
        idleUntil("back on the account") { nav.currentDestination?.id == R.id.accountDetailsFragment }
        // Counted over every received request, so exactly one DELETE of a recurring order may have
        // been sent.
        assertEquals(1, Backend.received().count { it.startsWith("DELETE /api/v2/customers/") && it.contains("/trading/recurring_orders/") })
    }
}
