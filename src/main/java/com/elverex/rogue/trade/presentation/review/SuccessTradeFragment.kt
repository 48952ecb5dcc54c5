/*
 * Builds the screen shown after a trade from two activity-scoped view models. TradeSharedViewModel
 * provides the form and the amounts. ReviewTradeViewModel provides the selected option and the
 * post status. These values become the header icon, the title and the analytics properties that
 * SuccessTradeFragmentBase asks for through its overrides. When the view is created, the screen
 * sends a purchase event with the currencies and the amount. setupAnimation leaves the flow by
 * opening the main activity in a cleared task.
 */
package com.elverex.rogue.trade.presentation.review

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.elverex.mobile.R
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import androidx.core.content.ContextCompat as a_2
import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEventType
import app.trade.TradeTransactionItem
import app.trade.review.SuccessTradeFragmentBase
import trade.TradeOrderStatus as TradeStandingItem

class SuccessTradeFragment : SuccessTradeFragmentBase() {
    /**
     * Activity scope makes this the same instance the earlier screens filled in. A fragment-scoped
     * one would start empty.
     */
    private val tradeSharedViewModel by activityViewModels<TradeSharedViewModel>()

    private val reviewTradeViewModel by activityViewModels<ReviewTradeViewModel>()

    /**
     * Currencies are lowercased. The frequency becomes an empty string when no option is selected
     * or the option has no tracking resource.
     */
    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(listOf(
            AnalyticsProperty("from", tradeSharedViewModel.tradeSharedTransaction.sourceCurrency.code.lowercase()),
            AnalyticsProperty("to", tradeSharedViewModel.tradeSharedTransaction.targetCurrency.code.lowercase()),
            AnalyticsProperty("frequency", reviewTradeViewModel.reviewTradeTransaction.getSelectedOption()?.trackingResource?.backendValue.orEmpty())
        ))
    }

    override fun setupAnimation() {
        // Opens the main activity as a fresh task
        val extras = ActivityNavigatorExtras(
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // No arguments or navigation options are passed. CLEAR_TASK with NEW_TASK clears the
        // current task, so pressing back from the main activity does not return to the trade
        // screens.
        findNavController().navigate(R.id.navigate_to_mainActivity, Bundle(), null, extras)
    }

    override fun getScreenName(): String =
         "trade_success"

    // The shared view model's form, amounts and entered amount under the names this screen uses.
    private val TradeSharedViewModel.tradeSharedTransaction get() = formState
    private val TradeSharedViewModel.targetFormattedAmount get() = targetAmount
    private val TradeSharedViewModel.sourceFormattedAmount get() = sourceAmount
    private val TradeTransactionItem.amount get() = inputAmount

    override fun getHeaderIcon(): Drawable? {
        val context = requireContext()

        // PENDING gets the warning icon. Any other status gets the checkmark.
        return if (reviewTradeViewModel.reviewTradeTransaction.postStandingItem == TradeStandingItem.PENDING) {
            a_2.getDrawable(context, R.drawable.ic_pending_warning)
        } else {
            a_2.getDrawable(context, R.drawable.ic_circle_checkmark_large)
        }
    }

    override fun getHeaderText(): String {
        // ACH buys get a pending or a success title with the target amount and currency. Every
        // other trade uses the sell title, which names the source side and then the target side.
        // .value reads the LiveData's current value, which is null if nothing has been set yet.
        return if (tradeSharedViewModel.tradeSharedTransaction.isAchBuy) {
            if (reviewTradeViewModel.reviewTradeTransaction.postStandingItem == TradeStandingItem.PENDING) {
                getString(
                    R.string.buy_trade_pending_title,
                    tradeSharedViewModel.targetFormattedAmount.value,
                    tradeSharedViewModel.tradeSharedTransaction.targetCurrency.code
                )
            } else {
                getString(
                    R.string.buy_trade_success_title,
                    tradeSharedViewModel.targetFormattedAmount.value,
                    tradeSharedViewModel.tradeSharedTransaction.targetCurrency.code
                )
            }
        } else {
            getString(
                R.string.sell_trade_success_title,
                tradeSharedViewModel.sourceFormattedAmount.value,
                tradeSharedViewModel.tradeSharedTransaction.sourceCurrency.code,
                tradeSharedViewModel.targetFormattedAmount.value,
                tradeSharedViewModel.tradeSharedTransaction.targetCurrency.code
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount comes from amountState, not from the formatted amounts used in the title.
        val properties = with(tradeSharedViewModel) {
            listOf(
                AnalyticsProperty("from", tradeSharedTransaction.sourceCurrency.code.lowercase()),
                AnalyticsProperty("to", tradeSharedTransaction.targetCurrency.code.lowercase()),
                AnalyticsProperty("amount", amountState.amount)
            )
        }

        // Runs every time the view is created, so a recreated view sends the event again.
        analyticsProvider.buildBranchEvent(
            requireContext(),
            AnalyticsEventType.PURCHASE,
            "Trade_Completed",
            AnalyticsProperties(properties)
        )
    }
}
