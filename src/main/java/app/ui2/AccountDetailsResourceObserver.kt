/*
 * Routes account details updates by kind. Two kinds map a resource into component state for an
 * adapter, and one passes trade failures to the fragment. Another stores payment settings on the
 * fragment, and the last decides whether the account currency is supported from a list of withdraw
 * crypto addresses. Auth and network connection states go to the fragment's handlers, while other
 * error or loading states change nothing.
 */
package app.ui2

import app.ui.loading.StateAdapter
import app.ui.loading.ResourceStateMappingKt
import app.support3.containsCurrencyCode
import app.variants.Outcome
import androidx.lifecycle.Observer
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.AccountDetailsFragment
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress

/**
 * Values 0 to 3 match the companion constants, and any other value reaches the final crypto
 * address branch.
 */
class AccountDetailsResourceObserver(val fragment: AccountDetailsFragment, val kind: Int) : Observer<Any?> {
    companion object {
        const val RECURRENT_TRADES = 0
        const val TRADE_ERROR = 1
        const val ACCOUNT_DETAILS = 2
        const val PAYMENT_SETTINGS = 3
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            RECURRENT_TRADES -> {
                val resource = value as Resource<*>
                val adapter: StateAdapter<*> = fragment.recurringTradesAdapter
                (adapter as StateAdapter<Any?>).setItems(ResourceStateMappingKt.toComponentState(resource as Resource<List<Any?>>))
            }
            TRADE_ERROR -> {
                // Null and non-Failure outcomes are ignored, so only failures reach handleOutcome.
                val outcome = value as Outcome?
                if (outcome is Outcome.Failure) {
                    fragment.handleOutcome(outcome)
                }
            }
            ACCOUNT_DETAILS -> {
                val resource = value as Resource<*>
                val adapter: StateAdapter<*> = fragment.accountHeaderAdapter
                (adapter as StateAdapter<Any?>).setItems(ResourceStateMappingKt.toComponentState(resource as Resource<List<Any?>>))
            }
            PAYMENT_SETTINGS -> {
                // States other than Success, Auth and network connection errors leave the fragment
                // fields unchanged.
                val resource = value as Resource<RetrievePaymentSettingsResponse>?
                if (resource is Resource.Success) {
                    val data = resource.data
                    if (data != null) {
                        fragment.allowlistingEnabled = data.allowlistingEnabled
                        // The hold end date is written only when present, so a response without
                        // one keeps the date already stored on the fragment.
                        val withdrawalHoldEndDate = data.withdrawalHoldEndDate
                        if (withdrawalHoldEndDate != null) {
                            fragment.withdrawalHoldEndDate = withdrawalHoldEndDate
                        }
                    }
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                } else if (resource is Resource.Auth) {
                    fragment.handleAuthError()
                }
            }
            else -> {
                // supported starts false, so a Success with null data marks the currency as
                // unsupported.
                val resource = value as Resource<List<*>>?
                var supported = false
                // Only Success writes isCurrencySupported; loading, null and other error states
                // keep its current value.
                if (resource is Resource.Success) {
                    val data = resource.data
                    if (data != null) {
                        // True only when containsCurrencyCode matches the account currency code
                        // against this address list.
                        supported = (data as List<WithdrawCryptoAddress>).containsCurrencyCode(fragment.accountCurrency.code)
                    }
                    fragment.isCurrencySupported = supported
                } else if (resource is Resource.Auth) {
                    fragment.handleAuthError()
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
        }
    }
}
