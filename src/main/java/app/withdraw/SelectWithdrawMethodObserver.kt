/*
 * Serves two streams of the withdraw-method screen, chosen by kind, and copies the results into
 * fragment fields. Kind 0 reads payment settings into the allowlisting flag and the withdrawal
 * hold end date, then refreshes the allowlisting status. Any other kind checks whether the current
 * currency's lowercase code is in the returned allowlist.
 */
package app.withdraw

import androidx.lifecycle.Observer
import app.ui.util.allowlistingStatus
import app.support3.containsCurrencyCode
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.withdraw.view.SelectWithdrawMethodFragment

class SelectWithdrawMethodObserver(
    private val fragment: SelectWithdrawMethodFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                when (val it = value as Resource<*>?) {
                    is Resource.Success<*> -> {
                        (it.data as RetrievePaymentSettingsResponse?)?.let { data ->
                            fragment.allowlistingEnabled = data.allowlistingEnabled
                            // A null hold end date keeps whatever value the fragment already had.
                            data.withdrawalHoldEndDate?.let { fragment.withdrawalHoldEndDate = it }
                            allowlistingStatus(fragment.allowlistingEnabled, fragment.resources, fragment.requireContext())
                        }
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    else -> {
                        // Error, Loading and null states are only logged.
                        BaseFragment.logger.info(UnhandledPaymentSettingsEvent(fragment, it))
                    }
                }
            }
            else -> {
                when (val it = value as Resource<*>?) {
                    is Resource.Success<*> -> {
                        // Missing data counts as not allowlisted. Loading, Error and null states
                        // fall through without changing the flag.
                        fragment.currencyAllowlisted = (it.data as List<String>?)?.containsCurrencyCode(
                            fragment.viewModel.currency.code.lowercase()
                        ) ?: false
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    is Resource.NetworkConnectionError<*> -> fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
        }
    }

}
