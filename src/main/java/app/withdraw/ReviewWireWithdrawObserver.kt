/*
 * Serves the wire withdrawal review screen, with kind choosing the stream. Kind 0 handles the
 * submit result, which is taken once from a SingleEvent. Success re-enables the button and opens
 * email verification with the view model's currency, method type and request. An error shows a
 * snackbar and a retry label, loading locks the button, and auth loss returns to splash. Any other
 * kind receives the fee and fills the fee and receive labels through the feeText and receiveText
 * extensions declared beside the crypto review observer.
 */
package app.withdraw

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.support2.formatUsdCurrency
import app.ui.util.SingleEvent
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment

class ReviewWireWithdrawObserver(
    private val fragment: ReviewWireWithdrawFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The resource arrives wrapped in an event that is handled only once
                val event = value as SingleEvent<Resource<*>>
                // A consumed event yields null and is ignored, so a redelivered value triggers
                // nothing.
                val resource = event.getContentIfNotHandled()
                if (resource != null) {
                    when (resource) {
                        is Resource.Success<*> -> {
                            fragment.binding.submitButton.binding.button.isEnabled = true
                            fragment.binding.submitButton.restoreText()
                            val navDirections =
                                ReviewWireWithdrawFragmentDirections.navigateToWithdrawEmailVerificationAction(
                                    fragment.viewModel.withdrawCurrency,
                                    fragment.viewModel.withdrawMethodType,
                                    fragment.viewModel.withdrawRequest
                                )
                            fragment.findNavController().navigate(navDirections)
                        }
                        is Resource.Error<*> -> {
                            fragment.view?.let {
                                SnackbarUtils.showSnackbarWithDefaults(
                                    it,
                                    fragment.getString(R.string.something_went_wrong),
                                    0,
                                    SnackbarType.NEGATIVE, null, null, 24
                                )
                            }
                            // The button is switched back on with a retry label, so the same
                            // request can be submitted again.
                            fragment.binding.submitButton.showError(fragment.getString(R.string.retry))
                            fragment.binding.submitButton.setButtonStatus(true)
                        }
                        is Resource.NetworkConnectionError<*> -> fragment.handleApiNetworkConnectionErrorNavigation()
                        is Resource.Loading<*>, is Resource.New<*> -> {
                            // Loading and New disable the button to block a repeat submit while
                            // the request runs.
                            fragment.binding.submitButton.binding.button.isEnabled = false
                            fragment.binding.submitButton.resetButton()
                        }
                        is Resource.Auth<*> -> {
                            fragment.navigateToSplash()
                        }
                    }
                }
            }
            else -> {
                when (val it = value as Resource<*>?) {
                    is Resource.Success<*> -> {
                        // A null fee is treated as zero.
                        val fee = (it.data as Double?) ?: 0.0
                        // Amounts here are Doubles and the labels go through formatUsdCurrency,
                        // unlike the crypto screen's BigDecimal path. Example: amount "100" with
                        // fee 2.5 stores "100.0" in the view model and shows fee "2.5" and receive
                        // "97.5" before USD formatting.
                        val amount = fragment.args.amount.toDouble()
                        val roundedFee = fee
                        fragment.viewModel.amount = amount.toString()
                        fragment.binding.feeText.text =
                            formatUsdCurrency(roundedFee.toString())
                        fragment.binding.receiveText.text =
                            formatUsdCurrency((amount - roundedFee).toString())
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    else -> {
                        // Any other state, including null, is only logged.
                        @Suppress("UNCHECKED_CAST") BaseFragment.logger.info(UnhandledWithdrawFeeResourceLambda(fragment, it as Resource<Double>?))
                    }
                }
            }
        }
    }

}
