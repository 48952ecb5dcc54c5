/*
 * Reacts to withdraw-related Resource updates for the email verification fragment, with
 * observerType choosing one of three handlers. Type 0 only logs interest-account results, except
 * that an Auth result sends the user to the splash screen. Type 1 follows the withdraw submission.
 * It shows the progress bar while loading and, on success, navigates to the success screen with
 * the returned amount. On error it hides the bar, clears the OTP input and shows a snackbar whose
 * message is picked by matching known error bodies. Any other type shows the response info on
 * success, resets verificationState on error, and hands network errors to the fragment.
 */
package app.withdraw

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment
import app.ui.util.SnackbarType
import app.ui.util.showSnackbarWithDefaults
import com.elverex.rogue.common.model.InterestAccount

class WithdrawEmailVerificationObserver(
    private val fragment: WithdrawEmailVerificationFragment,
    private val observerType: Int
) : Observer<Any?> {

    override fun onChanged(output: Any?) {
        // The observer accepts Any?, so a non-null value that is not a Resource throws
        // ClassCastException here; null falls through to the else branches.
        @Suppress("NAME_SHADOWING") val output = output as Resource<*>?
        when (observerType) {
            0 -> {
                when (output) {
                    is Resource.Error -> {
                        BaseFragment.logger.error(InterestAccountsErrorLogger.INSTANCE)
                    }
                    is Resource.Auth -> {
                        fragment.navigateToSplash()
                    }
                    else -> {
                        // The generic cast is unchecked at runtime because of type erasure.
                        @Suppress("UNCHECKED_CAST") BaseFragment.logger.info(UnhandledEmailInterestAccountsEvent(fragment, output as Resource<List<InterestAccount>>?))
                    }
                }
            }
            1 -> {
                when (output) {
                    is Resource.Success -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // The amount falls back to an empty string when the data, withdrawReview
                        // or amount is null.
                        NavHostFragment.findNavController(fragment).navigate(
                            NavigateToSuccessWithdrawAction(
                                (output.data as WithdrawResponse?)?.withdrawReview?.amount ?: "",
                                fragment.viewModel.currency,
                                fragment.viewModel.withdrawMethodType
                            )
                        )
                    }
                    is Resource.Error -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // The OTP field is emptied and focused so the user can enter the code
                        // again.
                        fragment.binding.otpView.run {
                            clearAll(true)
                            requestFocus()
                        }
                        // Checks run top to bottom and the first substring match wins; a message
                        // matching none, or whose JSON text differs in spacing or key order, falls
                        // through to invalid_two_factor_auth. For example, a body containing the
                        // iban format error maps to invalid_account_number.
                        val errorMessage = when {
                            output.message?.contains("{\"errors\":{\"detail\":{\"wallet_addr_dst\":\"wallet transfer loop\"}}}") == true -> R.string.invalid_wallet_address
                            output.message?.contains("{\"errors\":{\"detail\":{\"wallet_addr_dst\":\"could not verify destination wallet address\"}}}") == true -> R.string.invalid_wallet_address
                            output.message?.contains("{\"errors\":{\"detail\":{\"amount\":\"requested amount with fees exceeds account balance\"}}}") == true -> R.string.invalid_amount_exceeds
                            output.message?.contains("{\"errors\":{\"iban\":[\"has invalid format\"]}}") == true -> R.string.invalid_account_number
                            else -> R.string.invalid_two_factor_auth
                        }
                        fragment.view?.showSnackbarWithDefaults(
                            fragment.resources.getString(errorMessage),
                            0,
                            SnackbarType.NEGATIVE
                        )
                    }
                    is Resource.NetworkConnectionError -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    is Resource.Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            else -> {
                when (output) {
                    is Resource.Success -> {
                        (output.data as WithdrawResponse?)?.info?.let {
                            fragment.view?.showSnackbarWithDefaults(it, 0, SnackbarType.POSITIVE)
                        }
                    }
                    is Resource.Error -> {
                        // A failed request in this handler resets the verification state to
                        // NoneWithdrawState.INSTANCE.
                        fragment.viewModel.verificationState.value =
                            NoneWithdrawState.INSTANCE
                    }
                    is Resource.NetworkConnectionError -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    else -> {}
                }
            }
        }
    }
}
