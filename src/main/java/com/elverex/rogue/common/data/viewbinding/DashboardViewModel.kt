/*
 * Backs the dashboard screen by loading dashboard, customer, loan, balance and credit card data
 * into private MediatorLiveData holders and exposing LiveData derived from them. Loader methods
 * such as loadDashboard, loadCustomer and getCreditCardAccount each attach a repository LiveData
 * as a source. The handle*Result methods then normalize every emission before storing it. Wallet
 * and BIA info, total assets, wallet button state, loan info, credit card data and application
 * state are recomputed whenever their inputs emit, and most also depend on the account type that
 * init requests from GetAccountTypeUseCase. Nothing loads until the screen calls the loaders, and
 * startDashboardPolling reloads the dashboard each minute while its coroutine runs.
 */
package com.elverex.rogue.common.data.viewbinding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import activation.domain.LoadCardUseCase
import activity.format.ActivityItemMapper
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.areResourcesLoading
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.isResponseResourceError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.common.api.mystique.model.Interest
import com.elverex.rogue.common.api.mystique.model.InterestAccountDetail
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo
import com.elverex.rogue.common.data.viewbinding.biainfo.mapToBiaInfoResource
import com.elverex.rogue.common.data.viewbinding.dashboard.BannerWidget
import com.elverex.rogue.common.data.viewbinding.dashboard.BiaWidget
import com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget
import com.elverex.rogue.common.model.AccountBalancesResponse
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.NewLoansResponse
import com.elverex.rogue.creditCard.model.ApplicationAttributes
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.RewardsSummary
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationState
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo
import com.elverex.rogue.creditCard.onboarding.data.mapToCCApplicationState
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import com.elverex.rogue.wallet.domain.model.TransferType
import com.microsoft.appcenter.crashes.Crashes
import app.creditcard.api.ApplicationStatusCall
import app.creditcard.api.CreditCardOfferCall
import app.creditcard.api.CreditCardRepository
import app.creditcard.api.RewardsSummaryCall
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import app.text.StringProvider
import unnamed.combineWith
import app.async.ParamUseCase
import app.async.Resource2
import app.ui.util.SingleEvent
import app.ui.util.parseAmount
import app.viewmodel.RepositoryHolder
import wallet.usecase.GetAccountTypeUseCase

@HiltViewModel
class DashboardViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var deadpoolRepository: CreditCardRepository,
    var resourceProvider: StringProvider,
    var userEncryptedSharedPreferences: SharedPreferences,
    private val getProductInfo: RepositoryHolder,
    application: Application,
    private val getAccountTypeUseCase: GetAccountTypeUseCase,
    private val shouldShowEnableBiometricUseCase: LoadCardUseCase
) : ElveRexAndroidViewModel(application) {

    /**
     * Created on first access, so the mapper is built with the injected string provider only when
     * something uses it.
     */
    val transactionItemBuilder by lazy { ActivityItemMapper(resourceProvider) }
    /**
     * Public and mutable; any value set here makes walletInfo, biaInfo, the wallet button values
     * and the widgets recompute, since they all observe or read it.
     */
    val clientAccountType = MutableLiveData<ClientAccountType>()

    /**
     * Each public getter exposes a private mediator as read-only LiveData, so only this class adds
     * sources to or writes these holders.
     */
    private val _dashboard: MediatorLiveData<Resource<Dashboard>> = MediatorLiveData()
    val dashboard: LiveData<Resource<Dashboard>>
        get() = _dashboard

    private val _customer: MediatorLiveData<Resource<Customer>> = MediatorLiveData()
    val customer: LiveData<Resource<Customer>>
        get() = _customer

    private val _newLoans: MediatorLiveData<Resource<List<NewLoansResponse>>> = MediatorLiveData()
    val newLoans: LiveData<Resource<List<NewLoansResponse>>>
        get() = _newLoans

    /**
     * Account and rewards feed creditCardData, product info is exposed through
     * creditCardProductInfo, and application status feeds ccApplicationState.
     */
    private val _creditCardAccount = MediatorLiveData<Resource<CreditCardAccount>>()
    private val _creditCardRewards = MediatorLiveData<Resource<RewardsSummary>>()
    private val _creditCardProductInfo = MediatorLiveData<Resource<CreditCardProductInfo>>()
    private val _creditCardApplicationStatus = MediatorLiveData<Resource<ApplicationStatusEnum>>()

    private val _availableBalancesWithUSDValue: MediatorLiveData<Resource<AccountBalancesResponse>> = MediatorLiveData()
    val availableBalancesWithUSDValue: LiveData<Resource<AccountBalancesResponse>>
        get() = _availableBalancesWithUSDValue

    val creditCardProductInfo: LiveData<Resource<CreditCardProductInfo>>
        get() = _creditCardProductInfo

    private val _shouldShowEnableBiometric = MutableLiveData<SingleEvent<Boolean>>()
    val shouldShowEnableBiometric: LiveData<SingleEvent<Boolean>>
        get() = _shouldShowEnableBiometric
    /**
     * Balance parameter names sent by loadAccountBalances to loadDataWithUSDBalances.
     */
    private val paramWithdraw = "withdrawal"
    private val paramNVHSafe = "nvh_safe"

    /**
     * Any emission from customer, dashboard or account type triggers a full rebuild. The
     * setWalletInfo* handlers ignore the emitted value and reread all three current values through
     * mapToWalletInfoResource.
     */
    val walletInfo: LiveData<Resource<BiaInfo>> =
        MediatorLiveData<Resource<BiaInfo>>().apply {
            addSource(_customer) { setWalletInfoOnCustomer(this, it) }
            addSource(_dashboard) { setWalletInfoOnDashboard(this, it) }
            addSource(clientAccountType) { setWalletInfoOnClientType(this, it) }
        }

    /**
     * Same rebuild pattern as walletInfo, but the account section comes from
     * mapToBiaOrIaInfoResource, so BIA v2 data is chosen before interest data.
     */
    val biaInfo: LiveData<Resource<BiaInfo>> =
        MediatorLiveData<Resource<BiaInfo>>().apply {
            addSource(_customer) { setBiaInfoOnCustomer(this, it) }
            addSource(_dashboard) { setBiaInfoOnDashboard(this, it) }
            addSource(clientAccountType) { setBiaInfoOnClientType(this, it) }
        }

    /**
     * Recomputed on each dashboard emission. getTotalAssetsValue also writes the EMPTY_BALANCE
     * preference, so each successful emission updates that flag.
     */
    val totalAssetsValue: LiveData<Resource<TotalAssetsValueInfo>> =
        dashboard.map { dashboard ->
            getTotalAssetsValue(dashboard)
        }

    /**
     * The holder is created once with LiveData and preferences as inputs rather than plain values,
     * so later changes reach the widget through those inputs and this value is not replaced.
     */
    val bannerWidget: MutableLiveData<BannerWidget> = MutableLiveData(
        BannerWidget(
            clientAccountType,
            userEncryptedSharedPreferences,
        )
    )

    /**
     * The unchecked cast only treats walletInfo as having a nullable element type to fit
     * WalletWidget's parameter; the same LiveData object is passed.
     */
    val walletWidget: MutableLiveData<WalletWidget> = MutableLiveData(
        @Suppress("UNCHECKED_CAST") WalletWidget(clientAccountType, walletInfo as LiveData<Resource<BiaInfo?>?>)
    )

    val biaWidget: MutableLiveData<BiaWidget> = MutableLiveData(
        @Suppress("UNCHECKED_CAST") BiaWidget(clientAccountType, biaInfo as LiveData<Resource<BiaInfo?>>)
    )

    /**
     * True only for a known account type with a successfully loaded dashboard whose balance is not
     * "0.00"; see WalletButtonsVisibleMapper.
     */
    val areWalletButtonsVisible: LiveData<Boolean> =
        clientAccountType.combineWith(_dashboard, WalletButtonsVisibleMapper)

    /**
     * Built in two stages because the configuration combiner takes two inputs: dashboard and
     * account type are first paired, then joined with customer. preselectedTransferType and
     * showTransferWarning read its current value.
     */
    val walletButtonsConfiguration =
        dashboard
            .combineWith(clientAccountType, ClientTypeWithDashboardPair)
            .combineWith(customer, WalletButtonsConfigurationCombiner)

    init {
        // Only a successful lookup posts a type. If the lookup fails, clientAccountType stays
        // empty, the BIA and wallet info stay New, and the button configuration stays Loading.
        // postValue allows the callback to run off the main thread.
        getAccountTypeUseCase.invoke { result ->
            result.onSuccess {
                clientAccountType.postValue(it)
            }
        }
    }

    /**
     * Rebuilt from customer and dashboard by LoanInfoCombiner whenever either one emits.
     */
    val loanInfo = _customer.combineWith(_dashboard, LoanInfoCombiner)

    /**
     * Emits a combined success only when both the account and rewards sources have succeeded; see
     * CreditCardDataCombiner.
     */
    val creditCardData = _creditCardAccount.combineWith(_creditCardRewards, CreditCardDataCombiner)

    /**
     * Shimmer state is derived from dashboard, customer and the combined credit card data, not
     * from loans or balances.
     */
    val showShimmer = areResourcesLoading(
        listOf(dashboard, _customer, creditCardData)
    )

    val ccApplicationState: LiveData<Resource<CCApplicationState>> = _customer
        .combineWith(_creditCardApplicationStatus) { customer, ccApplicationStatus ->
            when {
                // Both must be Success to build a state. handleApplicationStatusResult stores the
                // status in the repository before emitting it, so creditCardInvitationToApply
                // already sees the emitted status here.
                customer is Resource.Success && ccApplicationStatus is Resource.Success -> {
                    // Invited only when the customer is offered a credit card product and the
                    // stored application status is NOT_STARTED.
                    val isInvitedToApply =
                        customer.data
                            ?.availableProducts
                            ?.creditCard != null &&
                            creditCardInvitationToApply()

                    // Read from the repository's cardStatus at the time of the combine, not from
                    // either emitted resource, so a later change to cardStatus alone does not
                    // trigger a recompute.
                    val isPendingUserDecision =
                        deadpoolRepository.cardStatus == SimpleCreditCardStatus.PENDING

                    // The cast is needed because the mapped state is null when the status data is
                    // null, which gives Success with null data.
                    @Suppress("UNCHECKED_CAST")
                    (Resource.Success(
                        ccApplicationStatus.data?.mapToCCApplicationState(
                            isInvitedToApply,
                            isPendingUserDecision
                        )
                    ) as Resource<CCApplicationState>)
                }

                // Uses the same first-match order as CreditCardDataCombiner: network error, then
                // generic error, then auth, and otherwise Loading.
                isResponseNetworkConnectionError(customer, ccApplicationStatus) -> {
                    Resource.NetworkConnectionError()
                }

                isResponseResourceError(customer, ccApplicationStatus) -> {
                    Resource.Error("Error fetching cc application state")
                }

                isResponseResourceAuthError(customer, ccApplicationStatus) -> {
                    Resource.Auth()
                }

                else -> {
                    Resource.Loading()
                }
            }
        }

    /**
     * True when any loan with status "funded" has a current LTV above its max level; for example,
     * ltvCurrent 0.72 against max 0.70 gives true. Non-funded loans, an empty list and null data
     * all give false.
     */
    val isLTVAtRisk =
        newLoans.map { resource ->
            val loansList = resource.data ?: listOf()
            loansList.any { loanResponse ->
                if (loanResponse.loan.status == "funded") {
                    val ltvMax = loanResponse.loan.ltvLevels.max.toDouble()
                    val ltvCurrent = loanResponse.loan.ltvCurrent.toDouble()
                    ltvCurrent > ltvMax
                } else { false }
            }
        }

    /**
     * All three setBiaInfo* handlers ignore their argument and rebuild from current state, so it
     * does not matter which source emitted.
     */
    private fun setBiaInfoOnCustomer(
        mediator: MediatorLiveData<Resource<BiaInfo>>,
        resource: Resource<*>?
    ) {
        mediator.value = mapToBiaOrIaInfoResource()
    }

    private fun setBiaInfoOnDashboard(
        mediator: MediatorLiveData<Resource<BiaInfo>>,
        resource: Resource<*>?
    ) {
        mediator.value = mapToBiaOrIaInfoResource()
    }

    private fun setBiaInfoOnClientType(
        mediator: MediatorLiveData<Resource<BiaInfo>>,
        accountType: ClientAccountType?
    ) {
        mediator.value = mapToBiaOrIaInfoResource()
    }

    /**
     * Success unwraps data.data.attributes and falls back to an empty CreditCardAccount. Error is
     * replaced by a fixed message, and the other states are copied with their message, so the
     * combiner never sees the DeadpoolData wrapper.
     */
    private fun handleCreditCardAccountResult(response: Resource<DeadpoolData<CreditCardAccount>>) {
        when (response) {
            is Resource.Success -> {
                val value = handleGetCreditCardAccountSuccess(response)
                _creditCardAccount.value = value
            }

            is Resource.Error -> {
                _creditCardAccount.value = Resource.Error("Something went wrong")
            }

            is Resource.Loading -> {
                _creditCardAccount.value = Resource.Loading()
            }

            is Resource.NetworkConnectionError -> {
                _creditCardAccount.value = Resource.NetworkConnectionError(response.message)
            }

            is Resource.Auth -> {
                _creditCardAccount.value = Resource.Auth(response.message)
            }

            is Resource.New -> {
                _creditCardAccount.value = Resource.New()
            }
        }
    }

    /**
     * Uses the same state mapping as the account handler, but an absent payload becomes an empty
     * CreditCardProductInfo.
     */
    private fun handleCreditCardProductInfoResult(response: Resource<DeadpoolData<CreditCardProductInfo>>) {
        when (response) {
            is Resource.Success -> {
                val productInfo =
                    response.data?.data?.attributes ?: CreditCardProductInfo()
                _creditCardProductInfo.value = Resource.Success(productInfo)
            }

            is Resource.Error -> {
                _creditCardProductInfo.value = Resource.Error("Something went wrong")
            }

            is Resource.Loading -> {
                _creditCardProductInfo.value = Resource.Loading()
            }

            is Resource.NetworkConnectionError -> {
                _creditCardProductInfo.value =
                    Resource.NetworkConnectionError(response.message)
            }

            is Resource.Auth -> {
                _creditCardProductInfo.value = Resource.Auth(response.message)
            }

            is Resource.New -> {
                _creditCardProductInfo.value = Resource.New()
            }
        }
    }

    /**
     * Rewards need no unwrapping and are stored exactly as emitted.
     */
    private fun handleCreditCardRewardsResult(response: Resource<RewardsSummary>) {
        _creditCardRewards.value = response
    }

    private fun handleGetCreditCardAccountSuccess(resource: Resource<DeadpoolData<CreditCardAccount>>): Resource.Success<CreditCardAccount> {
        val value = resource.data?.data?.attributes ?: CreditCardAccount()
        return Resource.Success(data = value)
    }

    /**
     * Success and network errors pass through unchanged. A generic Error is shown as a successful
     * empty AccountBalancesResponse. Loading, Auth and New are only logged, so the previous value
     * stays.
     */
    private fun handleAccountBalancesResult(appUpdateResource: Resource<AccountBalancesResponse>) {
        when (appUpdateResource) {
            is Resource.Success -> {
                _availableBalancesWithUSDValue.value = appUpdateResource
            }
            is Resource.Error -> {
                _availableBalancesWithUSDValue.value = Resource.Success(AccountBalancesResponse())
            }
            is Resource.NetworkConnectionError -> {
                _availableBalancesWithUSDValue.value = appUpdateResource
            }
            else -> {
                logger.trace {
                    "Unhandled appUpdateResource class: ${appUpdateResource::class.java.simpleName}"
                }
            }
        }
    }

    private fun handleCustomerResult(result: Resource<Customer>) {
        _customer.value = result
    }

    private fun handleDashboardResult(result: Resource<Dashboard>) {
        _dashboard.value = result
    }

    /**
     * BIA v2 wins when both flags are true; only an interest-account type uses the interest
     * section, and neither flag returns New without reading the dashboard. A null account type
     * counts as neither.
     */
    private fun mapToBiaOrIaInfoResource(): Resource<BiaInfo> {
        val isBiaAccountAvailable =
            clientAccountType.value?.isBIAAccountAvailable() == true
        val isPaidInterestAccountAvailable =
            clientAccountType.value?.isInterestAccountAvailable() == true
        val interest =
            when {
                isBiaAccountAvailable ->
                    _dashboard.value?.data?.accounts?.biaV2

                isPaidInterestAccountAvailable ->
                    _dashboard.value?.data?.accounts?.interest

                else -> return Resource.New()
            }
        return mapToInfoResource(interest)
    }

    /**
     * Wallet and BIA info share this mapper, which receives the current customer, dashboard and
     * account type values; any of these may still be null before it loads.
     */
    private fun mapToInfoResource(source: Interest?) =
        mapToBiaInfoResource(source, _customer.value, _dashboard.value, clientAccountType.value)

    /**
     * Wallet and Cinder Nia account types both read the interest section; any other type,
     * including a missing one, gives New.
     */
    private fun mapToWalletInfoResource(): Resource<BiaInfo> {
        val isWalletAccountAvailable =
            clientAccountType.value?.isWalletAccountAvailable() == true
        val hasCinderNiaAccount =
            clientAccountType.value?.isCinderNiaAccountAvailable() == true
        val interest =
            when {
                isWalletAccountAvailable || hasCinderNiaAccount ->
                    _dashboard.value?.data?.accounts?.interest
                else -> return Resource.New()
            }
        return mapToInfoResource(interest)
    }

    private fun handleNewLoansResult(result: Resource<List<NewLoansResponse>>) {
        _newLoans.value = result
    }

    /**
     * A missing status becomes UNKNOWN. The repository is written before the mediator, so the
     * repository-based checks are up to date when ccApplicationState recomputes.
     */
    private fun handleApplicationStatusResult(resource: Resource<DeadpoolData<ApplicationAttributes>>) {
        when (resource) {
            is Resource.Success -> {
                val value =
                    resource.data
                        ?.data?.attributes?.status
                        ?: ApplicationStatusEnum.UNKNOWN
                deadpoolRepository.applicationStatus = value
                _creditCardApplicationStatus.value = Resource.Success(value)
            }
            is Resource.Error -> {
                _creditCardApplicationStatus.value = Resource.Error("Something went wrong")
            }
            is Resource.Loading -> {
                _creditCardApplicationStatus.value = Resource.Loading()
            }
            is Resource.NetworkConnectionError -> {
                _creditCardApplicationStatus.value =
                    Resource.NetworkConnectionError(resource.message)
            }
            is Resource.Auth -> {
                _creditCardApplicationStatus.value = Resource.Auth(resource.message)
            }
            is Resource.New -> {
                _creditCardApplicationStatus.value = Resource.New()
            }
        }
    }

    /**
     * Like the BIA handlers, the setWalletInfo* handlers ignore the emitted value and rebuild from
     * current state.
     */
    private fun setWalletInfoOnCustomer(
        mediator: MediatorLiveData<Resource<BiaInfo>>,
        resource: Resource<*>?
    ) {
        mediator.value = mapToWalletInfoResource()
    }

    private fun setWalletInfoOnDashboard(
        mediator: MediatorLiveData<Resource<BiaInfo>>,
        resource: Resource<*>?
    ) {
        mediator.value = mapToWalletInfoResource()
    }

    private fun setWalletInfoOnClientType(
        mediator: MediatorLiveData<Resource<BiaInfo>>,
        accountType: ClientAccountType?
    ) {
        mediator.value = mapToWalletInfoResource()
    }

    /**
     * Both checks read the repository's stored applicationStatus, which only
     * handleApplicationStatusResult writes here; before any status arrives they reflect whatever
     * the repository already held.
     */
    fun creditCardContentEnabled() = deadpoolRepository.applicationStatus == ApplicationStatusEnum.ACCOUNT_CREATED

    fun creditCardInvitationToApply() = deadpoolRepository.applicationStatus == ApplicationStatusEnum.NOT_STARTED

    /**
     * Each call adds a new repository LiveData as a source. Unlike loadDashboard, earlier sources
     * are not detached, and the same holds for the other credit card, customer, loan and balance
     * loaders.
     */
    fun getCreditCardAccount() {
        _creditCardAccount.addSource(deadpoolRepository.fetchCreditCardAccount(), ::handleCreditCardAccountResult)
    }

    fun getCreditCardRewards() {
        _creditCardRewards.addSource(RewardsSummaryCall(deadpoolRepository).asLiveData(), ::handleCreditCardRewardsResult)
    }

    /**
     * Scans every interest account and keeps the USD balance of the last one whose currency code
     * matches, ignoring case; for example, "btc" matches "BTC". It returns "0.00" when nothing
     * matches or the dashboard has no data.
     */
    fun getCurrencyAmount(code: String): String {
        var usdAmount: String
        var accounts: List<InterestAccountDetail>?
        usdAmount = "0.00"
        accounts = dashboard.value?.data?.accounts?.interest?.details

        accounts?.filter { it.currency != null }?.map {
            if (it.currency?.code.equals(code, ignoreCase = true)) {
                usdAmount = it.balanceUsd
            }
        }
        return usdAmount
    }

    /**
     * Takes the first interest account whose currency equals the given enum and parses its USD
     * balance; no match or no data gives ZERO.
     */
    fun getUsdCurrencyAmount(
        currency: CurrencyEnum
    ): BigDecimal {
        return dashboard
            .value
            ?.data
            ?.accounts
            ?.interest
            ?.details
            ?.filter { it.currency != null }
            ?.firstOrNull { it.currency == currency }
            ?.balanceUsd
            ?.let {
                it.parseAmount()
            } ?: BigDecimal.ZERO
    }

    /**
     * Requests the withdrawal and nvh_safe balances with USD as the only value currency.
     */
    fun loadAccountBalances() {
        val finalResponse =
            mystiqueRepository.loadDataWithUSDBalances(
                listOf(paramWithdraw, paramNVHSafe),
                listOf("USD")
            )
        _availableBalancesWithUSDValue.addSource(finalResponse, ::handleAccountBalancesResult)
    }

    fun loadCustomer() {
        _customer.addSource(mystiqueRepository.loadCustomerProfile()) { result ->
            handleCustomerResult(result)
        }
    }

    /**
     * Holds the source attached by the last loadDashboard call, so the next call can detach it.
     */
    private var dashboardSource: LiveData<Resource<Dashboard>>? = null

    /**
     * Removing the previous source first means only the newest request feeds _dashboard. Without
     * it, each poll would add another source, and an older response arriving late could overwrite
     * a newer one.
     */
    fun loadDashboard() {
        dashboardSource?.let { _dashboard.removeSource(it) }
        val source = mystiqueRepository.loadDashboard()
        dashboardSource = source
        _dashboard.addSource(source) { result ->
            handleDashboardResult(result)
        }
    }

    /**
     * Null until the button configuration has succeeded, or when the combiner chose no transfer
     * direction.
     */
    fun preselectedTransferType(): TransferType? =
        walletButtonsConfiguration.value?.data?.preselectedTransferType

    fun requestNewLoans() {
        _newLoans.addSource(mystiqueRepository.getNewLoans()) { result ->
            handleNewLoansResult(result)
        }
    }

    /**
     * A success result is cast to Boolean for the event; any other result emits false, so the
     * screen always receives an answer.
     */
    fun shouldShowEnableBiometric() {
        shouldShowEnableBiometricUseCase.invoke(ParamUseCase.None(), viewModelScope) { result ->
            _shouldShowEnableBiometric.value =
                when (result) {
                    is Resource2.Success<*> -> SingleEvent(result.data as Boolean)
                    else -> SingleEvent(false)
                }
        }
    }

    /**
     * When the configuration has no data yet, this returns false and reports a non-fatal
     * IllegalStateException through Crashes.trackError rather than throwing.
     */
    fun showTransferWarning(): Boolean =
        walletButtonsConfiguration.value?.data?.showTransferWarning
            ?: run {
                Crashes.trackError(
                    IllegalStateException(
                        "Buttons shouldn't be showed when data is not available"
                    ),
                    null,
                    null
                )
                false
            }

    /**
     * Loads immediately and then once every minute. The loop ends only when the calling coroutine
     * is cancelled, which delay supports, so the caller's scope sets how long polling runs.
     */
    suspend fun startDashboardPolling() {
        while (true) {
            loadDashboard()
            delay(Duration.ofMinutes(1).toMillis())
        }
    }

    /**
     * Each update stores the status in both the repository and _creditCardApplicationStatus
     * through handleApplicationStatusResult.
     */
    fun updateCreditCardApplicationStatus() {
        _creditCardApplicationStatus.addSource(
            ApplicationStatusCall(deadpoolRepository).asLiveData(),
            ::handleApplicationStatusResult
        )
    }

    /**
     * Only Success computes a value. A missing balance is treated as "0.00", and the empty check
     * compares strings exactly, so "0" or "0.0" count as non-empty. New and Loading map to
     * Loading, and every other state maps to Error.
     */
    private fun getTotalAssetsValue(dashboard: Resource<Dashboard>): Resource<TotalAssetsValueInfo> =
        if (dashboard is Resource.Success) {
            val balanceUsd = dashboard.data?.summary?.balanceUsd ?: "0.00"
            val isEmptyBalance = balanceUsd == "0.00"
            // Remember whether the user holds no funds at all
            val editor = userEncryptedSharedPreferences.edit()
            editor.putBoolean("EMPTY_BALANCE", isEmptyBalance)
            // apply writes the flag in the background, so the mapping returns without waiting for
            // storage.
            editor.apply()
            Resource.Success(
                TotalAssetsValueInfo(
                    totalAccountValue = balanceUsd
                )
            )
        } else if (dashboard is Resource.New || dashboard is Resource.Loading) {
            Resource.Loading()
        } else {
            Resource.Error("Unable to calculate TotalAssetsValue")
        }

    /**
     * Uses the repository from the injected RepositoryHolder, not deadpoolRepository, for the
     * offer call.
     */
    fun fetchCreditCardProductInfo() {
        _creditCardProductInfo.addSource(
            CreditCardOfferCall(getProductInfo.repository).asLiveData(),
            ::handleCreditCardProductInfoResult
        )
    }

    /**
     * Recomputed on each read from the current dashboard value. It keeps interest accounts whose
     * USD balance string is not exactly "0.00", and is empty when the dashboard has no data.
     */
    val paidAccounts: List<InterestAccountDetail>
        get() {
            return dashboard.value?.data?.accounts?.interest?.details?.filter {
                it.balanceUsd != "0.00"
            } ?: emptyList()
        }

}
