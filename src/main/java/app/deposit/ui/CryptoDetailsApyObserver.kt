/*
 * Reacts to interest-account updates on the crypto details screen so the user ends up with a
 * deposit address copied and shown. In mode 0 it inspects a fetched account. It creates the
 * account if none exists, asks the view model to assign a wallet when the account lacks an
 * address, or copies and displays the address when one is present. In any other mode it handles a
 * later account result and only copies and displays the address. Both modes send errors and
 * network failures to the fragment and log unexpected states.
 */
package app.deposit.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.common.model.InterestAccountCreation
import com.elverex.rogue.common.model.InterestAccountCreationContainer
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.deposit.view.CryptoDetailsFragment
import deposit.viewmodel.observers.InterestAccountCreateHandler
import java.util.Locale

class CryptoDetailsApyObserver(
    private val fragment: CryptoDetailsFragment,
    private val apyInfo: APYInfoCrypto,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // Every mode expects a Resource; any other value fails this cast.
                value as Resource<*>
                when (value) {
                    is Resource.Success<*> -> {
                        val account = value.data as InterestAccount?
                        if (account != null && !account.isEmpty()) {
                            val cryptoAddress = (value.data as InterestAccount).cryptoAddress
                            if (cryptoAddress.isNullOrEmpty()) {
                                // An existing account without an address gets a wallet assigned by
                                // its id instead of a dialog.
                                fragment.viewModel().assignWallet(
                                    (value.data as InterestAccount).id
                                )
                            } else {
                                fragment.copyToClipboard((value.data as InterestAccount).cryptoAddress)
                                fragment.displayAddressDialog(apyInfo)
                            }
                        } else {
                            val viewModel = fragment.viewModel()
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language, so "BTC" becomes "btc" on every device.
                            val lowerCase = apyInfo.crypto.code.lowercase(Locale.ROOT)
                            val interestAccountCreation =
                                InterestAccountCreation(lowerCase)
                            val interestAccountCreationContainer =
                                InterestAccountCreationContainer(interestAccountCreation)
                            // Creation runs in the view model's scope, and
                            // InterestAccountCreateHandler receives its result.
                            viewModel.addInterestAccountUseCase.execute(
                                interestAccountCreationContainer,
                                viewModel.viewModelScope,
                                InterestAccountCreateHandler(viewModel)
                            )
                        }
                    }
                    is Resource.Error<*> -> {
                        fragment.displayErrorInformation()
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    else -> {
                        // In this mode every other state, including loading, is logged as
                        // unhandled.
                        BaseFragment.logger.error(UnhandledAccountResource(fragment, value as Resource<InterestAccount>))
                    }
                }
            }
            else -> {
                value as Resource<*>
                when {
                    value is Resource.Success<*> -> {
                        (value.data as InterestAccount?)?.cryptoAddress?.also(fragment::copyToClipboard)?.also {
                            fragment.displayAddressDialog(apyInfo)
                        }
                    }
                    value is Resource.Error<*> -> {
                        fragment.displayErrorInformation()
                    }
                    value is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    value is Resource.Auth<*> -> {
                        fragment.navigateToSplash()
                    }
                    // Loading and New are ignored silently; any other remaining state is logged.
                    value !is Resource.Loading<*> && value !is Resource.New<*> -> {
                        BaseFragment.logger.error(UnhandledAccountResourceThird(
                            fragment,
                            value as Resource<InterestAccount>
                        ))
                    }
                }
            }
        }
    }
}
