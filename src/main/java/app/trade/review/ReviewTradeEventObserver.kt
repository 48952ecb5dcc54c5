/*
 * Serves three observed values of ReviewTradeFragment with one Observer class, choosing the
 * handling by the observerId fixed at construction: 0 for conversion rate states, 1 for trade
 * submission Resources, and any other id for TradeErrorType values. Each branch casts the value to
 * the type its id expects, so passing the wrong id makes the cast throw. The rate branch writes
 * the rate line or routes errors, the submission branch navigates or updates the submit button,
 * and the error branch shows or hides the message in priceView.
 */
package app.trade.review

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.support2.formatLocalCurrency
import app.support2.formatNumberDefaults
import app.trade.ConversionRateViewState
import app.trade.TradeActionType
import app.trade.TradeErrorType
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment

class ReviewTradeEventObserver(
    private val fragment: ReviewTradeFragment,
    private val observerId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (observerId) {
            0 -> {
                (value as ConversionRateViewState?)?.let { viewState ->
                    with(fragment) {
                        when (viewState) {
                            is ConversionRateViewState.Success -> {
                                val result = viewState.result
                                val formState = sharedViewModel.formState
                                // ACH buys show the target currency with the rate formatted as
                                // local currency; other amounts in USD, as the form's line, the
                                // source currency. Any action but BUY passes (target code, rate,
                                // source code); a BUY swaps the codes, so the source code comes
                                // first.
                                binding.quantityView.text = when {
                                    // Cases are tried in order, so an ACH buy that also counts as
                                    // USD input gets the first formula with the target currency.
                                    // The two USD formulas format the rate with
                                    // formatLocalCurrency and the others with
                                    // formatNumberDefaults, and a null result passes null to
                                    // getString.
                                    formState.isAchBuy() -> getString(
                                        R.string.usd_conversion_rate_formula,
                                        formState.targetCurrency,
                                        result?.formatLocalCurrency()
                                    )

                                    formState.isInputUsd() -> getString(
                                        R.string.usd_conversion_rate_formula,
                                        formState.sourceCurrency,
                                        result?.formatLocalCurrency()
                                    )

                                    formState.actionItem != TradeActionType.BUY -> getString(
                                        R.string.conversion_rate_formula,
                                        formState.targetCurrency.code,
                                        result?.formatNumberDefaults(),
                                        formState.sourceCurrency.code
                                    )

                                    else -> getString(
                                        R.string.conversion_rate_formula,
                                        formState.sourceCurrency.code,
                                        result?.formatNumberDefaults(),
                                        formState.targetCurrency.code
                                    )
                                }
                                binding.quantityView.visibility = View.VISIBLE
                            }

                            is ConversionRateViewState.ErrorState -> {
                                // Trade errors go to showTradeError, while core errors in the next
                                // case go to handleError.
                                showTradeError(viewState.error)
                            }

                            is ConversionRateViewState.CoreErrorState -> {
                                handleError(viewState.error)
                            }

                            is ConversionRateViewState.Empty -> {
                                // An empty state leaves the rate line alone and asks the shared
                                // view model to refresh prices, then amounts.
                                with(sharedViewModel) {
                                    updatePrices()
                                    updateAmounts()
                                }
                            }
                        }
                    }
                }
            }

            // Null values are ignored here, and Resource types not matched below fall to the empty
            // else.
            1 -> {
                (value as Resource<*>?)?.let { viewState ->
                    with(fragment) {
                        when (viewState) {
                            is Resource.Auth -> {
                                navigateToSplash()
                            }

                            is Resource.NetworkConnectionError -> {
                                handleApiNetworkConnectionErrorNavigation()
                            }

                            is Resource.Success -> {
                                // The shared timer job, if any, is cancelled before leaving for
                                // the success screen, which gets an empty Bundle.
                                sharedViewModel.timerJob?.cancel(null)
                                findNavController().navigate(
                                    R.id.navigate_to_successTradeFragment,
                                    Bundle()
                                )
                            }

                            is Resource.Loading -> {
                                // Loading resets the submit button, while New restores its text.
                                binding.submitButton.resetButton()
                            }

                            is Resource.New -> {
                                binding.submitButton.restoreText()
                            }

                            else -> {}
                        }
                    }
                }
            }

            else -> {
                (value as TradeErrorType?).let { errorType ->
                    with(fragment) {
                        // Unlike the other branches, null is meaningful here: it hides priceView
                        // and clears the message.
                        if (errorType != null) {
                            val formState = sharedViewModel.formState
                            binding.priceView.text = when (errorType) {
                                TradeErrorType.INSUFFICIENT_DAILY_LIMIT_ERROR -> {
                                    // Only the daily limit message is formatted with an argument,
                                    // the source currency code; every other error type uses its
                                    // message as is.
                                    getString(errorType.messageResId, formState.sourceCurrency.code)
                                }

                                else -> getString(errorType.messageResId)
                            }
                            binding.priceView.visibility = View.VISIBLE
                            // Clearing tradeSubmitted lets the submit button enable again, since
                            // ReviewTradeStateObserver's validity branch requires it to be false.
                            tradeSubmitted = false
                        } else {
                            binding.priceView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
