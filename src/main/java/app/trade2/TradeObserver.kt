/*
 * Routes LiveData emissions for the trade screen to fragment handlers, with one observer class
 * serving several streams chosen by kind. Each value is cast to the type that kind implies, so the
 * kind given at construction must match the stream observed, or a ClassCastException follows.
 * Conversion-rate states reset or recompute the amounts held in tradeSharedViewModel and set the
 * rate title. Timer events show banners or clear progress. Resources either navigate to splash on
 * Auth or are handed to the fragment's logger.
 */
package app.trade2

import android.view.View
import androidx.lifecycle.Observer
import app.support2.formatLocalCurrency
import app.support2.formatNumberDefaults
import util.toBigDecimalAmount
import app.trade.TradeActionType
import app.trade.ConversionRateViewState
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.trade.data.remote.mapper.MoneyMapper
import com.elverex.rogue.trade.domain.model.TradeStatus
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel.TimerState as TradeSharedEvent
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.trade.presentation.trade.TradeFragment
import java.math.BigDecimal
import java.math.RoundingMode

class TradeObserver(
    @JvmField val fragment: TradeFragment,
    @JvmField val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 expects a ConversionRateViewState and 1 a TimerState; every other kind is
            // treated as a Resource.
            0 -> onConversionRateState(fragment, value as ConversionRateViewState?)
            1 -> onTradeSharedEvent(fragment, value as TradeSharedEvent?)
            else -> onResource(fragment, value as Resource<Any>?)
        }
    }

    private fun onConversionRateState(fragment: TradeFragment, viewState: ConversionRateViewState?) {
        when (viewState) {
            is ConversionRateViewState.Empty -> {
                // Prices are refreshed first; then the default amount and the held amounts are
                // reset or recomputed.
                fragment.tradeSharedViewModel.updatePrices()
                val model = fragment.tradeViewModel
                val type = fragment.tradeSharedViewModel.formState.actionItem
                val state = model.state.value
                // The minimum is applied only once the trade status has loaded; in any other state
                // model.amount keeps its old value.
                if (state is TradeViewState.Success<*>) {
                    // Each raw minimum is converted by MoneyMapper and then looked up by the keys
                    // ach_minimum and trade_minimum; a missing key leaves amount set to null.
                    val minimums = (state.result as TradeStatus).tradeMinimums.mapValues { (_, value) ->
                        MoneyMapper().map(value)
                    }
                    val achMinimum = minimums["ach_minimum"]?.amount
                    val minimum = minimums["trade_minimum"]?.amount

                    // ACH_BUY takes the ACH minimum and every other action the trade minimum,
                    // formatted with two decimals.
                    model.amount.value =
                        if (type == TradeActionType.ACH_BUY) {
                            achMinimum?.formatLocalCurrency(2)
                        } else {
                            minimum?.formatLocalCurrency(2)
                        }
                }
                // Both sides are scaled to 8 places because BigDecimal equality also compares
                // scale, so 0 and 0.00000000 would otherwise differ. Rounding up means a parsed
                // input of 0.000000001 becomes 0.00000001 and counts as non-zero, which takes the
                // updateAmounts path.
                if (fragment.tradeSharedViewModel.amountState.inputAmount.toBigDecimalAmount()
                        .setScale(8, RoundingMode.UP) == BigDecimal.ZERO.setScale(
                        8,
                        RoundingMode.UP
                    )
                ) {
                    // The held amounts are zeroed and the observed strings are posted, so both the
                    // stored state and the shown fields read zero.
                    fragment.tradeSharedViewModel.amountState.apply {
                        sourceAmount = BigDecimal.ZERO
                        targetAmount = BigDecimal.ZERO
                    }
                    fragment.tradeSharedViewModel.targetAmount.postValue(BigDecimal.ZERO.formatNumberDefaults())
                    fragment.tradeSharedViewModel.sourceAmount.postValue(BigDecimal.ZERO.formatNumberDefaults())
                } else {
                    fragment.tradeSharedViewModel.updateAmounts()
                }
            }
            is ConversionRateViewState.Success -> {
                val result = viewState.result
                // USD input shows the rate in local currency against the source currency.
                // Otherwise the rate reads source-to-target for BUY and target-to-source for any
                // other action, so the pair order flips with the trade direction.
                fragment.binding.title.text = when {
                    fragment.tradeSharedViewModel.formState.isInputUsd() -> fragment.getString(
                        R.string.usd_conversion_rate_formula,
                        fragment.tradeSharedViewModel.formState.sourceCurrency,
                        result?.formatLocalCurrency(),
                    )
                    fragment.tradeSharedViewModel.formState.actionItem == TradeActionType.BUY -> fragment.getString(
                        R.string.conversion_rate_formula,
                        fragment.tradeSharedViewModel.formState.sourceCurrency.code,
                        result?.formatNumberDefaults(),
                        fragment.tradeSharedViewModel.formState.targetCurrency.code,
                    )
                    else -> fragment.getString(
                        R.string.conversion_rate_formula,
                        fragment.tradeSharedViewModel.formState.targetCurrency.code,
                        result?.formatNumberDefaults(),
                        fragment.tradeSharedViewModel.formState.sourceCurrency.code
                    )
                }
                fragment.binding.title.visibility = View.VISIBLE
            }
            is ConversionRateViewState.ErrorState -> {
                fragment.showError(viewState.error)
            }
            is ConversionRateViewState.CoreErrorState -> {
                fragment.handleCoreError(viewState.error)
            }
            null -> {}
        }
    }

    /**
     * Rate expiry shows its message on the warning background and a rate update on the positive
     * background.
     */
    private fun onTradeSharedEvent(fragment: TradeFragment, event: TradeSharedEvent?) {
        when (event) {
            TradeSharedEvent.EXCHANGE_RATE_EXPIRED -> {
                fragment.showErrorMessage(
                    fragment.getString(R.string.trade_exchange_rate_expired_message),
                    backgroundAttr = R.attr.backgroundWarning
                )
            }
            TradeSharedEvent.EXCHANGE_RATE_UPDATED -> {
                fragment.showErrorMessage(
                    fragment.getString(R.string.trade_exchange_rate_updated_message),
                    backgroundAttr = R.attr.backgroundPositive
                )
            }
            TradeSharedEvent.HIDE -> {
                // HIDE only clears progress and shows no message.
                fragment.clearProgress()
            }
            null -> {}
        }
    }

    /**
     * An Auth resource sends the user to splash; any other resource, including null, is wrapped
     * with the fragment in a TradeDashboardEvent and passed to the logger.
     */
    private fun onResource(fragment: TradeFragment, resource: Resource<Any>?) {
        when (resource) {
            is Resource.Auth -> {
                fragment.navigateToSplash()
            }
            else -> {
                // The cast to Dashboard is unchecked, so a resource carrying another payload
                // passes here without a runtime error.
                @Suppress("UNCHECKED_CAST") TradeFragment.logger.info(
                    TradeDashboardEvent(fragment, resource as Resource<Dashboard>?)
                )
            }
        }
    }
}
