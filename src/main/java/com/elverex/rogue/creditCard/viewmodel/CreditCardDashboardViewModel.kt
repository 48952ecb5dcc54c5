/*
 * Builds the credit card dashboard from six separate loads: account, rewards summary, customer
 * profile, market price, transactions and autopay configuration. Each load lands in its own
 * Resource stream. The dashboard mediator listens to all six, and whenever any of them changes it
 * reruns combineDashboard. That function reads the latest value of every stream and folds them
 * into three view sections (balance, rewards, transactions) plus the raw account. Each section
 * depends only on its own inputs, so one section can show data while another is still loading or
 * has failed.
 */
package com.elverex.rogue.creditCard.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.async.ParamUseCase
import app.autopay2.AutoPayConfigurationHandler
import app.autopay2.LoadMarketPricesCoroutine
import app.autopay2.LoadRewardsSummaryCoroutine
import com.elverex.rogue.creditCard.model.CreditCardTransactionDefaultParams
import com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.MediatorLiveData

import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.isResponseResourceError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.MarketPrice
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.CreditCardBalanceItem
import com.elverex.rogue.creditCard.model.CreditCardDashboard
import com.elverex.rogue.creditCard.model.CreditCardRewardsItems
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.model.CreditCardTransactionIndicator
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent
import com.elverex.rogue.creditCard.model.CreditCardTransactionStatus
import com.elverex.rogue.creditCard.model.CreditCardTransactionTypeListItem
import com.elverex.rogue.creditCard.model.RewardItem
import com.elverex.rogue.creditCard.model.RewardsSummary

import app.autopay.AutoPayConfiguration
import app.creditcard.api.CreditCardRepository
import app.mapping.RequestMapper
import app.ui.util.maskPrefix

import java.math.BigDecimal

@HiltViewModel
class CreditCardDashboardViewModel @Inject constructor(
    @JvmField var deadpoolRepository: CreditCardRepository,
    @JvmField var mystiqueRepository: MystiqueRepository,
    @JvmField var getAutoPayConfiguration: RequestMapper,
    application: Application
) : ElveRexAndroidViewModel(application) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Lives in the companion so each addSource lambda can pass in the view model and the
         * target. It ignores the value that triggered it and rereads all six streams, so the
         * result always reflects the newest value of every source. A stream that was never set
         * reads as null. Null matches neither Loading nor Success, so that section goes to the
         * error checks and ends up New if none of them match.
         */
        fun combineDashboard(
            creditCardDashboardViewModel: CreditCardDashboardViewModel,
            dashboardLiveData: MediatorLiveData<CreditCardDashboard>
        ) {
            creditCardDashboardViewModel.apply {
                val account = accountResource.value
                val rewardsSummary = rewardsSummaryResource.value
                val customer = customerResource.value
                val marketPrice = marketPriceResource.value
                val transactions = transactionsResource.value
                val autopay = autopayResource.value

                // Loading takes precedence: if any of customer, account, rewards summary or
                // autopay is loading, the section is Loading even if another input has already
                // failed. The item is built only when all four succeeded. Otherwise the helpers
                // are tried in order (network, auth, generic error), and the first that reports
                // true picks the state.
                val creditCardBalance: Resource<CreditCardBalanceItem> = when {
                    (customer is Resource.Loading ||
                            account is Resource.Loading ||
                            rewardsSummary is Resource.Loading ||
                            autopay is Resource.Loading) -> Resource.Loading()
                    (customer is Resource.Success &&
                            account is Resource.Success &&
                            rewardsSummary is Resource.Success &&
                            autopay is Resource.Success) -> {
                        // Only the first card on the account is masked into the label. With no
                        // card, an empty string is passed to maskPrefix.
                        val creditCardId = account.data?.simpleCreditCards?.firstOrNull()
                        // Missing balance, credit, points and BTC estimate default to zero, and a
                        // missing autopay flag to false, so the Success item never carries null
                        // numbers.
                        Resource.Success(
                            CreditCardBalanceItem(
                                nameAndCard = "${customer.data?.firstName} ${customer.data?.lastName} ${maskPrefix(creditCardId?.lastFourDigits.orEmpty())}",
                                balance = account.data?.currentBalance ?: BigDecimal.ZERO,
                                availableCredit = account.data?.availableCredit ?: BigDecimal.ZERO,
                                rewardPoints = rewardsSummary.data?.accruedRewardPoints ?: 0,
                                estimatedBtcReward = rewardsSummary.data?.accruedRewards?.estimatedBtcValue ?: BigDecimal.ZERO,
                                autoPayEnable = autopay.data?.enabled ?: false
                            )
                        )
                    }
                    else -> {
                        when {
                            isResponseNetworkConnectionError(customer, account, rewardsSummary, autopay) -> {
                                Resource.NetworkConnectionError()
                            }
                            isResponseResourceAuthError(customer, account, rewardsSummary, autopay) -> {
                                Resource.Auth()
                            }
                            isResponseResourceError(customer, account, rewardsSummary, autopay) -> {
                                Resource.Error("Something went wrong", null)
                            }
                            else -> Resource.New()
                        }
                    }
                }
                // The rewards section needs only account, market price and rewards summary.
                // Customer and autopay do not affect it, so rewards can appear while the balance
                // section still waits.
                val rewardItems: Resource<CreditCardRewardsItems> = when {
                    (account is Resource.Loading ||
                            marketPrice is Resource.Loading ||
                            rewardsSummary is Resource.Loading) -> Resource.Loading()
                    (account is Resource.Success &&
                            marketPrice is Resource.Success &&
                            rewardsSummary is Resource.Success) -> {
                        // The title is picked by whether a due date exists: a date shows
                        // balance_due_date, no date shows no_payment_due. The amount falls back to
                        // zero either way.
                        val balanceDueRewardItem = RewardItem.BalanceDueRewardItem(
                            balanceDueResTitle = if (account.data?.dueDateInLocalTime != null) {
                                R.string.balance_due_date
                            } else {
                                R.string.no_payment_due
                            },
                            date = account.data?.dueDateInLocalTime,
                            amount = account.data?.remainingStatementBalance ?: BigDecimal.ZERO,
                            image = R.drawable.ic_payment_due
                        )
                        // Only the first lifetime redeem entry is shown. With none, the reward
                        // reads as zero with an empty currency.
                        val totalLifetimeRewards = rewardsSummary.data?.lifetimeRedeems?.firstOrNull()
                        val totalLifetimeRewardsValue = totalLifetimeRewards?.amount ?: BigDecimal.ZERO
                        val totalLifetimeRewardsCurrency = totalLifetimeRewards?.currency ?: ""
                        // The market's 24-hour change is shown beside lifetime rewards, defaulting
                        // to zero when absent.
                        val percentageChangeInBtc = marketPrice.data?.last24hChange ?: BigDecimal.ZERO
                        val percentageRewardItem = RewardItem.PercentageRewardItem(
                            percentageResTitle = R.string.reward_percentage_title,
                            rewardAmount = totalLifetimeRewardsValue,
                            rewardCurrency = totalLifetimeRewardsCurrency,
                            percentageResSubtitle = R.string.reward_percentage_subtitle,
                            percentageReward = percentageChangeInBtc,
                            image = R.drawable.ic_lifetime_rewards
                        )
                        Resource.Success(
                            CreditCardRewardsItems(
                                rewardList = listOf(
                                    balanceDueRewardItem,
                                    percentageRewardItem
                                )
                            )
                        )
                    }
                    else -> {
                        when {
                            isResponseNetworkConnectionError(account, marketPrice, rewardsSummary) -> {
                                Resource.NetworkConnectionError()
                            }
                            isResponseResourceAuthError(account, marketPrice, rewardsSummary) -> {
                                Resource.Auth()
                            }
                            isResponseResourceError(account, marketPrice, rewardsSummary) -> {
                                Resource.Error("Something went wrong")
                            }
                            else -> Resource.New()
                        }
                    }
                }
                // Transactions depend only on their own stream, and a stream never set is treated
                // as New. States map one to one, but any error message is replaced with fixed
                // text.
                val transactionItems: Resource<List<CreditCardTransactionListComponent>> = when ((transactions ?: Resource.New()).status) {
                    Resource.Status.LOADING -> Resource.Loading()
                    Resource.Status.NETWORK_CONNECTION_ERROR -> Resource.NetworkConnectionError()
                    Resource.Status.AUTH -> Resource.Auth()
                    Resource.Status.ERROR -> Resource.Error("Something went wrong", null)
                    // Each transaction becomes one list item. An empty or missing list gives
                    // Success with no items. Runs of whitespace in the merchant name collapse to a
                    // single space, so "COFFEE   SHOP" becomes "COFFEE SHOP", and a null name
                    // stays null.
                    Resource.Status.SUCCESS -> Resource.Success(
                        (transactions?.data ?: emptyList()).map { transaction ->
                            val description =
                                transaction.merchant.displayName?.replace("\\s+".toRegex(), " ")
                            val date = transaction.transactedAt
                            val amount = transaction.amount
                            // Credit and debit are split into pending and settled by status. Any
                            // status other than PENDING counts as settled. UNKNOWN ignores status.
                            val type = when (transaction.creditIndicator) {
                                CreditCardTransactionIndicator.CREDIT -> {
                                    if (transaction.status == CreditCardTransactionStatus.PENDING) {
                                        CreditCardTransactionTypeListItem.CREDIT_PENDING
                                    } else {
                                        CreditCardTransactionTypeListItem.CREDIT
                                    }
                                }
                                CreditCardTransactionIndicator.DEBIT -> {
                                    if (transaction.status == CreditCardTransactionStatus.PENDING) {
                                        CreditCardTransactionTypeListItem.DEBIT_PENDING
                                    } else {
                                        CreditCardTransactionTypeListItem.DEBIT
                                    }
                                }
                                CreditCardTransactionIndicator.UNKNOWN -> CreditCardTransactionTypeListItem.UNKNOWN
                            }
                            // The raw transaction travels with the item, and its id becomes the
                            // list item id.
                            CreditCardTransactionListComponent.CreditCardTransactionListItem(
                                description,
                                date,
                                amount,
                                type,
                                transaction,
                                listItemId = transaction.id
                            )
                        }
                    )
                    Resource.Status.NEW -> Resource.New()
                }
                // A new dashboard is set on every call, even if no section changed, so observers
                // get one emission per source update. creditCardAccount is whatever data the
                // account stream holds, whatever its state.
                dashboardLiveData.value = CreditCardDashboard(
                    creditCardBalanceItem = creditCardBalance,
                    creditCardRewardsItem = rewardItems,
                    creditCardTransactionList = transactionItems,
                    creditCardAccount = account?.data
                )
            }
        }
    }

    /**
     * Each of these streams is written by one load function and read only by combineDashboard.
     */
    @JvmField
    val transactionsResource = MediatorLiveData<Resource<List<CreditCardTransaction>>>()
    @JvmField
    val accountResource = MediatorLiveData<Resource<CreditCardAccount>>()
    @JvmField
    val customerResource = MediatorLiveData<Resource<Customer>>()
    @JvmField
    val marketPriceResource = MediatorLiveData<Resource<MarketPrice>>()
    @JvmField
    val rewardsSummaryResource = MediatorLiveData<Resource<RewardsSummary>>()
    /**
     * Set to Loading before each autopay request starts, so the balance section waits for it.
     */
    @JvmField
    val autopayResource = MediatorLiveData<Resource<AutoPayConfiguration>>()
    /**
     * Every source triggers the same combine, and the emitted value is ignored. Inside also, this
     * is still the view model. This property must be declared after the six streams, because
     * initializers run in order and addSource needs them to exist. A MediatorLiveData only listens
     * to its sources while it has an active observer, so results reach the dashboard only while it
     * is observed.
     */
    @JvmField
    val dashboard = MediatorLiveData<CreditCardDashboard>().also {
        it.addSource(customerResource) { customer ->
            combineDashboard(
                creditCardDashboardViewModel = this,
                dashboardLiveData = it
            )
        }
        it.addSource(accountResource) { account ->
            combineDashboard(
                creditCardDashboardViewModel = this,
                dashboardLiveData = it
            )
        }
        it.addSource(marketPriceResource) { resource ->
            combineDashboard(
                creditCardDashboardViewModel = this,
                dashboardLiveData = it
            )
        }
        it.addSource(rewardsSummaryResource) { creditCardRewards ->
            combineDashboard(
                creditCardDashboardViewModel = this,
                dashboardLiveData = it
            )
        }
        it.addSource(transactionsResource) { creditCardTransactions ->
            combineDashboard(
                creditCardDashboardViewModel = this,
                dashboardLiveData = it
            )
        }
        it.addSource(autopayResource) { isAutopayEnabled ->
            combineDashboard(
                creditCardDashboardViewModel = this,
                dashboardLiveData = it
            )
        }
    }

    // The dashboard's six sources; each load attaches a fresh request to its source.
    fun loadDeadpoolData() {
        // The repository state is reshaped by mapData. On Success, only the account attributes
        // inside the response data are kept.
        accountResource.addSource(deadpoolRepository.fetchCreditCardAccount()) { resource ->
            accountResource.value = resource.mapData { it.data.attributes }
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. The
     * coroutine object receives this view model.
     */
    fun loadRewardsSummary() {
        viewModelScope.launch { LoadRewardsSummaryCoroutine(this@CreditCardDashboardViewModel, null).invokeSuspend(Unit) }
    }

    fun loadMarketPrices() {
        viewModelScope.launch { LoadMarketPricesCoroutine(this@CreditCardDashboardViewModel, null).invokeSuspend(Unit) }
    }

    fun loadAutoPayConfiguration() {
        // Loading is set synchronously before the request, so the balance section shows Loading at
        // once. The handler receives this view model to publish the outcome.
        autopayResource.value = Resource.Loading()
        getAutoPayConfiguration.execute(ParamUseCase.None(), viewModelScope, AutoPayConfigurationHandler(this))
    }

    fun loadTransactions() {
        // Uses the dashboard page size, leaves the second argument null, and asks for merchants so
        // items have display names to show.
        val params = CreditCardTransactionsQueryParams(
            CreditCardTransactionDefaultParams.DASHBOARD_PAGE_SIZE, null, CreditCardTransactionDefaultParams.INCLUDE_MERCHANT
        )
        // Only the transaction list is kept from each response state.
        transactionsResource.addSource(deadpoolRepository.fetchTransactions(params)) { resource ->
            transactionsResource.value = resource.mapData { it.transactions }
        }
    }

    fun loadDashboard() {
        // Despite its name, this loads only the customer profile and passes its states through
        // unchanged. The other five streams have their own load functions.
        customerResource.addSource(mystiqueRepository.loadCustomerProfile()) { customerResource.value = it }
    }
}

/** The same state with its data mapped; states without data keep none. */
internal fun <T, R> Resource<T>.mapData(transform: (T) -> R): Resource<R> = when (this) {
    is Resource.Success -> Resource.Success(transform(data!!))
    is Resource.Loading -> Resource.Loading()
    is Resource.Error -> Resource.Error(message.orEmpty())
    is Resource.Auth -> Resource.Auth(message)
    is Resource.NetworkConnectionError -> Resource.NetworkConnectionError(message)
    is Resource.New -> Resource.New()
}
