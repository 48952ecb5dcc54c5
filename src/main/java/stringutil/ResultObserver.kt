package stringutil

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment

import app.deposit.ui.ApyInfoCryptoAdapter
import app.entry.NavigateToDashboardArgs
import app.support2.NavigationHelper
import androidx.lifecycle.viewModelScope
import app.ui.util.SingleEvent
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.trade.TradeCurrencySelector
import app.trade2.TradeBankAccountsEvent
import app.screens.InterestPrefsClickListener
import app.screens.UnhandledInterestPrefsBooleanEvent
import app.databinding.LoginFormBinding
import app.withdraw.CompletedWithdrawState
import app.withdraw.DefaultDestination
import app.withdraw.NoneWithdrawState
import app.withdraw.ResendCodeTimer
import app.withdraw.WithdrawAbstractBase
import app.withdraw.WithdrawEmailVerificationClickListener
import app.withdraw2.SelectDestinationAddressFilter
import app.withdraw2.SelectWithdrawMethodAddressFilter
import app.withdraw2.ValidationState

import androidx.lifecycle.LiveData as s_2
import androidx.lifecycle.Observer as v_2

import com.elverex.mobile.R
import com.elverex.rogue.activation.presentation.model.ProductAvailability
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.constants.Country
import com.elverex.rogue.common.constants.defaultCountry
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.deposit.view.SelectCryptoCurrencyFragment
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment
import com.elverex.rogue.settings.view.InterestPrefsFragment
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import com.elverex.rogue.trade.presentation.trade.TradeFragment
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment
import com.elverex.rogue.withdraw.viewmodel.AddNewCryptoAddressViewModel
import com.elverex.rogue.withdraw.viewmodel.SelectDestinationWalletViewModel
import com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel

/**
 * One observer class for several unrelated callbacks. The constructor sets kind, and kind fixes
 * how first, second and the observed value are cast, so a value of the wrong type fails with
 * ClassCastException.
 */
class ResultObserver : v_2<Any?> {
    // Selects which callback onChanged runs; set by the constructor used
    @JvmField val kind: Int
    @JvmField val first: Any
    @JvmField val second: Any

    constructor(view: View, fragment: InterestPrefsFragment) {
        kind = 6
        first = view
        second = fragment
    }

    constructor(result: s_2<*>, viewModel: PlaidViewModel) {
        kind = 1
        first = result
        second = viewModel
    }

    constructor(result: s_2<*>, inputs: List<*>) {
        kind = 2
        first = result
        second = inputs
    }

    constructor(resource: NetworkBoundResourceNoCaching, liveData: LiveData<*>) {
        kind = 0
        first = resource
        second = liveData
    }

    constructor(customer: Customer, fragment: TransitionLoadingFragment) {
        kind = 4
        first = customer
        second = fragment
    }

    constructor(fragment: SelectCryptoCurrencyFragment, cryptoAdapter: ApyInfoCryptoAdapter) {
        kind = 3
        first = fragment
        second = cryptoAdapter
    }

    constructor(fragment: ContactInfoFragment, binding: LoginFormBinding) {
        kind = 5
        first = fragment
        second = binding
    }

    constructor(fragment: TradeFragment, viewModel: TradeSharedViewModel) {
        kind = 7
        first = fragment
        second = viewModel
    }

    constructor(fragment: WithdrawEmailVerificationFragment, view: View) {
        kind = 8
        first = fragment
        second = view
    }

    constructor(viewModel: AddNewCryptoAddressViewModel, text: String) {
        kind = 9
        first = viewModel
        second = text
    }

    constructor(viewModel: SelectDestinationWalletViewModel, currencyCode: String) {
        kind = 10
        first = viewModel
        second = currencyCode
    }

    constructor(viewModel: SelectWithdrawMethodViewModel, currencyCode: String) {
        kind = 11
        first = viewModel
        second = currencyCode
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: Any?) {
        // Kind 11 has no branch of its own, so it and any other unlisted kind fall through to
        // else.
        when (kind) {
            0 -> {
                NetworkBoundResourceNoCaching.onApiResponse(
                    first as NetworkBoundResourceNoCaching, second as LiveData<*>, obj as ApiResponse<*>
                )
            }
            1 -> {
                PlaidViewModel.onBankAccountsCallback(
                    first as s_2<*>, second as PlaidViewModel, obj as Resource<*>
                )
            }
            2 -> {
                val result = first as s_2<Boolean>
                val inputs = second as List<*>

                // True only when every input currently holds true
                var allTrue = true
                // An empty input list leaves the result true.
                if (!inputs.isEmpty()) {
                    for (input in inputs) {
                        // A null or false value counts as not true. Every element must be a
                        // LiveData or the cast throws.
                        if ((input as LiveData<*>).value != true) {
                            allTrue = false
                            break
                        }
                    }
                }

                result.value = allTrue
            }
            3 -> {
                (first as SelectCryptoCurrencyFragment).onCombinedResult(second as ApyInfoCryptoAdapter, obj)
            }
            4 -> {
                val customer = first as Customer
                val fragment = second as TransitionLoadingFragment

                val availableAccounts = customer.availableAccounts
                // With no available accounts the observed value is not read.
                if (availableAccounts.isEmpty()) {
                    fragment.navigateToChooseProduct()
                } else {
                    val productAvailability = ProductAvailability(
                        availableAccounts,
                        customer.userType(),
                        customer.availableProducts.creditCard != null
                    )
                    // The observed value must be a Boolean; false passes null instead of the
                    // product availability.
                    val shouldShow = obj as Boolean

                    val navigateToDashboardArgs =
                        NavigateToDashboardArgs(if (shouldShow) productAvailability else null)
                    val navController = NavHostFragment.findNavController(fragment)
                    NavigationHelper.navigate(navController, navigateToDashboardArgs)
                }
            }
            5 -> {
                val fragment = first as ContactInfoFragment
                val binding = second as LoginFormBinding
                val countryText = obj as String

                var match: Country? = null
                // The first country whose name equals the transformed text wins. With no match,
                // defaultCountry is used, so selectedCountry is never null.
                for (candidate in fragment.getCountries()) {
                    if (candidate.name == vl.n_2.d0(
                            vl.n_2.b0(vl.n_2.X(countryText, " ", null, 2), "(", null, 2)
                        ).toString()
                    ) {
                        match = candidate
                        break
                    }
                }

                fragment.selectedCountry = match ?: defaultCountry
                binding.countryInput.setText(fragment.formatCountryLabel(fragment.selectedCountry))
            }
            6 -> {
                (second as InterestPrefsFragment).onSaveResult(first as View, obj)
            }
            7 -> {
                val fragment = first as TradeFragment
                val viewModel = second as TradeSharedViewModel
                val resource = obj as Resource<*>

                if (resource is Resource.Auth) {
                    fragment.navigateToSplash()
                } else if (resource is Resource.Error) {
                    val message = fragment.getString(R.string.select_bank_fragment_unknown_error)
                    fragment.showErrorMessage(message, backgroundColor = R.attr.backgroundNegative)
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                } else if (resource !is Resource.Success) {
                    TradeFragment.logger.s(TradeBankAccountsEvent(viewModel, resource))
                }
            }
            8 -> {
                val fragment = first as WithdrawEmailVerificationFragment
                val view = second as View
                // A null state matches no branch and leaves the screen unchanged.
                val state = obj as WithdrawAbstractBase?

                if (state == DefaultDestination) {
                    val resendCodeTimer = ResendCodeTimer(fragment)
                    fragment.countdownTimer = resendCodeTimer
                    resendCodeTimer.start()
                    // The resend link is disabled while the countdown runs; the
                    // CompletedWithdrawState branch sets it again.
                    fragment.binding.errorText.setOnClickListener(null)
                } else if (state == NoneWithdrawState) {
                    val message = fragment.resources.getString(R.string.something_went_wrong)
                    SnackbarUtils.showSnackbarWithDefaults(
                        view, message, 0, SnackbarType.NEGATIVE, null, null, 24
                    )
                    // On failure the countdown stops and the state becomes CompletedWithdrawState,
                    // the state that the next branch turns into a resend link.
                    fragment.countdownTimer.cancel()
                    fragment.viewModel.verificationState.value = CompletedWithdrawState
                } else if (state == CompletedWithdrawState) {
                    val textView = fragment.binding.errorText
                    val label = fragment.getString(R.string.resend_verification_code)
                    val spannableString = SpannableString(label)

                    // The underline spans the whole label, from 0 to its length.
                    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                    textView.text = spannableString
                    fragment.binding.errorText.setOnClickListener(
                        WithdrawEmailVerificationClickListener(fragment, 1)
                    )
                }
            }
            9 -> {
                val viewModel = first as AddNewCryptoAddressViewModel
                val text = second as String
                val resource = obj as Resource<*>

                // The text is stored only when validation succeeds with VALID; otherwise the
                // earlier validatedAddress is kept. The resource is posted in every case.
                if (resource is Resource.Success && resource.data == ValidationState.VALID) {
                    viewModel.validatedAddress = text
                }

                viewModel.addressResult.value = SingleEvent(resource)
            }
            10 -> {
                val viewModel = first as SelectDestinationWalletViewModel
                val currencyCode = second as String
                val resource = obj as Resource<*>

                if (resource is Resource.Success) {
                    // Only Success goes through SelectDestinationAddressFilter on viewModelScope.
                    // Every other resource is published unchanged.
                    hg.a0_2.p(
                        viewModel.viewModelScope, null, null,
                        SelectDestinationAddressFilter(viewModel, resource, currencyCode, null),
                        3, null
                    )
                } else {
                    viewModel.withdrawCryptoAddresses.value = resource
                }
            }
            else -> {
                // Reached for kind 11.
                val viewModel = first as SelectWithdrawMethodViewModel
                val currencyCode = second as String
                val resource = obj as Resource<*>

                if (resource is Resource.Success) {
                    // As in kind 10: Success goes through SelectWithdrawMethodAddressFilter, and
                    // every other resource is published unchanged.
                    hg.a0_2.p(
                        viewModel.viewModelScope, null, null,
                        SelectWithdrawMethodAddressFilter(viewModel, resource, currencyCode, null),
                        3, null
                    )
                } else {
                    viewModel.cryptoAddresses.value = resource
                }
            }
        }
    }
}
