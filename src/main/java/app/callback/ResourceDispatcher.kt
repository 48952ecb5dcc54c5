/*
 * Routes every value from an observed source to one of thirty handlers, picked by the integer that
 * the chosen public constructor fixes together with its target. Each constructor pairs one screen,
 * view model or holder type with a branch number, and onChanged switches on that number, narrows
 * target back to that type and reads the value as the payload the branch expects. Some branches
 * only forward or remap the value into a field of the target; others drive views, show messages or
 * navigate. An instance keeps no state besides branch and target, so it serves exactly one target,
 * and the caller must attach it to a source whose values match that branch.
 */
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
import app.variants.Outcome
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
import io.branch.referral.util.BranchEvent as AnalyticsEvent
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
     * The branch number is the only link between a constructor and its case in onChanged. A new
     * target type needs both a constructor with an unused number and a matching case there, or its
     * values reach the wrong handler.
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

    /**
     * Number 29 has no explicit case in onChanged. It is served by the final else branch, which
     * treats any unmatched number as an InterestPrefsFragment target.
     */
    constructor(target: InterestPrefsFragment) : this(
        branch = 29,
        target = target
    )

    /**
     * Branch 0 copies each value unchanged into the holder, so this dispatcher can relay one
     * observable into another.
     */
    constructor(target: MutableValueHolder) : this(
        branch = 0,
        target = target
    )

    /**
     * Each value is cast to the type its branch expects. Generic arguments are erased at runtime,
     * so a mismatched payload surfaces only when a field is read. A wrong outer type fails at the
     * cast. The branches call kotlin.run: a bare run {} binds to the extension run on this
     * dispatcher, whose own receiver hides the cast of target.
     */
    override fun onChanged(value: Any?) {
        // Inside each case, the target as X line smart-casts target for the rest of that case.
        // This works because target is a final val without a custom getter, declared in this same
        // class.
        when (branch) {
            0 -> {
                target as MutableValueHolder
                // Nulls pass through as well, so the holder receives exactly what the source
                // emitted.
                target.setValue(value)
            }
            1 -> {
                target as DashboardMarketPricesViewModel
                // The whole resource is forwarded without being inspected. Reacting to its state
                // is left to the view model.
                target.onReloadDataResult(value as Resource<*>)
            }
            2 -> {
                target as SplashViewModel
                // Only the outer Resource type is checked at runtime. Whether the data really is
                // an AppUpdateVersionResponse is known only when the view model reads it.
                target.onAppUpdateVersionChanged(value as Resource<AppUpdateVersionResponse>)
            }
            3 -> {
                target as MarketPricesFragment
                kotlin.run {
                    val resource = value as Resource<*>
                    // Only Auth is acted on here. Success, Error, Loading and every other state
                    // are ignored by this fragment.
                    if (resource is Resource.Auth) {
                        target.navigateToSplash()
                    }
                }
            }
            4 -> {
                target as SplashActivity
                kotlin.run {
                    val resource =
                        value as Resource<AppUpdateVersionResponse>
                    // Loading waits for the next value. Success with usable Android settings
                    // chooses between a forced update and the stored listener. Success without
                    // them, and every other non-network state, go to initAuthentication.
                    when (resource) {
                        is Resource.Loading -> Unit
                        is Resource.Success -> {
                            // The fallback after the closing brace runs only when data or its
                            // android part is null. The block itself ends in Unit, so when those
                            // are present it never yields null.
                            resource.data?.android?.let {
                                // The activity is stored in the shared holder before the
                                // comparison. The non-forced path below reads it back from there
                                // and calls onAction on the same activity.
                                ActionHolder.listener = target
                                val packageManager = target.packageManager
                                val packageName = target.packageName
                                @Suppress("DEPRECATION")
                                val versionName = try {
                                    // Flags 0 asks only for basic package info. A
                                    // NameNotFoundException is logged and leaves versionName null,
                                    // which is still wrapped in AppVersion below.
                                    packageManager.getPackageInfo(packageName, 0).versionName
                                } catch (e: PackageManager.NameNotFoundException) {
                                    KLogging().logger.error("AppUpdateHelper", e)
                                    null
                                }
                                val appVersion = AppVersion(versionName)
                                val minimumSupportedVersion =
                                    AppVersion(it.minimumSupportedVersion)
                                // Every listed version is wrapped the same way, so the check below
                                // compares AppVersion objects rather than raw strings.
                                val forceUpdateVersions =
                                    it.forceUpdateVersions.map { version -> AppVersion(version) }
                                // Force an update when the installed version differs from the minimum
                                // supported one and is either below it or listed in force_update_versions.
                                val isForceUpdate =
                                    appVersion.compareTo(minimumSupportedVersion) != 0 &&
                                            (appVersion.compareTo(minimumSupportedVersion) < 0 ||
                                                    forceUpdateVersions.any { fuv -> appVersion.compareTo(fuv) == 0 })
                                // Equality with the minimum wins. When compareTo against the
                                // minimum returns 0, no update is forced, even if that same
                                // version is listed. Otherwise a negative result, or a 0 result
                                // against any listed version, forces it.
                                when {
                                    isForceUpdate -> {
                                        // The update is shown by MainActivity, which reads the
                                        // SHOULD_FORCE_UPDATE extra.
                                        val intent = Intent(target, MainActivity::class.java)
                                        intent.putExtra(
                                            "SHOULD_FORCE_UPDATE",
                                            true
                                        )
                                        // NEW_TASK with CLEAR_TASK starts a fresh task and removes
                                        // the splash activity, so Back cannot return to it.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        ContextCompat.startActivity(target, intent, null)
                                    }
                                    else -> {
                                        val listener = ActionHolder.listener
                                        // The safe call skips onAction if the shared listener is
                                        // null when it is read.
                                        listener?.onAction()
                                    }
                                }
                                // Makes the let block non-null, so the initAuthentication fallback
                                // does not also run after a handled update check.
                                Unit
                            } ?: target.initAuthentication()
                        }
                        is Resource.NetworkConnectionError -> {
                            // Connection failures replace the whole task with
                            // NetworkConnectionErrorActivity, using the same two flags as the
                            // forced update.
                            val intent =
                                Intent(target, NetworkConnectionErrorActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            target.startActivity(intent)
                        }
                        else -> target.initAuthentication()
                    }
                }
            }
            5 -> {
                target as ApplicationOverviewFragment
                kotlin.run {
                    // The value is ignored. Every change only logs an info message built from the
                    // fragment.
                    BaseFragment.logger.info(ApplicationOverviewLog(target))
                }
            }
            6 -> {
                target as ConfirmAddressFragment
                kotlin.run {
                    // The source must emit only Success instances for this branch. Any other
                    // Resource subtype fails this cast with a ClassCastException.
                    val resource = value as Resource.Success<ApplicationCustomerInfo>
                    // Null data leaves the current list untouched. Otherwise the five rows appear
                    // in a fixed order: address, apartment, city, state and postal code, each
                    // pairing a string resource label with the customer's field.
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
                        // A new adapter replaces the old one on each change rather than updating
                        // its items.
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
                    // Loading, New and any other state fall to the final Unit and leave the screen
                    // as it is.
                    when (resource) {
                        is Resource.Auth -> target.navigateToSplash()
                        is Resource.Error -> {
                            // The button first switches to its error look with the retry label.
                            // The also block then shows the fragment's error, passing a
                            // ProductOfferOfferRefresher built on this fragment.
                            target.binding.submitButton.showError(
                                target.getString(R.string.retry)
                            ).also {
                                target.showError(ProductOfferOfferRefresher(target))
                            }
                        }
                        is Resource.NetworkConnectionError ->
                            target.handleApiNetworkConnectionErrorNavigation()
                        is Resource.Success -> {
                            // The button shows its finished look before the fragment navigates to
                            // the accept-offer destination with an action-only direction that
                            // carries no arguments.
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
                    val resource = value as Resource<Unit>
                    // Each state is remapped into a fresh Resource<Unit>, so incoming data and
                    // messages are dropped. Every unlisted state, including Error, becomes Error
                    // with the fixed text "Error accepting product".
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
                    // Success unwraps two levels of data down to attributes. For example, Success
                    // with null data, or a null inner data, yields Success(FinancialOptions())
                    // rather than an error. Any unlisted state becomes an Error with a fixed
                    // message.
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
                    // The when is an expression without else, so it compiles only while it covers
                    // every Choice subtype. A new subtype will not compile here until it is given
                    // a message.
                    val errorMessage = when (error) {
                        is Choice.Left -> R.string.review_payment_amount_error
                        is Choice.Right -> R.string.review_payment_recurring_payment_active_error
                        is Choice.Center -> R.string.review_payment_max_number_payments_per_bank_error
                        is Choice.Both -> R.string.review_payments_max_payments_per_day_error
                    }
                    // The resource id is turned into text before showError receives it.
                    target.showError(target.getString(errorMessage))
                }
            }
            11 -> {
                target as CreditCardDashboardWidget
                kotlin.run {
                    // The emitted value is ignored. The banner is rebound from the widget's own
                    // bannerData, whatever that holds at this moment.
                    target.bannerView.bind(target.bannerData.value)
                    target.bannerView.refresh()
                }
            }
            12 -> {
                target as CreditCardTransactionsViewModel
                kotlin.run {
                    val resource =
                        value as Resource<CreditCardTransactionPaginated>
                    // Pages are accumulated in transactions. Each Success appends its items to the
                    // data already held, and New, Auth, Error and NetworkConnectionError replace
                    // the held value and so discard the accumulated list.
                    when (resource) {
                        is Resource.New -> target.transactions.value = Resource.New()
                        is Resource.Loading -> Unit
                        is Resource.Success -> {
                            // The let block ends in an assignment, so callback is Unit when data
                            // is present and null only when data is null. The error below is then
                            // set only for a Success without data.
                            val callback = resource.data?.let { validPaginatedData ->
                                // Update query params for next page
                                target.query = validPaginatedData.nextCursor
                                // Each transaction becomes a list item. Whitespace runs in the
                                // merchant name collapse to one space, so "Corner  Store\nEast"
                                // becomes "Corner Store East". A null display name stays null.
                                val componentList =
                                    validPaginatedData.transactions.map {
                                        CreditCardTransactionListComponent.CreditCardTransactionListItem(
                                            it.merchant.displayName?.replace(
                                                "\\s+".toRegex(),
                                                " "
                                            ), // Removing new lines and extra spaces
                                            it.transactedAt,
                                            it.amount,
                                            CreditCardTransactionsViewModel.mapToListItemType(
                                                target, it
                                            ),
                                            it,
                                            it.id
                                        )
                                    }
                                // When transactions already holds a list, this page is appended to
                                // it. For example, 20 held items plus a 10-item page give 30. When
                                // no list is held, plus is skipped and the page alone is used.
                                val updatedComponentList =
                                    target.transactions.value?.data?.plus(componentList)
                                // The list is always written back as Success, even if the held
                                // value was New or Loading before this page.
                                target.transactions.value = Resource.Success(
                                    data = updatedComponentList ?: componentList
                                )
                            }
                            // Null data in a Success is reported as the same fixed error text used
                            // for Error.
                            callback ?: kotlin.run {
                                target.transactions.value = Resource.Error(
                                    "Error fetching transaction list"
                                )
                            }
                        }
                        is Resource.Auth -> {
                            target.transactions.value = Resource.Auth()
                        }
                        is Resource.Error -> target.transactions.value = Resource.Error(
                            message = "Error fetching transaction list"
                        )
                        is Resource.NetworkConnectionError -> target.transactions.value =
                            Resource.NetworkConnectionError()
                    }
                }
            }
            13 -> {
                target as WireInfoViewModel
                kotlin.run {
                    val resource = value as Resource<Customer>
                    // Success becomes the customer's full name, such as "Ada Byron" from "Ada" and
                    // "Byron". Null data sets recipientAddress to null rather than to an error.
                    // Loading and New leave it unchanged.
                    if (resource is Resource.Success) {
                        target.recipientAddress.value = resource.data?.run {
                            Resource.Success(
                                data = "$firstName $lastName"
                            )
                        }
                    } else if (isResponseResourceAuthError(resource)) {
                        val message = resource.message
                        target.recipientAddress.value = Resource.Auth(message)
                    } else if (resource is Resource.Error) {
                        // The incoming error message is replaced by a fixed text.
                        target.recipientAddress.value = Resource.Error(
                            message = "Something went wrong during customer retrieval."
                        )
                    } else if (resource is Resource.NetworkConnectionError) {
                        target.recipientAddress.value =
                            Resource.NetworkConnectionError()
                    }
                }
            }
            14 -> {
                target as ReviewDepositFragment
                kotlin.run {
                    // Null is allowed and gives the amount view empty text.
                    target.binding.amountValue.text = value as String?
                }
            }
            15 -> {
                target as SelectBankFragment
                kotlin.run {
                    val resource = value as Resource<SelectBankViewModel.SelectBankAccountUiData>
                    // Loading shows only the loading layout. Success hides it and shows either the
                    // empty layout, when there are no accounts, or the account list with its add
                    // button.
                    when (resource) {
                        is Resource.Success -> {
                            // Null data makes no view changes, so whatever the last Loading showed
                            // stays on screen.
                            resource.data?.let { data ->
                                target.binding.setTitleText(
                                    target.getString(
                                        R.string.add_space_between_texts,
                                        data.customerFirstName,
                                        data.customerLastName
                                    )
                                )
                                // When there are no accounts, the empty layout is shown, the add
                                // button is hidden and bankAccounts is left as it was.
                                if (data.bankAccountItems.isEmpty()) {
                                    target.binding.loadingLayout.root.isVisible = false
                                    target.binding.accountRecyclerView.isVisible = false
                                    target.binding.emptyLayout.root.isVisible = true
                                    target.binding.addBankAccountButton.isVisible = false
                                } else {
                                    // The list is stored on the fragment as well as submitted to
                                    // the adapter, so the fragment can read the accounts without
                                    // going through the adapter.
                                    target.bankAccounts = data.bankAccountItems
                                    target.adapter.submitList(data.bankAccountItems)
                                    target.binding.loadingLayout.root.isVisible = false
                                    target.binding.emptyLayout.root.isVisible = false
                                    target.binding.addBankAccountButton.isVisible = true
                                    target.binding.accountRecyclerView.isVisible = true
                                }
                            }
                        }
                        is Resource.Auth -> target.navigateToSplash()
                        is Resource.Loading -> {
                            target.binding.loadingLayout.root.isVisible = true
                            target.binding.emptyLayout.root.isVisible = false
                            target.binding.addBankAccountButton.isVisible = false
                            target.binding.accountRecyclerView.isVisible = false
                        }
                        is Resource.Error -> target.showErrorMessage(
                            target.getString(R.string.select_bank_fragment_unknown_error)
                        )
                        is Resource.NetworkConnectionError ->
                            target.handleApiNetworkConnectionErrorNavigation()
                        else -> Unit
                    }
                }
            }
            // Success sets up the recycler view. Auth and connection errors navigate away.
            // Loading, Error and every other state are only logged as unhandled.
            16 -> {
                target as SelectDepositMethodFragment
                kotlin.run {
                    val resource =
                        value as Resource<List<DepositMethod>?>
                    when (resource) {
                        is Resource.Success -> {
                            // Null data becomes an empty mutable list, so depositMethods is never
                            // null after a Success.
                            target.depositMethods = resource.data ?: emptyList<DepositMethod>().toMutableList()
                            // The layout manager, fixed size, divider and adapter are set again on
                            // every Success value.
                            with(target.binding.recyclerView) {
                                layoutManager =
                                    LinearLayoutManager(context)
                                setHasFixedSize(true)
                                addItemDecoration(
                                    DividerItemDecoration(
                                        context,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )
                                // The fragment is passed to the adapter as well as the list, so
                                // the adapter can reach back into the fragment.
                                adapter = DepositMethodAdapter(target.depositMethods, target)
                                // With no methods, the placeholder item stays visible and the
                                // recycler view's visibility is left unchanged.
                                if (target.depositMethods.isNotEmpty()) {
                                    target.binding.listItem.root.isVisible =
                                        false
                                    isVisible = true
                                }
                            }
                        }
                        is Resource.NetworkConnectionError ->
                            target.handleApiNetworkConnectionErrorNavigation()
                        is Resource.Auth -> target.navigateToSplash()
                        else -> BaseFragment.logger.error(UnhandledDepositMethodsMessage(target, resource))
                    }
                }
            }
            17 -> {
                target as WireInfoFragment
                kotlin.run {
                    val resource = value as Resource<String?>
                    // A Success with null data keeps the progress bar and leaves the text hidden.
                    // Error is only logged, so the screen stays in its loading look. Other states
                    // change nothing.
                    when (resource) {
                        is Resource.Success -> {
                            resource.data?.let { data ->
                                target.binding.wireInfoProgressBar.isVisible = false
                                target.binding.wireInfoText.isVisible = true
                                target.binding.wireInfoText.text = data
                            }
                        }
                        is Resource.Auth -> {
                            target.navigateToSplash()
                        }
                        is Resource.Error -> {
                            BaseFragment.logger.warn(WireInfoTokenErrorMessage(resource))
                        }
                        is Resource.NetworkConnectionError -> {
                            target.handleApiNetworkConnectionErrorNavigation()
                        }
                        else -> Unit
                    }
                }
            }
            18 -> {
                target as CryptoDetailsViewModel
                kotlin.run {
                    // The whole resource is handed on. Its InterestAccount type is not checked at
                    // runtime, only the outer Resource type.
                    target.assignWalletResult.value = value as Resource<InterestAccount>
                }
            }
            19 -> {
                target as SelectBankViewModel
                kotlin.run {
                    // Same pass-through as the previous branch. The customer data type is checked
                    // only when it is read.
                    target.customerResult.value = value as Resource<Customer>
                }
            }
            20 -> {
                target as ZalteNiaFragment
                kotlin.run {
                    val resource = value as Resource<Any>
                    // Success moves on to the source-of-funds step. Error and connection failures
                    // reset the submit button for another try. Auth goes to splash, and every
                    // other state is only logged.
                    when (resource) {
                        is Resource.Success -> {
                            target.binding.submitButton.showFinished()
                            // The customer comes from this fragment's navigation arguments, not
                            // from the resource, whose data this branch never reads.
                            val customer =
                                target.args.customer
                            // The step is entered with false as its first argument, and the
                            // keyboard is hidden after the navigate call.
                            NavigationHelper.navigate(
                                NavHostFragment.findNavController(target),
                                NavigateToSourceOfFundsFragment(false, customer)
                            )
                            // The with block brings FragmentResultHelper into scope as receiver,
                            // which is what makes hideKeyboardInFragment callable on the fragment.
                            with(FragmentResultHelper) { target.hideKeyboardInFragment() }
                        }
                        is Resource.Error -> {
                            // An Error without a message changes nothing. The button keeps its
                            // current look and no snackbar appears.
                            resource.message?.let {
                                target.binding.submitButton.showError(
                                    target.getString(R.string.please_try_again)
                                )
                                // The snackbar needs the fragment's view. If the view is gone,
                                // only the button change is made.
                                target.view?.let { view ->
                                    SnackbarUtils.showSnackbarWithDefaults(
                                        view,
                                        it,
                                        0,
                                        SnackbarType.NEGATIVE, null, null, 24
                                    )
                                }
                            }
                        }
                        is Resource.Auth -> {
                            target.navigateToSplash()
                        }
                        is Resource.NetworkConnectionError -> {
                            target.binding.submitButton.showError(
                                target.getString(R.string.please_try_again)
                            )
                            // Unlike Error, a connection failure shows a toast on the activity
                            // instead of a snackbar on the fragment's view.
                            ToastUtils.showErrorToast(
                                target.requireActivity(),
                                target.getString(R.string.no_internet_connection_try_again), 0, null, 2
                            )
                        }
                        else -> {
                            BaseFragment.logger.error(UnhandledResourceEventMessage(target, resource))
                        }
                    }
                }
            }
            21 -> {
                target as OnboardingActivity
                kotlin.run {
                    val event = value as SingleEvent<*>
                    // Navigation happens only when the returned content equals true. Null, false
                    // or any non-Boolean content does nothing.
                    if (event.getContentIfNotHandled() == true) {
                        // The three null arguments give no bundle, no nav options and no navigator
                        // extras.
                        target.getNavController().navigate(
                            R.id.action_to_productAvailabilityFragment,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
            22 -> {
                target as KycDecisionInProgressFragment
                kotlin.run {
                    val result = value as Resource2<*>
                    // Only the data of a Success is cast to OnboardingKycStatus. A Success
                    // carrying any other type fails that cast.
                    if (result is Resource2.Success) {
                        // Only COMPLETE and DECLINED act. Other statuses, non-Success results, and
                        // failures whose error is not an Outcome are ignored.
                        when (result.data as OnboardingKycStatus) {
                            OnboardingKycStatus.COMPLETE -> {
                                val context = target.requireContext()
                                // A Branch analytics event is logged, with the same name used as
                                // its alias, before navigating.
                                val event = AnalyticsEvent("Persona_Success")
                                event.setCustomerEventAlias("Persona_Success")
                                event.logEvent(context)
                                // CLEAR_TASK with NEW_TASK drops the onboarding task, so the user
                                // cannot go back into onboarding from the main screen.
                                val extras = ActivityNavigatorExtras(
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                )
                                // An empty Bundle is passed, so the destination receives no
                                // arguments.
                                NavHostFragment.findNavController(target).navigate(
                                    R.id.navigate_to_mainActivity,
                                    Bundle(),
                                    null,
                                    extras
                                )
                            }
                            OnboardingKycStatus.DECLINED -> {
                                val controller = NavHostFragment.findNavController(target)
                                val customer = target.getCustomer()
                                val bundle = Bundle()
                                // isFirstScreen is always false on this path.
                                bundle.putBoolean("isFirstScreen", false)
                                // The class checks decide at runtime how the customer enters the
                                // bundle. A Parcelable customer is put as Parcelable, a
                                // Serializable one as Serializable, and a type that is neither
                                // throws UnsupportedOperationException before any navigation.
                                if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
                                    bundle.putParcelable("customer", customer as Parcelable)
                                } else {
                                    if (!Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                                        throw UnsupportedOperationException(
                                            Customer::class.java.name +
                                                    " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                    }
                                    bundle.putSerializable("customer", customer as Serializable)
                                }
                                // The failure screen receives both keys, isFirstScreen and
                                // customer.
                                controller.navigate(R.id.navigate_to_kycFailureFragment, bundle, null, null)
                            }
                            else -> {}
                        }
                    } else if (result is Resource2.Failure) {
                        (result.error as? Outcome)?.let { target.handleError(it) }
                    }
                }
            }
            23 -> {
                target as SocialSecurityNumberViewModel
                // The value is ignored. Each change only makes the view model recombine results
                // from its own state.
                kotlin.run { target.combineResults() }
            }
            24 -> {
                target as SourceOfFundsViewModel
                // The value is ignored, and the view model evaluates its results again from its
                // own state.
                kotlin.run { target.evaluateResults() }
            }
            25 -> {
                target as UserAddressViewModel
                // The value is ignored, and the view model works out its state again from what it
                // holds.
                kotlin.run { target.resolveState() }
            }
            26 -> {
                target as LinkedAccountsFragment
                kotlin.run {
                    // A null action matches no case and falls to the final Unit.
                    val action = value as PlaidAction?
                    when (action) {
                        // A new link triggers a refresh of the account list before the progress is
                        // cleared.
                        PlaidAction.POST_PLAID_LINK_SUCCESS -> {
                            target.viewModel.refresh()
                            target.clearProgress()
                        }
                        // Link, relink and delete errors follow the same steps: an error toast, a
                        // log entry specific to the operation, then clearing the progress.
                        PlaidAction.POST_PLAID_LINK_ERROR -> {
                            ToastUtils.showErrorToast(
                                target.requireActivity(),
                                target.getString(R.string.bank_fragment_unknown_error), 0, null, 2
                            )
                            LinkedAccountsFragment.logger.error(LogPostPlaidLinkError.INSTANCE)
                            target.clearProgress()
                        }
                        // Update and start actions only show a banner message and leave the
                        // progress shown.
                        PlaidAction.POST_PLAID_LINK_UPDATE ->
                            target.showErrorMessage(target.getString(R.string.bank_link_banner_text))

                        // Unlike a link success, a relink success clears progress without
                        // refreshing the list.
                        PlaidAction.POST_PLAID_RELINK_SUCCESS -> target.clearProgress()
                        PlaidAction.POST_PLAID_RELINK_ERROR -> {
                            ToastUtils.showErrorToast(
                                target.requireActivity(),
                                target.getString(R.string.bank_fragment_unknown_error), 0, null, 2
                            )
                            LinkedAccountsFragment.logger.error(LogPostPlaidRelinkError.INSTANCE)
                            target.clearProgress()
                        }
                        PlaidAction.POST_PLAID_RELINK_UPDATE ->
                            target.showErrorMessage(target.getString(R.string.bank_relink_banner_text))

                        PlaidAction.POST_PLAID_DELETE_START ->
                            target.showErrorMessage(target.getString(R.string.bank_delete_banner_text))
                        // A delete success also clears progress without refreshing the list.
                        PlaidAction.POST_PLAID_DELETE_SUCCESS -> target.clearProgress()
                        PlaidAction.POST_PLAID_DELETE_ERROR -> {
                            ToastUtils.showErrorToast(
                                target.requireActivity(),
                                target.getString(R.string.bank_fragment_unknown_error), 0, null, 2
                            )
                            LinkedAccountsFragment.logger.error(LogPostPlaidDeleteError.INSTANCE)
                            target.clearProgress()
                        }
                        else -> Unit
                    }
                }
            }
            27 -> {
                target as LinkedCCAccountsFragment
                // All rendering is left to the fragment. Only the outer ViewState type is checked
                // here.
                kotlin.run { target.renderState(value as ViewState<List<BankAccountItem>>) }
            }
            28 -> {
                target as ReviewBankAccountFragment
                kotlin.run {
                    // The button is enabled again for a retry after an error (its click disables
                    // it until the answer arrives).
                    target.binding?.actionButton?.isEnabled = true
                    // The button is re-enabled before the state is inspected, so it is enabled
                    // again whatever state arrives.
                    val state = value as PaymentMethodState<*>
                    when (state) {
                        is PaymentMethodState.SuccessState -> {
                            // The payment method is narrowed to PaymentMethod. A state holding any
                            // other type fails this cast.
                            val paymentMethod = state.paymentMethod as PaymentMethod
                            val controller = NavHostFragment.findNavController(target)
                            val bundle = Bundle()
                            // The bundle rule is the same as in the KYC branch: Parcelable first,
                            // then Serializable, otherwise an exception before navigating.
                            if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                                bundle.putParcelable("paymentMethod", paymentMethod as Parcelable)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                                    throw UnsupportedOperationException(
                                        PaymentMethod::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                bundle.putSerializable("paymentMethod", paymentMethod as Serializable)
                            }
                            controller.navigate(R.id.navigateToLinkBankAccountSuccess, bundle, null, null)
                        }
                        is PaymentMethodState.ErrorState -> {
                            // A when expression without else, so it must cover every Decision
                            // value. Each value maps to its own bank account error string.
                            val errorMessage = when (state.error) {
                                Decision.Accept ->
                                    target.getString(R.string.bank_account_error_bank_account_already_added)
                                Decision.Retry ->
                                    target.getString(R.string.bank_account_error_account_has_schedule)
                                Decision.Skip ->
                                    target.getString(R.string.bank_account_error_delete_prenote_sent)
                                Decision.Defer ->
                                    target.getString(R.string.bank_account_error_invalid_routing_numbers)
                                Decision.Reject ->
                                    target.getString(R.string.bank_account_error_routing_min_numbers)
                            }
                            // The message is shown only while the fragment still has a view.
                            target.view?.let { view ->
                                SnackbarUtils.showSnackbarWithDefaults(
                                    view,
                                    errorMessage,
                                    0,
                                    SnackbarType.NEGATIVE, null, null, 24
                                )
                            }
                        }
                        is PaymentMethodState.CoreErrorState ->
                            target.handleError(state.error)
                        else -> Unit
                    }
                }
            }

            else -> {
                // This branch serves number 29 and any other unmatched number, so target must
                // really be an InterestPrefsFragment.
                target as InterestPrefsFragment
                kotlin.run {
                    val resource =
                        value as Resource<Customer>
                    when (resource) {
                        is Resource.Success -> {
                            // Success with null data does nothing. Auth goes to splash, and every
                            // other state, Loading included, is only logged.
                            resource.data?.let { customer ->
                                val interest =
                                    customer.paymentCurrency?.uppercase(Locale.ROOT)
                                        ?.let {
                                            // The payment currency is matched against enum names
                                            // after uppercasing with the root locale. For example,
                                            // "xyz" becomes "XYZ" and picks a constant with that
                                            // name if there is one. A null currency, or no match,
                                            // gives DEFAULT.
                                            CurrencyEnum.values().firstOrNull { e -> e.name == it }
                                        } ?: CurrencyEnum.DEFAULT
                                // Current and saved are set to the same value, so a fresh load
                                // leaves no unsaved change between them.
                                target.currentInterest = interest
                                target.savedInterest = interest
                                // The list is built only once. Later Success values still update
                                // current and saved interest but leave the adapter, list and
                                // selection as they were.
                                if (target.adapter == null) {
                                    val cryptoCurrencies =
                                        customer.availableProducts.interestAccount
                                            ?.cryptoCurrencies
                                    // Null entries are dropped, and a missing list becomes empty,
                                    // so sorting and submitting always get a non-null list.
                                    val supportedCurrencies: List<CurrencyEnum> =
                                        cryptoCurrencies?.filterNotNull().orEmpty()
                                    // Order the supported currencies for display
                                    val sortedCurrency =
                                        supportedCurrencies.sortedWith(CurrencyPositionComparator())

                                    // indexOf gives -1 when the current interest is not among the
                                    // supported currencies, for example when it is DEFAULT. That
                                    // -1 is then passed to the adapter as the selection.
                                    val selectedIndex =
                                        sortedCurrency.indexOf(target.currentInterest)

                                    target.adapter = InterestPrefsAdapter(
                                        target,
                                        selectedIndex
                                    )
                                    with(target.binding) {
                                        optionList.layoutManager = LinearLayoutManager(
                                            target.requireContext(),
                                            RecyclerView.VERTICAL,
                                            false
                                        )
                                        // The adapter is attached before submitList, so the sorted
                                        // list goes to the adapter already shown by optionList.
                                        optionList.adapter = target.adapter
                                    }
                                    target.adapter?.submitList(sortedCurrency)

                                    // DEFAULT checks the default option in the group. Any other
                                    // currency leaves the group untouched, since its selection is
                                    // carried by the adapter index.
                                    when (target.currentInterest) {
                                        CurrencyEnum.DEFAULT ->
                                            target.binding.optionGroup.check(R.id.default_choice)
                                        else -> Unit
                                    }
                                }
                            }
                        }
                        is Resource.Auth -> target.navigateToSplash()
                        else -> InterestPrefsFragment.logger.error(
                            UnhandledInterestPrefsCustomerEvent(target, resource)
                        )
                    }
                }
            }
        }
    }
}
