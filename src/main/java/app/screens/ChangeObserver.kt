/*
 * Routes LiveData updates from several profile, trade, transactions, transfer and withdraw screens
 * through one Observer class. Each constructor fixes a numeric type code and keeps its screen or
 * view model as the target. onChanged switches on that code and casts the target and the incoming
 * value back to their real types. It then updates bindings, navigates, logs, or writes into
 * view-model LiveData. Because everything is held as Any, the observed LiveData must emit the type
 * the matching branch casts to, or the cast fails.
 */
package app.screens

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import activity.format.RefreshTransactionsCoroutine
import app.async.Resource2
import app.databinding.BaseProgressButtonBinding as ConfirmActionBinding
import app.databinding.TransferBinding
import app.variants.Signal as ApiError
import app.variants.Outcome as CoreError
import loadstate.LoadState as ReviewWithdrawError
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.trade.ConversionRateViewState
import app.transfer.TransferReloadAction
import app.ui.loading.ReloadErrorModel
import app.ui.util.ToastUtils
import app.ui.util.setVisibleIf
import app.withdraw.HandlePlaidActionLogMessage
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.common.model.plaid.PlaidAction
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.settings.view.ProfileFragment
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment
import com.elverex.rogue.wallet.presentation.transfer.TransferFragment
import com.elverex.rogue.wallet.presentation.transfer.confirm.ConfirmActionFragment
import com.elverex.rogue.withdraw.view.AddNewCryptoAddressFragment
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment
import com.elverex.rogue.withdraw.view.SelectBankWithdrawFragment
import com.elverex.rogue.withdraw.view.SelectDestinationWalletFragment
import com.elverex.rogue.withdraw.viewmodel.CryptoWithdrawAmountViewModel
import com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel

/**
 * type selects the branch in onChanged, and target is the object that branch casts to; the
 * constructor is private, so only the typed secondary constructors can create an instance, and
 * each one pairs a code with its matching target type.
 */
class ChangeObserver private constructor(private val type: Int, private val target: Any) : Observer<Any?> {

    constructor(fragment: ProfileFragment) : this(0, fragment)

    constructor(viewModel: TradeSharedViewModel) : this(1, viewModel)

    constructor(fragment: TransactionsFragment) : this(2, fragment)

    constructor(fragment: TransferFragment) : this(3, fragment)

    internal constructor(fragment: ConfirmActionFragment) : this(4, fragment)

    constructor(fragment: AddNewCryptoAddressFragment) : this(5, fragment)

    constructor(fragment: ReviewCryptoWithdrawFragment) : this(6, fragment)

    constructor(fragment: SelectBankWithdrawFragment) : this(7, fragment)

    constructor(fragment: SelectDestinationWalletFragment) : this(8, fragment)

    constructor(viewModel: CryptoWithdrawAmountViewModel) : this(9, viewModel)

    constructor(viewModel: SelectWithdrawMethodViewModel) : this(10, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Codes 0 to 9 each have their own branch; code 10, from the SelectWithdrawMethodViewModel
        // constructor, falls to else.
        when (type) {
            // Profile customer updates: Auth navigates to the splash screen, Error is logged as a
            // warning, and every other state, including null, is ignored.
            0 -> {
                val fragment = target as ProfileFragment
                val resource = value as Resource<*>?
                if (resource is Resource.Auth) {
                    fragment.navigateToSplash()
                } else if (resource is Resource.Error) {
                    ProfileFragment.logger.warn(CustomerResourceErrorMessage(resource as Resource<Customer>))
                }
            }
            // The emitted value is ignored; the branch reads interestAccountsSource directly and
            // acts only when it currently holds a Failure. ApiError becomes ErrorState, CoreError
            // becomes CoreErrorState, and any other error type leaves mediator unchanged.
            1 -> {
                val viewModel = target as TradeSharedViewModel
                val currentState = viewModel.interestAccountsSource.value
                if (currentState is Resource2.Failure) {
                    val error = currentState.error
                    if (error is ApiError) {
                        viewModel.mediator.value = ConversionRateViewState.ErrorState(error)
                    } else if (error is CoreError) {
                        viewModel.mediator.value = ConversionRateViewState.CoreErrorState(error)
                    }
                }
            }
            2 -> {
                val fragment = target as TransactionsFragment
                val resource = value as Resource<*>?
                if (resource is Resource.Success) {
                    // Emptiness comes from the view model's activitiesData rather than this
                    // resource; when that data is null or empty, the title shows and the list is
                    // hidden.
                    val isTransactionsEmpty = fragment.viewModel.activitiesData.value?.data.isNullOrEmpty()
                    fragment.binding.titleView.visibility =
                        if (isTransactionsEmpty) View.VISIBLE else View.GONE
                    fragment.binding.recyclerView.visibility =
                        if (isTransactionsEmpty) View.GONE else View.VISIBLE
                    fragment.binding.refreshLayout.isRefreshing = false
                    fragment.binding.header.root.visibility = View.GONE
                    fragment.binding.refreshLayout.visibility = View.VISIBLE
                    // A null payload becomes an empty list, so the refresh coroutine always
                    // receives a list.
                    val list = resource.data as List<ActivityInfo>? ?: emptyList()
                    // The refresh runs on Dispatchers.Default inside the fragment's
                    // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.Default, block = RefreshTransactionsCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit)
                } else if (resource !is Resource.Error && resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
            // A null error does nothing. A non-null one reveals the footer with a reload model
            // whose action is bound to this fragment, and this branch never hides the footer
            // again.
            3 -> {
                val fragment = target as TransferFragment
                val errorType = value as CoreError?
                if (errorType != null) {
                    val errorTextId = R.string.transfer_error
                    // The binding must exist when an error arrives, or the !! throws.
                    with(fragment.binding!! as TransferBinding) {
                        with(footer) {
                            root.setVisibleIf(true)
                            viewModel = ReloadErrorModel(
                                R.string.transfer,
                                errorTextId,
                                TransferReloadAction(fragment),
                                true
                            )
                        }
                    }
                }
            }
            4 -> {
                val fragment = target as ConfirmActionFragment
                // Here and in type 5, the value must be a non-null Boolean, because it is cast
                // directly and passed as the submit button status.
                val enabled = value as Boolean
                (fragment.binding!! as ConfirmActionBinding).submitButton.setButtonStatus(enabled)
            }
            5 -> {
                val fragment = target as AddNewCryptoAddressFragment
                val state = value as Boolean
                fragment.binding.submitButton.setButtonStatus(state)
            }
            6 -> {
                val fragment = target as ReviewCryptoWithdrawFragment
                // Null and any LoadState other than the three named ones fall to else and turn
                // loading off; the error branches only show their message and do not change
                // loading here.
                when (value as ReviewWithdrawError?) {
                    ReviewWithdrawError.LOADING -> fragment.setLoading(true)
                    ReviewWithdrawError.ERROR_WALLET_ADDRESS -> fragment.showError(R.string.assign_wallet_error)
                    ReviewWithdrawError.ERROR_WITHDRAW -> fragment.showError(R.string.something_went_wrong)
                    else -> fragment.setLoading(false)
                }
            }
            7 -> {
                val fragment = target as SelectBankWithdrawFragment
                // Null and unlisted Plaid actions are ignored. A link error shows an error toast
                // and logs at info level, and a mismatch navigates to the linked accounts screen
                // with an empty Bundle.
                when (value as PlaidAction?) {
                    PlaidAction.POST_PLAID_LINK_UPDATE -> ToastUtils.showToast(
                        fragment.requireActivity(),
                        R.string.bank_link_banner_text, 0, 2
                    )

                    PlaidAction.POST_PLAID_LINK_ERROR -> {
                        ToastUtils.showErrorToast(
                            fragment.requireActivity(),
                            fragment.getString(R.string.bank_fragment_unknown_error), 0, null, 2
                        )
                        SelectBankWithdrawFragment.logger.info(HandlePlaidActionLogMessage.INSTANCE)
                    }

                    PlaidAction.POST_PLAID_LINK_MISMATCH -> {
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.navigate_to_linkedAccountsFragment, Bundle(), null, null)
                    }

                    else -> {
                        // no op
                    }
                }
            }
            8 -> {
                val fragment = target as SelectDestinationWalletFragment
                val walletList = value as Resource<*>?
                if (walletList is Resource.Success) {
                    // A null or empty list leaves addresses and the adapter with their previous
                    // contents; otherwise the same list is stored and submitted, so both stay in
                    // step. Loading and Error are not handled.
                    val data = walletList.data as List<Nothing>?
                    if (!data.isNullOrEmpty()) {
                        fragment.addresses = data
                        fragment.addressAdapter.submitList(data)
                    }
                } else if (walletList is Resource.Auth) {
                    fragment.navigateToSplash()
                } else if (walletList is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
            9 -> {
                val viewModel = target as CryptoWithdrawAmountViewModel
                // The cast is to a non-null Resource, so a null emission throws here.
                val interestAccountsResponse = value as Resource<List<InterestAccount>>
                if (interestAccountsResponse is Resource.Success) {
                    viewModel.interestAccountsResult.value = interestAccountsResponse
                } else if (isResponseResourceAuthError(interestAccountsResponse)) {
                    viewModel.interestAccountsResult.value =
                        Resource.Auth(interestAccountsResponse.message)
                } else if (interestAccountsResponse is Resource.Error) {
                    // A missing message is replaced with a fixed fallback text.
                    viewModel.interestAccountsResult.value =
                        Resource.Error(interestAccountsResponse.message
                            ?: "Could not retrieve interest accounts")
                } else if (interestAccountsResponse is Resource.NetworkConnectionError) {
                    // Network errors pass through unchanged; Loading leaves interestAccountsResult
                    // as it was.
                    viewModel.interestAccountsResult.value = interestAccountsResponse
                }
            }
            else -> {
                val viewModel = target as SelectWithdrawMethodViewModel
                // Every emission, including null and Loading, goes straight into paymentSettings.
                viewModel.paymentSettings.value = value as Resource<RetrievePaymentSettingsResponse>?
            }
        }
    }
}
