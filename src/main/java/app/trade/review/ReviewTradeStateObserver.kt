/*
 * Serves three more observed values of ReviewTradeFragment, dispatched by observerId like
 * ReviewTradeEventObserver: 0 for review results, 1 for shared trade events, and any other id for
 * trade validity Booleans. A successful review is passed on by posting it to postTradeResult.
 * Shared events clear progress or show a rate message, and validity decides whether the submit
 * button is enabled. Null values are ignored in every branch.
 */
package app.trade.review

import androidx.lifecycle.Observer
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment
import com.elverex.rogue.trade.presentation.review.ReviewTradeViewModel

class ReviewTradeStateObserver(private val fragment: ReviewTradeFragment, private val observerId: Int) : Observer<Any> {

    override fun onChanged(value: Any?) {
        when (observerId) {
            0 -> {
                (value as ReviewTradeViewModel.ReviewViewState?)?.let { viewState ->
                    with(fragment) {
                        when (viewState) {
                            is ReviewTradeViewModel.ReviewViewState.Success -> {
                                val viewModel = this.viewModel
                                val formState = sharedViewModel.formState
                                // The result is taken from viewModel.viewState's current value
                                // cast to Success, not from the viewState argument.
                                val result =
                                    (viewModel.viewState.value as ReviewTradeViewModel.ReviewViewState.Success).result
                                // Only ACH buys copy the result's status to postStandingItem, and
                                // only when getStatus returns non-null.
                                if (formState.isAchBuy()) {
                                    result.getStatus()?.let { status ->
                                        viewModel.reviewTradeTransaction.postStandingItem = status
                                    }
                                }
                                // postValue hands the Success to the main thread, so observers of
                                // postTradeResult receive it after this callback returns.
                                viewModel.postTradeResult.postValue(Resource.Success(result))
                            }

                            is ReviewTradeViewModel.ReviewViewState.ErrorState -> {
                                showTradeError(viewState.error)
                            }

                            is ReviewTradeViewModel.ReviewViewState.NavigationState -> {
                                handleError(viewState.error)
                            }
                        }
                    }
                }
            }

            1 -> {
                (value as TradeSharedViewModel.TradeSharedEvent?)?.let { event ->
                    with(fragment) {
                        when (event) {
                            // A price update only clears the progress indicator.
                            TradeSharedViewModel.TradeSharedEvent.PRICE_UPDATED -> {
                                clearProgress()
                            }

                            TradeSharedViewModel.TradeSharedEvent.TIMER_DONE -> {
                                // An expired rate shows a warning background; the RATE_UPDATED
                                // case below uses a positive one.
                                showErrorMessage(
                                    getString(R.string.trade_exchange_rate_expired_message),
                                    backgroundColor = R.attr.backgroundWarning
                                )
                            }

                            TradeSharedViewModel.TradeSharedEvent.RATE_UPDATED -> {
                                showErrorMessage(
                                    getString(R.string.trade_exchange_rate_updated_message),
                                    backgroundColor = R.attr.backgroundPositive
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                (value as Boolean?)?.let { isTradeValid ->
                    with(fragment) {
                        // Submit is enabled only for a valid trade not yet submitted, and ACH buys
                        // also need debitChecked; for example, a valid ACH buy with debitChecked
                        // false stays disabled.
                        when {
                            sharedViewModel.formState.isAchBuy() -> {
                                binding.submitButton
                                    .setButtonStatus(isTradeValid && debitChecked && !tradeSubmitted)
                            }

                            else -> {
                                binding.submitButton
                                    .setButtonStatus(isTradeValid && !tradeSubmitted)
                            }
                        }
                    }
                }
            }
        }
    }
}
