/*
 * Holds the account-detail screen state for one currency and product type. accountCurrency and
 * accountType must be set before any loader runs, because several loaders read them to choose a
 * path or filter results. Each loader either runs a use case in viewModelScope or adds a
 * repository LiveData as a source. It turns the outcome into a Resource on a private
 * MediatorLiveData or MutableLiveData, which is exposed read-only. Transaction pages can replace
 * the list or be appended to it.
 */
package com.elverex.rogue.common.data.viewbinding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import activity.format.ActivityItemMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.async.BaseViewModel
import app.async.ParamUseCase
import app.async.Resource2 as UseCaseResult
import app.text.StringProvider
import app.ui2.RecurrentTradesAdapter
import app.variants.Outcome
import app.withdraw.data.WithdrawAddressRepository
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.data.AccountDetails
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import com.elverex.rogue.wallet.domain.model.ProductAccount
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import java.math.BigDecimal
import java.math.RoundingMode
import mu.KLogging as LoggerProvider
import recurring.DeleteRecurringTradeUseCase
import recurring.GetRecurringTradesUseCase
import transactions.query.TransactionListUseCase
import wallet.usecase.AccountUseCase

/**
 * Multiplier that turns the stored APY into a percentage figure; for example "0.05257" × 100 =
 * 5.257, which setScale(2, DOWN) in setApyInfo truncates to "5.25".
 */
private const val BIG_DECIMAL_APY_MULTIPLAYER = "100"

@HiltViewModel
class AccountDetailViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var withdrawRepository: WithdrawAddressRepository,
    var resourceProvider: StringProvider,
    private val loadActivitiesUseCase: TransactionListUseCase,
    private val getRecurringTradesUseCase: GetRecurringTradesUseCase,
    private val deleteRecurringTradeUseCase: DeleteRecurringTradeUseCase,
    private val accountsDetailsUseCase: AccountUseCase,
    private val customerId: String
) : BaseViewModel() {

    companion object : LoggerProvider()

    /**
     * Filters recurring trades, account details and APY lookups; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountCurrency: CurrencyEnum
    /**
     * Decides the branch taken by getRecurringTrades and loadApyInfo and is sent with the
     * account-details request, so it must be set before those calls.
     */
    lateinit var accountType: ProductAccount
    /**
     * Filled by setApyInfo with the whole success map, all currencies included, while _apyInfo
     * only carries the account currency's rate.
     */
    var apyInfoList: Map<CurrencyEnum, ApyInfo>? = null

    // bound observables
    private val _cryptoAddresses = MediatorLiveData<Resource<List<WithdrawCryptoAddress>>>()
    /**
     * Built on first access, so resourceProvider is only read when the mapper is first used.
     */
    val transactionItemBuilder by lazy { ActivityItemMapper(resourceProvider) }
    private val _paymentSettings = MediatorLiveData<Resource<RetrievePaymentSettingsResponse>>()
    private val _activities = MediatorLiveData<Resource<List<ActivityInfo>>>()
    private val _recurrentTrades =
        MediatorLiveData<Resource<List<RecurrentTradesAdapter.RecurrentTradeItem>>>()
    private val _deleteTrade = MediatorLiveData<Resource<RetrieveRecurrentTradeDto>>()
    /**
     * Receives only success or failure; no loading state is ever posted before the delete request.
     */
    val deleteTrade: LiveData<Resource<RetrieveRecurrentTradeDto>> = _deleteTrade
    private val _apyInfo = MediatorLiveData<Resource<List<String>>>()
    private val _accountDetails = MutableLiveData<Resource<List<AccountDetails>>>()

    // public observables
    val activities: LiveData<Resource<List<ActivityInfo>>> get() = _activities
    /**
     * True for every non-Success state, so an Error also counts as loading.
     */
    val isTransactionsLoading = activities.map { it !is Resource.Success }
    val accountDetails: LiveData<Resource<List<AccountDetails>>> get() = _accountDetails
    val apyInfo: LiveData<Resource<List<String>>> get() = _apyInfo
    val cryptoAddresses: LiveData<Resource<List<WithdrawCryptoAddress>>> get() = _cryptoAddresses
    val paymentSettings: LiveData<Resource<RetrievePaymentSettingsResponse>> get() = _paymentSettings
    val recurrentTrades: LiveData<Resource<List<RecurrentTradesAdapter.RecurrentTradeItem>>> get() = _recurrentTrades

    /**
     * A result that is neither Success nor Failure leaves _deleteTrade unchanged, and a failure
     * always carries the same fixed message.
     */
    fun deleteRecurringTrade(tradeId: String) {
        deleteRecurringTradeUseCase.execute(tradeId, viewModelScope) {
            when {
                it is UseCaseResult.Success -> _deleteTrade.value = Resource.Success(it.data)
                it is UseCaseResult.Failure -> _deleteTrade.value =
                    Resource.Error("Could not delete trade")
            }
        }
    }

    /**
     * Searches only the most recently delivered list; returns null when there is no value, no data
     * or no matching id.
     */
    fun getActivityById(id: String) = _activities.value?.data?.firstOrNull { id == it.id }

    fun getRecurringTrades() {
        when (accountType) {
            // Only these three types query the use case; every other type gets a fixed list
            // without a network call.
            ProductAccount.WALLET, ProductAccount.INTEREST, ProductAccount.CINDER_NIA -> {
                getRecurringTradesUseCase.execute(
                    ParamUseCase.None(),
                    viewModelScope
                ) {
                    when {
                        it is UseCaseResult.Success -> {
                            // Keeps trades where either side is the account currency; for a BTC
                            // account, both BTC→ETH and EUR→BTC are kept.
                            val trades = it.data.filter { trade ->
                                trade.wantCcy == accountCurrency || trade.haveCcy == accountCurrency
                            }

                            // HeaderItem always comes first; with no matching trades it is
                            // followed by EmptyItem instead of data rows.
                            val items = if (trades.isEmpty()) listOf(
                                RecurrentTradesAdapter.RecurrentTradeItem.HeaderItem,
                                RecurrentTradesAdapter.RecurrentTradeItem.EmptyItem
                            ) else {
                                listOf(RecurrentTradesAdapter.RecurrentTradeItem.HeaderItem) +
                                        trades.map { trade ->
                                            RecurrentTradesAdapter.RecurrentTradeItem.Data(
                                                trade
                                            )
                                        }
                            }
                            _recurrentTrades.postValue(Resource.Success(items))
                        }
                        it is UseCaseResult.Failure -> {
                            // Only Outcome errors surface as Error. Any other failure is posted as
                            // Loading, so observers stay in the loading state.
                            if (it.error is Outcome) {
                                _recurrentTrades.postValue(Resource.Error(it.error.toString()))
                            } else {
                                _recurrentTrades.postValue(Resource.Loading())
                            }
                        }
                    }
                }
            }
            else -> {
                // The list is set synchronously with value, unlike the postValue used in the
                // use-case branch.
                _recurrentTrades.value = Resource.Success(
                    listOf(
                        RecurrentTradesAdapter.RecurrentTradeItem.HeaderItem,
                        RecurrentTradesAdapter.RecurrentTradeItem.MovedToWalletItem
                    )
                )
            }
        }
    }

    fun loadAccountDetails() {
        accountsDetailsUseCase.execute(
            AccountUseCase.Params(customerId, accountType),
            viewModelScope
        ) {
            when {
                it is UseCaseResult.Success -> {
                    // The use case returns details for the account type; only entries in the
                    // account currency are kept, and an empty list is still a Success.
                    val result = it.data.filter { accountDetails ->
                        accountDetails.accountCurrency == accountCurrency
                    }

                    _accountDetails.postValue(Resource.Success(result))
                }
                it is UseCaseResult.Failure -> {
                    _accountDetails.postValue(Resource.Error(it.error.toString()))
                    // An Outcome failure is also forwarded to _error from BaseViewModel, besides
                    // the Error posted on the details stream.
                    if (it.error is Outcome) _error.postValue(it.error)
                }
            }
        }
    }

    fun loadApyInfo() {
        when (accountType) {
            // WALLET and CINDER_NIA report an empty success, BIA and INTEREST follow the
            // repository, and any other type leaves _apyInfo unchanged.
            ProductAccount.WALLET, ProductAccount.CINDER_NIA -> _apyInfo.postValue(Resource.Success(emptyList()))
            ProductAccount.BIA, ProductAccount.INTEREST -> _apyInfo.addSource(
                mystiqueRepository.loadApyInfo()
            ) { setApyInfo(it) }
            else -> Unit
        }
    }

    fun loadCryptoAddresses() {
        // Each repository emission is mirrored unchanged into _cryptoAddresses.
        _cryptoAddresses.addSource(withdrawRepository.observeAddresses()) {
            _cryptoAddresses.value = it
        }
    }

    fun reloadTransactionList(
        currencyCodes: List<CurrencyEnum>,
        page: Int,
        replace: Boolean = true
    ) {
        // The current list is captured before Loading is posted, so an appended page is added to
        // the items shown before this reload. With 20 prior items, replace=false and 20 new items,
        // the result holds 40.
        val previousActivities = _activities.value?.data ?: emptyList()
        _activities.postValue(Resource.Loading())
        loadActivitiesUseCase.execute(
            TransactionListUseCase.Params(
                customerId,
                currencyCodes,
                page,
                null,
                emptyList()
            ),
            viewModelScope
        ) {
            when {
                it is UseCaseResult.Failure ->
                    _activities.postValue(Resource.Error("Something went wrong retrieving activities."))
                it is UseCaseResult.Success -> {
                    _activities.postValue(
                        Resource.Success(
                            if (replace)
                                it.data.activities
                            else
                                previousActivities + it.data.activities
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors each payment-settings emission from the repository unchanged.
     */
    fun getPaymentSettings() {
        _paymentSettings.addSource(mystiqueRepository.loadPaymentSettings()) {
            _paymentSettings.value = it
        }
    }

    /**
     * Maps the repository's APY map to a one-element list holding the account currency's rate as
     * text, or to Auth, Loading or Error states.
     */
    private fun setApyInfo(res: Resource<Map<CurrencyEnum, ApyInfo>>) {
        if (res is Resource.Success) {
            apyInfoList = res.data

            val apyInfo = res.data?.get(accountCurrency)

            val formattedApy =
                if (apyInfo != null) {
                    try {
                        // BigDecimal(String) parses the value exactly. RoundingMode.DOWN truncates
                        // toward zero instead of rounding, so 5.259 becomes "5.25".
                        BigDecimal(apyInfo.apy).multiply(
                            BigDecimal(
                                BIG_DECIMAL_APY_MULTIPLAYER
                            )
                        ).setScale(2, RoundingMode.DOWN).toString()
                    } catch (error: Exception) {
                        ""
                    }
                } else null

            // Without an APY entry for the currency the rate stays empty, without a percent sign
            val formattedReturnRate = formattedApy?.let { "$it%" } ?: ""

            _apyInfo.value = Resource.Success(listOf(formattedReturnRate))
        } else if (isResponseResourceAuthError(res)) {
            _apyInfo.value = Resource.Auth(res.message)
        } else if (res !is Resource.Error && res !is Resource.NetworkConnectionError) {
            _apyInfo.value = Resource.Loading()
        } else {
            // Both Error and NetworkConnectionError collapse into one fixed message, and the
            // original message is dropped.
            _apyInfo.value = Resource.Error("Something went wrong retrieving APY data.")
        }
    }
}
