/*
 * Observes crypto-details resources in two modes chosen at construction. Mode 0 takes an
 * interest-account result and asks the view model to assign a wallet for its id. It sends failures
 * to the fragment and logs other states. Any other mode takes a string result: it hides the
 * progress overlay once loading ends, passes non-empty content to the fragment, and offers a retry
 * snackbar on error.
 */
package app.deposit.ui

import androidx.lifecycle.Observer
import app.ui.util.SnackbarType
import app.ui.util.showSnackbar
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.deposit.view.CryptoDetailsFragment

class CryptoDetailsObserver2(
    private val fragment: CryptoDetailsFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as Resource<*>
                when (value) {
                    is Resource.Success<*> -> {
                        fragment.viewModel().assignWallet(
                            (value.data as InterestAccount?)?.id ?: return
                        )
                    }
                    is Resource.Error<*> -> {
                        fragment.displayErrorInformation()
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    else -> {
                        // Every remaining state in this mode, including loading, is logged as
                        // unhandled.
                        BaseFragment.logger.error(UnhandledAccountResourceAlt(
                            fragment,
                            value as Resource<InterestAccount>
                        ))
                    }
                }
            }
            else -> {
                value as Resource<*>
                val loading = value is Resource.Loading<*>
                // The loading overlay stays visible only while the request is running
                if (!loading) {
                    // 8 is View.GONE, which removes the overlay from layout.
                    fragment.binding().progressLayout.root.visibility = 8
                }
                when (value) {
                    is Resource.Success<*> -> {
                        // Null data counts as empty, so only a string of at least one character
                        // reaches onContentLoaded.
                        val value2 = (value.data as String?)?.isEmpty() ?: true
                        if (!value2) {
                            fragment.onContentLoaded(value.data as String)
                        }
                    }
                    is Resource.Auth<*> -> {
                        fragment.navigateToSplash()
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    is Resource.Error<*> -> {
                        // Once the fragment's view is gone there is nothing to anchor the snackbar
                        // to, so the error is dropped.
                        val view = fragment.view ?: return
                        view.showSnackbar(
                            fragment.resources.getString(R.string.something_went_wrong),
                            -1,
                            SnackbarType.NEGATIVE,
                            fragment.getString(R.string.retry),
                            CryptoDetailsClickListener(
                                fragment,
                                1
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
