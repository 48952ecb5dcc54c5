/*
 * Observes two streams of the ACH withdrawal review screen, chosen by kind. Kind 0 drives the
 * submit button from the withdraw request's Resource. That Resource is taken once from a
 * SingleEvent, so a value delivered again does not repeat the navigation or the snackbar. On
 * success it opens email verification with the currency, method type and request from the view
 * model. Any other kind watches the interest-account list, sends the user to splash on auth loss
 * and otherwise only logs.
 */
package app.withdraw

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.util.SingleEvent
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment
import com.elverex.rogue.common.model.InterestAccount

class ReviewACHWithdrawObserver(
    private val fragment: ReviewACHWithdrawFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The resource arrives wrapped in an event that is handled only once
                val event = value as SingleEvent<Resource<*>>
                // Null here means the event was already consumed, so nothing happens.
                val resource = event.getContentIfNotHandled()
                if (resource != null) {
                    when (resource) {
                        is Resource.Success<*> -> {
                            // The button is re-enabled and its label restored before navigating,
                            // so it is usable again if the user returns to this screen.
                            fragment.binding.submitButton.binding.button.isEnabled = true
                            fragment.binding.submitButton.restoreText()
                            val navDirections = ReviewACHWithdrawFragmentDirections
                                .navigateToWithdrawEmailVerificationAction(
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
                            // After an error the button shows the retry label and is turned back
                            // on, so the user can submit again.
                            fragment.binding.submitButton.showError(fragment.getString(R.string.retry))
                            fragment.binding.submitButton.setButtonStatus(true)
                        }
                        is Resource.NetworkConnectionError<*> -> {
                            fragment.handleApiNetworkConnectionErrorNavigation()
                        }
                        is Resource.Loading<*>, is Resource.New<*> -> {
                            // Loading and New both lock the button, which prevents a second submit
                            // while the request is in flight.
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
                    is Resource.Error<*> -> {
                        // Errors are logged at error level. Every other state except Auth, Success
                        // included, only reaches the info log.
                        BaseFragment.logger.error(InterestAccountsErrorMessage.INSTANCE)
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    else -> @Suppress("UNCHECKED_CAST") BaseFragment.logger.info(UnhandledAchInterestAccountsEvent(fragment, it as Resource<List<InterestAccount>>?))
                }
            }
        }
    }

}
