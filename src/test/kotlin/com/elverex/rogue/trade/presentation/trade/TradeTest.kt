package com.elverex.rogue.trade.presentation.trade

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.trade.review.RecurrentTradeSelectorDialog
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.P09Screens.idle
import com.elverex.rogue.deposit.P09Screens.idleUntil
import com.elverex.rogue.deposit.P09Screens.requests
import com.elverex.rogue.deposit.P09Screens.signIn
import com.elverex.rogue.deposit.P09Screens.start
import com.elverex.rogue.deposit.P09Screens.texts
import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment
import com.elverex.rogue.trade.presentation.review.SuccessTradeFragment
import com.elverex.rogue.trade.presentation.trade.TradeActivity
import com.elverex.rogue.trade.presentation.trade.TradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27/J28: a trade as the dashboard's trade button opens it (TradeActivity, buying BTC): the amount in USD, the
 * quote, the review and the exchange; and the same review with a frequency picked places a recurring order.
 */
@RunWith(RobolectricTestRunner::class)
class TradeTest {

    private fun tradeAs(email: String): TradeActivity {
        signIn(email)
        return start(TradeActivity::class.java, Bundle().apply {
            putSerializable("buyCurrency", CurrencyEnum.BTC)
            putSerializable("sellCurrency", CurrencyEnum.DEFAULT)
        })
    }

    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_trade)!!.childFragmentManager.primaryNavigationFragment

    /** Types a USD amount on the trade form and waits for the quote, then opens the review. */
    private fun review(trade: TradeActivity, usd: String): ReviewTradeFragment {
        idleUntil("the trade form") { current(trade) is TradeFragment }
        val form = current(trade) as TradeFragment
        idleUntil("the trading status") { form.tradeViewModel.formState.achTradingEnabled || form.tradeViewModel.state.value != null }
        form.binding.searchInput.setText(usd)
        idleUntil("the quote") { form.tradeSharedViewModel.confirmEnabled.value == true }
        form.binding.submitButton.performClick()
        idleUntil("the review") { current(trade) is ReviewTradeFragment }
        return current(trade) as ReviewTradeFragment
    }

    private fun submit(trade: TradeActivity, review: ReviewTradeFragment) {
        review.binding.submitButton.binding.button.performClick()
        idleUntil("the success screen") { idle(); current(trade) is SuccessTradeFragment }
    }

    @Test
    fun j27_buyBitcoinForDollars_exchangesAtTheQuote() {
        val trade = tradeAs("alex@example.com")
        submit(trade, review(trade, "100"))

        val quotes = requests("GET /api/v2/customers/").filter { it.contains("/trading/prices") }
        val exchanges = requests("POST /api/v2/customers/").filter { it.contains("/trading/exchanges") }
        assertTrue(quotes.isNotEmpty())
        assertEquals(1, exchanges.size)
        assertTrue(exchanges[0], exchanges[0].contains("btc") && exchanges[0].endsWith("-> 200"))
        assertTrue(texts(trade).joinToString(), texts(trade).any { it.contains("BTC") })
    }

    @Test
    fun j28_aFrequencyPickedOnTheReview_placesARecurringOrder() {
        val trade = tradeAs("alex@example.com")
        val review = review(trade, "50")
        review.binding.detailsRow.performClick()
        idle()
        val picker = review.childFragmentManager.fragments.filterIsInstance<RecurrentTradeSelectorDialog>().single()
        picker.dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recurrent_trade_input_options)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        submit(trade, review)

        val orders = requests("POST /api/v2/customers/").filter { it.contains("/trading/recurring_orders") }
        assertEquals(1, orders.size)
        assertTrue(orders[0], orders[0].contains("frequency") && orders[0].endsWith("-> 200"))
        assertTrue(requests("POST /api/v2/customers/").none { it.contains("/trading/exchanges") })
    }
}
