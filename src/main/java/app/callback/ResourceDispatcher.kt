package app.callback

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bankaccount.ui.LogPostPlaidDeleteError
import app.bankaccount.ui.LogPostPlaidLinkError
import app.bankaccount.ui.LogPostPlaidRelinkError
import app.bankaccount.ui.PaymentMethodState
import app.bankaccount.ui.ViewState
import app.zaltenia.NavigateToSourceOfFundsFragment
import app.zaltenia.UnhandledResourceEventMessage
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.viewbinding.DashboardMarketPricesViewModel
import com.elverex.rogue.common.data.viewbinding.SplashViewModel
import com.elverex.rogue.common.model.AppUpdateVersionResponse
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.plaid.PlaidAction
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.common.view.MarketPricesFragment
import com.elverex.rogue.common.view.SplashActivity
import com.elverex.rogue.core.presentation.NetworkConnectionErrorActivity
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent
import com.elverex.rogue.creditCard.model.CreditCardTransactionPaginated
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.onboarding.data.ApplicationCustomerInfo
import com.elverex.rogue.creditCard.onboarding.data.FinancialOptions
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ApplicationOverviewFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmAddressFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationOfferViewModel
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentFragment
import com.elverex.rogue.creditCard.view.CreditCardDashboardWidget
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel
import com.elverex.rogue.deposit.data.WireInfoViewModel
import com.elverex.rogue.deposit.model.DepositMethod
import com.elverex.rogue.deposit.view.ReviewDepositFragment
import com.elverex.rogue.deposit.view.SelectBankFragment
import com.elverex.rogue.deposit.view.SelectDepositMethodFragment
import com.elverex.rogue.deposit.view.WireInfoFragment
import com.elverex.rogue.deposit.viewmodel.CryptoDetailsViewModel
import com.elverex.rogue.deposit.viewmodel.SelectBankViewModel
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity
import com.elverex.rogue.onboarding.presentation.kycDecision.KycDecisionInProgressFragment
import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberViewModel
import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsViewModel
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressViewModel
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedAccountsFragment
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ReviewBankAccountFragment
import com.elverex.rogue.settings.view.InterestPrefsFragment
import app.creditcard.onboarding.ApplicationOverviewLog
import app.creditcard.onboarding.ProductOfferOfferRefresher
import app.creditcard.onboarding.VerificationListAdapter
import app.creditcard.onboarding.VerificationModel
import app.deposit.ui.DepositMethodAdapter
import app.deposit.ui.UnhandledDepositMethodsMessage
import app.deposit.ui.WireInfoTokenErrorMessage
import app.variants.Choice
import app.variants.Decision
import app.variants.KycError
import app.screens.CurrencyPositionComparator
import app.screens.InterestPrefsAdapter
import app.screens.UnhandledInterestPrefsCustomerEvent
import livedata.MutableValueHolder
import mu.KLogging
import app.support2.FragmentResultHelper
import app.support2.NavigationHelper
import app.async.Resource2
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import com.elverex.rogue.common.model.InterestAccount
import app.creditcard.onboarding.verifiedInformation
import app.creditcard.onboarding.showFinished
import app.ui.util.ActionHolder
import app.ui.util.AppVersion
import app.ui.util.SingleEvent
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.ui.util.ToastUtils
import java.io.Serializable
import java.util.Locale

/**
 * Observer that forwards every change to the screen or view model selected by [branch].
 */
class ResourceDispatcher private constructor(val branch: Int, val target: Any) : Observer<Any?> {

    /**
     * Each public constructor pins a fixed branch number to its target type, so the cast in
     * onChanged always matches the object stored. Numbers must stay unique. Branch 29 has no case
     * of its own and is served by the final else.
     */
    constructor(target: DashboardMarketPricesViewModel) : this(
        branch = 1,
        target = target
    )

    constructor(target: SplashViewModel) : this(
        branch = 2,
        target = target
    )

    constructor(target: MarketPricesFragment) : this(
        branch = 3,
        target = target
    )

    constructor(target: SplashActivity) : this(
        branch = 4,
        target = target
    )

    constructor(target: ApplicationOverviewFragment) : this(
        branch = 5,
        target = target
    )

    constructor(target: ConfirmAddressFragment) : this(
        branch = 6,
        target = target
    )

    constructor(target: ProductOfferFragment) : this(
        branch = 7,
        target = target
    )

    constructor(target: CreditCardApplicationOfferViewModel) : this(
        branch = 8,
        target = target
    )

    constructor(target: CreditCardApplicationViewModel) : this(
        branch = 9,
        target = target
    )

    constructor(target: ReviewPaymentFragment) : this(
        branch = 10,
        target = target
    )

    constructor(target: CreditCardDashboardWidget) : this(
        branch = 11,
        target = target
    )

    constructor(target: CreditCardTransactionsViewModel) : this(
        branch = 12,
        target = target
    )

    constructor(target: WireInfoViewModel) : this(
        branch = 13,
        target = target
    )

    constructor(target: ReviewDepositFragment) : this(
        branch = 14,
        target = target
    )

    constructor(target: SelectBankFragment) : this(
        branch = 15,
        target = target
    )

    constructor(target: SelectDepositMethodFragment) : this(
        branch = 16,
        target = target
    )

    constructor(target: WireInfoFragment) : this(
        branch = 17,
        target = target
    )

    constructor(target: CryptoDetailsViewModel) : this(
        branch = 18,
        target = target
    )

    constructor(target: SelectBankViewModel) : this(
        branch = 19,
        target = target
    )

    constructor(target: ZalteNiaFragment) : this(
        branch = 20,
        target = target
    )

    constructor(target: OnboardingActivity) : this(
        branch = 21,
        target = target
    )

    constructor(target: KycDecisionInProgressFragment) : this(
        branch = 22,
        target = target
    )

    constructor(target: SocialSecurityNumberViewModel) : this(
        branch = 23,
        target = target
    )

    constructor(target: SourceOfFundsViewModel) : this(
        branch = 24,
        target = target
    )

    constructor(target: UserAddressViewModel) : this(
        branch = 25,
        target = target
    )

    constructor(target: LinkedAccountsFragment) : this(
        branch = 26,
        target = target
    )

    constructor(target: LinkedCCAccountsFragment) : this(
        branch = 27,
        target = target
    )

    constructor(target: ReviewBankAccountFragment) : this(
        branch = 28,
        target = target
    )

    constructor(target: InterestPrefsFragment) : this(
        branch = 29,
        target = target
    )

    constructor(target: MutableValueHolder) : this(
        branch = 0,
        target = target
    )

    /**
     * Each value is cast to the type its branch expects. Generic arguments are erased at runtime,
     * so a mismatched payload surfaces only when a field is read. A wrong outer type fails at the
     * cast.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                target as MutableValueHolder
                target.setValue(value)
            }
            1 -> {
                target as DashboardMarketPricesViewModel
                target.onReloadDataResult(value as Resource<*>)
            }
            2 -> {
                target as SplashViewModel
                target.onAppUpdateVersionChanged(value as Resource<AppUpdateVersionResponse>)
            }
            3 -> {
                target as MarketPricesFragment
                target.onDashboardChanged(value as Resource<*>)
            }
            4 -> {
                target as SplashActivity
                target.onAppUpdateInfoChanged(value as Resource<AppUpdateVersionResponse>)
            }
            5 -> {
                target as ApplicationOverviewFragment
                kotlin.run {
                    BaseFragment.logger.info(ApplicationOverviewLog(target))
                }
            }
            6 -> {
                target as ConfirmAddressFragment
                kotlin.run {
                    // Only Success values are expected here; any other Resource subtype fails this
                    // cast. The rows are shown in this fixed order, and a null data value leaves
                    // the list untouched.
                    val resource = value as Resource.Success<ApplicationCustomerInfo>
                    resource.data?.let { customer ->
                        val mockData = listOf(
                            VerificationModel(
                                R.string.address,
                                customer.addressLine1
                            ),
                            VerificationModel(
                                R.string.cc_application_apt,
                                customer.addressLine2
                            ),
                            VerificationModel(
                                R.string.onboarding_user_address_city_label,
                                customer.city
                            ),
                            VerificationModel(
                                R.string.onboarding_user_address_state_label,
                                customer.state
                            ),
                            VerificationModel(
                                R.string.onboarding_user_location_zip_code_label,
                                customer.postalCode
                            ),
                        )
                        target.binding.verifiedInformation.adapter =
                            VerificationListAdapter(mockData)
                    }
                }
            }
            7 -> {
                target as ProductOfferFragment
                kotlin.run {
                    val resource =
                        value as Resource<*>
                    when (resource) {
                        is Resource.Auth -> target.navigateToSplash()
                        is Resource.Error -> {
                            // The retry label goes on the button first, then the error is shown
                            // with a refresher bound to this fragment.
                            target.binding.submitButton.showError(
                                target.getString(R.string.retry)
                            ).also {
                                target.showError(ProductOfferOfferRefresher(target))
                            }
                        }
                        is Resource.NetworkConnectionError ->
                            target.handleApiNetworkConnectionErrorNavigation()
                        is Resource.Success -> {
                            // The button is set to finished before navigating away to the
                            // accept-offer screen.
                            target.binding.submitButton.showFinished()
                            val appCCNavController =
                                NavHostFragment.findNavController(target)
                            NavigationHelper.navigate(
                                appCCNavController,
                                ActionOnlyNavDirections(
                                    R.id.navigate_to_acceptProductOfferFragment
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
            8 -> {
                target as CreditCardApplicationOfferViewModel
                kotlin.run {
                    // Every Resource subtype is rebuilt as a fresh instance. Error and any
                    // unlisted subtype collapse into one Error with a fixed message, and the
                    // upstream message is dropped.
                    val resource = value as Resource<Unit>
                    target.acceptResult.value = when (resource) {
                        is Resource.Auth -> Resource.Auth()
                        is Resource.Loading -> Resource.Loading()
                        is Resource.NetworkConnectionError -> Resource.NetworkConnectionError()
                        is Resource.New -> Resource.New()
                        is Resource.Success -> Resource.Success(Unit)
                        else -> Resource.Error(message = "Error accepting product")
                    }
                }
            }
            9 -> {
                target as CreditCardApplicationViewModel
                kotlin.run {
                    val resource =
                        value as Resource<DeadpoolData<FinancialOptions>>
                    // A Success whose nested data or attributes are missing is reported as Success
                    // with a default FinancialOptions rather than as an error.
                    target.financialOptionsResult.value = when (resource) {
                        is Resource.Auth -> Resource.Auth()
                        is Resource.Loading -> Resource.Loading()
                        is Resource.NetworkConnectionError -> Resource.NetworkConnectionError()
                        is Resource.New -> Resource.New()
                        is Resource.Success -> Resource.Success(
                            resource.data?.data?.attributes ?: FinancialOptions()
                        )
                        else -> Resource.Error(message = "Error retrieving financial options")
                    }
                }
            }
            10 -> {
                target as ReviewPaymentFragment
                kotlin.run {
                    val error =
                        value as Choice
                    // The when has no else, so each Choice case must map to a message.
                    val errorMessage = when (error) {
                        is Choice.Left -> R.string.review_payment_amount_error
                        is Choice.Right -> R.string.review_payment_recurring_payment_active_error
                        is Choice.Center -> R.string.review_payment_max_number_payments_per_bank_error
                        is Choice.Both -> R.string.review_payments_max_payments_per_day_error
                    }
                    target.showError(target.getString(errorMessage))
                }
            }
            11 -> {
                target as CreditCardDashboardWidget
                kotlin.run {
                    // The emitted value is ignored; the banner is always rebound from the current
                    // bannerData.
                    target.bannerView.bind(target.bannerData.value)
                    target.bannerView.refresh()
                }
            }
            12 -> {
                target as CreditCardTransactionsViewModel
                target.onDispatched(value)
            }
            13 -> {
                target as WireInfoViewModel
                target.onCustomerProfile(value as Resource<Customer>)
            }
            14 -> {
                target as ReviewDepositFragment
                target.binding.amountValue.text = value as String?
            }
            15 -> {
                target as SelectBankFragment
                target.onUiData(value as Resource<SelectBankViewModel.SelectBankAccountUiData>)
            }
            16 -> {
                target as SelectDepositMethodFragment
                target.onDepositMethods(value as Resource<List<DepositMethod>?>)
            }
            17 -> {
                target as WireInfoFragment
                target.onWireToken(value as Resource<String?>)
            }
            18 -> {
                target as CryptoDetailsViewModel
                target.assignWalletResult.value = value as Resource<InterestAccount>
            }
            19 -> {
                target as SelectBankViewModel
                target.customerResult.value = value as Resource<Customer>
            }
            20 -> {
                target as ZalteNiaFragment
                target.onCustomerResource(value as Resource<Any>)
            }
            21 -> {
                target as OnboardingActivity
                target.onAvailabilityResult(value as SingleEvent<*>)
            }
            22 -> {
                target as KycDecisionInProgressFragment
                target.onKycStatus(value as Resource2<*>)
            }
            23 -> {
                target as SocialSecurityNumberViewModel
                // The emitted value is ignored. Any change to a watched source triggers a fresh
                // combination of all results.
                target.combineResults()
            }
            24 -> {
                target as SourceOfFundsViewModel
                target.evaluateResults()
            }
            25 -> {
                target as UserAddressViewModel
                target.resolveState()
            }
            26 -> {
                target as LinkedAccountsFragment
                target.onPlaidAction(value as PlaidAction?)
            }
            27 -> {
                target as LinkedCCAccountsFragment
                target.renderState(value as ViewState<List<BankAccountItem>>)
            }
            28 -> {
                target as ReviewBankAccountFragment
                target.onPaymentMethodState(value as PaymentMethodState<*>)
            }

            else -> {
                target as InterestPrefsFragment
                target.onCustomer(value as Resource<Customer>)
            }
        }
    }
}
