/*
 * Lets one androidx Observer class serve ten screens: each constructor stores two context objects
 * and a kind, and LiveData then calls onChanged with each emitted value. onChanged dispatches on
 * kind, casts the stored objects back to their real types, and either writes a result to LiveData,
 * updates a fragment's views, or navigates. Kind 2 ignores the emitted value and reads its inputs
 * instead, and kind 4 reads it only when the customer has available accounts. Every kind not
 * matched explicitly, including 11, runs the final else branch.
 */
package stringutil

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.constants.Country
import com.elverex.rogue.common.constants.getDefaultCountry
import com.elverex.rogue.common.model.BankAccountItem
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
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One observer class for several unrelated callbacks. The constructor sets kind, and kind fixes
 * how first, second and the observed value are cast, so a value of the wrong type fails with
 * ClassCastException.
 *
 * Kinds 0 and 1 (the network call's and the bank accounts' callbacks) stay out of the build: README says why.
 */
class ResultObserver : v_2<Any?> {
    // Selects which callback onChanged runs; set by the constructor used
    @JvmField val kind: Int
    /**
     * Real type depends on kind; read back only through casts in onChanged.
     */
    @JvmField val first: Any
    @JvmField val second: Any

    constructor(view: View, fragment: InterestPrefsFragment) {
        kind = 6
        first = view
        second = fragment
    }

    /**
     * Although declared as LiveData, result must be a MutableLiveData, because branch 2 casts it
     * to one and would throw ClassCastException otherwise.
     */
    constructor(result: s_2<*>, inputs: List<*>) {
        kind = 2
        first = result
        second = inputs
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

    /**
     * The view model is used only for the log entry written for unhandled states.
     */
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

    /**
     * The text is the candidate address, stored on the view model only if validation succeeds.
     */
    constructor(viewModel: AddNewCryptoAddressViewModel, text: String) {
        kind = 9
        first = viewModel
        second = text
    }

    /**
     * This constructor and the next have the same shape and differ only in the view model type,
     * which picks kind 10 or 11.
     */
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
        // No branch exists for kinds 0 and 1; a value outside 2 to 10 lands in the else branch and
        // fails its cast unless first is a SelectWithdrawMethodViewModel.
        when (kind) {
            2 -> {
                // LiveData's setter is protected: the result is the caller's MediatorLiveData.
                val result = first as MutableLiveData<Boolean>
                val inputs = second as List<*>

                // True only when every input currently holds true
                var allTrue = true
                // With an empty list the loop is skipped and the result is true. For example,
                // inputs holding true and null give false, because null is not true.
                if (!inputs.isEmpty()) {
                    for (input in inputs) {
                        // A null or non-Boolean value counts as false, and an element that is not
                        // LiveData throws ClassCastException.
                        if ((input as LiveData<*>).value != true) {
                            allTrue = false
                            break
                        }
                    }
                }

                // The emitted obj plays no part; the result reflects the inputs' current values at
                // this moment.
                result.value = allTrue
            }
            3 -> {
                val fragment = first as SelectCryptoCurrencyFragment
                val cryptoAdapter = second as ApyInfoCryptoAdapter
                val resource = obj as Resource<*>

                // Loading and any other Resource states fall through without effect.
                if (resource is Resource.Success) {
                    // Null data is treated as an empty map, and an empty map leaves the views as
                    // they were.
                    var data = resource.data as Map<CurrencyEnum, ApyInfo>?
                    if (data == null) {
                        data = emptyMap()
                    }
                    if (!data.isEmpty()) {
                        // The list is filled only on the first non-empty success; later emissions
                        // resubmit the same list, so currencies added later are not picked up.
                        if (fragment.cryptoList.isEmpty()) {
                            for ((currency, apyInfo) in data) {
                                // Only currencies in restrictedCurrencies are kept, so data
                                // without any of them submits an empty list while still showing
                                // the list view.
                                if (TradeCurrencySelector.restrictedCurrencies.contains(currency)) {
                                    fragment.cryptoList.add(APYInfoCrypto(currency, apyInfo))
                                }
                            }
                        }
                        cryptoAdapter.submitList(fragment.cryptoList)
                        fragment.binding.listView.visibility = View.VISIBLE
                        fragment.binding.headerView.root.visibility = View.GONE
                    }
                } else if (resource is Resource.Auth) {
                    fragment.navigateToSplash()
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
            4 -> {
                val customer = first as Customer
                val fragment = second as TransitionLoadingFragment

                val availableAccounts = customer.availableAccounts
                // With no accounts the fragment navigates to product selection and the emitted
                // value is never read.
                if (availableAccounts.isEmpty()) {
                    fragment.navigateToChooseProduct()
                } else {
                    val productAvailability = ProductAvailability(
                        availableAccounts,
                        customer.userType(),
                        customer.availableProducts.creditCard != null
                    )
                    // Only this branch casts obj to Boolean; a non-Boolean value throws here.
                    val shouldShow = obj as Boolean

                    // When shouldShow is false, the dashboard arguments carry null instead of the
                    // product availability.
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
                for (candidate in fragment.countries) {
                    // Keeps the text after the first space and before the first "(" and trims it.
                    // For example, "XX France (+33)" becomes "France"; text without a space is
                    // searched in full.
                    if (candidate.name == countryText.substringAfter(" ").substringBefore("(").trim()) {
                        match = candidate
                        break
                    }
                }

                // No matching name falls back to the default country, and the input is rewritten
                // with that country's label either way.
                fragment.selectedCountry = match ?: getDefaultCountry()
                binding.countryInput.setText(fragment.formatCountryLabel(fragment.selectedCountry))
            }
            6 -> {
                val view = first as View
                val fragment = second as InterestPrefsFragment
                val resource = obj as Resource<*>

                if (resource is Resource.Success) {
                    val message = fragment.resources.getString(R.string.interest_prefs_save_success)
                    SnackbarUtils.showSnackbarWithDefaults(
                        view, message, 0, SnackbarType.POSITIVE, null, null, 24
                    )
                    // Saved now equals current, so the confirm button stays disabled until the
                    // selection changes again.
                    fragment.savedInterest = fragment.currentInterest
                    fragment.binding.confirmButton.isEnabled = false
                } else if (resource is Resource.Error) {
                    val message = fragment.resources.getString(R.string.interest_prefs_save_fail)
                    val title = fragment.getString(R.string.retry)
                    // The snackbar's retry action is an InterestPrefsClickListener bound to this
                    // fragment.
                    SnackbarUtils.showSnackbar(
                        view, message, 0, SnackbarType.NEGATIVE, title, InterestPrefsClickListener(fragment, 1)
                    )
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                } else {
                    // Any state other than the three above is logged, not shown; the cast is
                    // unchecked, so it cannot fail here.
                    InterestPrefsFragment.logger.info(UnhandledInterestPrefsBooleanEvent(fragment, resource as Resource<Boolean>))
                }
            }
            7 -> {
                val fragment = first as TradeFragment
                val viewModel = second as TradeSharedViewModel
                val resource = obj as Resource<*>

                // Success needs no handling here and is the only state excluded from the log in
                // the last branch.
                if (resource is Resource.Auth) {
                    fragment.navigateToSplash()
                } else if (resource is Resource.Error) {
                    val message = fragment.getString(R.string.select_bank_fragment_unknown_error)
                    fragment.showErrorMessage(message, backgroundAttr = R.attr.backgroundNegative)
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                } else if (resource !is Resource.Success) {
                    TradeFragment.logger.info(TradeBankAccountsEvent(viewModel, resource as Resource<List<BankAccountItem>>))
                }
            }
            8 -> {
                val fragment = first as WithdrawEmailVerificationFragment
                val view = second as View
                // A null state matches none of the three branches and does nothing.
                val state = obj as WithdrawAbstractBase?

                if (state == DefaultDestination.INSTANCE) {
                    // Each DefaultDestination emission creates and starts a new timer and replaces
                    // the fragment's reference without cancelling the previous one. The error
                    // text's click listener is removed, so resending is disabled while it counts
                    // down.
                    val resendCodeTimer = ResendCodeTimer(fragment)
                    fragment.countdownTimer = resendCodeTimer
                    resendCodeTimer.start()
                    fragment.binding.errorText.setOnClickListener(null)
                } else if (state == NoneWithdrawState.INSTANCE) {
                    val message = fragment.resources.getString(R.string.something_went_wrong)
                    SnackbarUtils.showSnackbarWithDefaults(
                        view, message, 0, SnackbarType.NEGATIVE, null, null, 24
                    )
                    // After the error, the timer is stopped and the state is moved to
                    // CompletedWithdrawState, the same state that shows the resend link below.
                    fragment.countdownTimer?.cancel()
                    fragment.viewModel.verificationState.value = CompletedWithdrawState.INSTANCE
                } else if (state == CompletedWithdrawState.INSTANCE) {
                    val textView = fragment.binding.errorText
                    val label = fragment.getString(R.string.resend_verification_code)
                    val spannableString = SpannableString(label)

                    // The underline covers the whole label, from 0 to its length.
                    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                    textView.text = spannableString
                    // Clicking the underlined text runs WithdrawEmailVerificationClickListener for
                    // this fragment.
                    fragment.binding.errorText.setOnClickListener(
                        WithdrawEmailVerificationClickListener(fragment, 1)
                    )
                }
            }
            9 -> {
                val viewModel = first as AddNewCryptoAddressViewModel
                val text = second as String
                val resource = obj as Resource<*>

                // Only a successful VALID result records the address; invalid or failed results
                // leave validatedAddress unchanged.
                if (resource is Resource.Success && resource.data == ValidationState.VALID) {
                    viewModel.validatedAddress = text
                }

                // Every result, valid or not, is published wrapped in a SingleEvent.
                viewModel.addressResult.value = SingleEvent(resource as Resource<ValidationState>)
            }
            10 -> {
                val viewModel = first as SelectDestinationWalletViewModel
                val currencyCode = second as String
                val resource = obj as Resource<*>

                if (resource is Resource.Success) {
                    // Successful data is passed with the currency code to
                    // SelectDestinationAddressFilter, which runs as a coroutine in viewModelScope.
                    // The object must also be a suspend CoroutineScope function, because it is
                    // cast to one.
                    viewModel.viewModelScope.launch(
                        block = SelectDestinationAddressFilter(viewModel, resource as Resource<List<WithdrawCryptoAddress>>, currencyCode, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // States other than Success are published as they are, without filtering.
                    viewModel.withdrawCryptoAddresses.value = resource as Resource<List<WithdrawCryptoAddress>>
                }
            }
            else -> {
                val viewModel = first as SelectWithdrawMethodViewModel
                val currencyCode = second as String
                val resource = obj as Resource<*>

                if (resource is Resource.Success) {
                    // Same flow as kind 10, but through SelectWithdrawMethodAddressFilter and this
                    // view model's cryptoAddresses.
                    viewModel.viewModelScope.launch(
                        block = SelectWithdrawMethodAddressFilter(viewModel, resource as Resource<List<WithdrawCryptoAddress>>, currencyCode, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    viewModel.cryptoAddresses.value = resource as Resource<List<WithdrawCryptoAddress>>
                }
            }
        }
    }
}
