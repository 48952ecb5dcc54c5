/*
 * Shows the result screen after a trade is posted, filled from the same activity-scoped
 * TradeSharedViewModel the review screen used. Its overrides supply the screen name, analytics
 * parameters, header icon and header text from tradeTransaction and its postStatus. onViewCreated
 * also logs a purchase event with both currencies and the typed amount. navigateToMainActivity
 * leaves the trade flow by starting the main activity.
 */
package com.elverex.rogue.trade.view

import analytics.AnalyticsParam
import analytics.AnalyticsParams
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import base.BaseResultFragment
import com.elverex.mobile.R
import com.elverex.rogue.trade.model.TradeStatus
import com.elverex.rogue.trade.viewmodel.TradeSharedViewModel
import java.util.Locale
import tracking.AnalyticsEvents

class SuccessTradeFragment : BaseResultFragment() {
    private val viewModel: TradeSharedViewModel by activityViewModels()
    override fun getScreenName(): String {
        return "trade_success"
    }

    override fun getAnalyticsParams(): AnalyticsParams {
        val fromCurrency = viewModel.tradeTransaction.sourceCurrency.code.lowercase(Locale.ROOT)
        val toCurrency = viewModel.tradeTransaction.targetCurrency.code.lowercase(Locale.ROOT)
        // Falls back to an empty string when no recurrence is selected or it has no tracking
        // resource, so the frequency parameter is always sent.
        val frequency = viewModel.tradeTransaction.selectedRecurrentTrade?.trackingResource?.backendValue ?: ""
        return AnalyticsParams(
            listOf(
                AnalyticsParam("from", fromCurrency),
                AnalyticsParam("to", toCurrency),
                AnalyticsParam("frequency", frequency)
            )
        )
    }

    override fun getHeaderIcon(): Drawable? {
        // Only PENDING shows the warning icon; every other post status shows the checkmark.
        return if (viewModel.tradeTransaction.postStatus == TradeStatus.PENDING) {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_pending_warning
            )
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_circle_checkmark_large
            )
        }
    }

    override fun getHeaderText(): String {
        // ACH trades use the buy titles, showing only the target amount and a pending variant;
        // non-ACH trades use one sell title with both source and target amounts and no pending
        // variant.
        return if (viewModel.tradeTransaction.isActionACH) {
            if (viewModel.tradeTransaction.postStatus == TradeStatus.PENDING) {
                getString(R.string.buy_trade_pending_title, viewModel.tradeTransaction.targetFormattedAmount, viewModel.tradeTransaction.targetCurrency.code)
            } else {
                getString(R.string.buy_trade_success_title, viewModel.tradeTransaction.targetFormattedAmount, viewModel.tradeTransaction.targetCurrency.code)
            }
        } else {
            getString(R.string.sell_trade_success_title, viewModel.tradeTransaction.sourceFormattedAmount, viewModel.tradeTransaction.sourceCurrency.code, viewModel.tradeTransaction.targetFormattedAmount, viewModel.tradeTransaction.targetCurrency.code)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, with the raw input amount rather than a formatted
        // one.
        val fromCurrency = viewModel.tradeTransaction.sourceCurrency.code.lowercase(Locale.ROOT)
        val toCurrency = viewModel.tradeTransaction.targetCurrency.code.lowercase(Locale.ROOT)
        val params = listOf(
            AnalyticsParam("from", fromCurrency),
            AnalyticsParam("to", toCurrency),
            AnalyticsParam("amount", viewModel.tradeTransaction.inputAmount)
        )
        firebaseManager.logEvent(
            requireContext(),
            AnalyticsEvents.PURCHASE,
            "Trade_Completed",
            AnalyticsParams(params)
        )
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK clears the existing task before the
     * main activity starts, so back does not return into the trade screens.
     */
    override fun navigateToMainActivity() {
        // start the main activity in a fresh task
        val extras = ActivityNavigatorExtras(
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        findNavController().navigate(R.id.navigate_to_mainActivity, Bundle(), null, extras)
    }
}
