/*
 * Loads the balances, account summary and recurring trades for one product account, and publishes
 * each as a Resource on its own LiveData. Three of the load methods post Loading first. Every load
 * that calls a use case runs it on viewModelScope and maps the Resource2 callback to Success or
 * Error. In the balance and account loads, failures whose error is an Outcome are also posted to
 * the inherited _error stream. accountType must be assigned before any load method runs.
 */
package com.elverex.rogue.common.data.viewbinding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.async.BaseViewModel as AsyncViewModel
import app.async.ParamUseCase
import app.async.Resource2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.BalanceInfo
import com.elverex.rogue.wallet.domain.model.BalancesParam
import com.elverex.rogue.wallet.domain.model.ProductAccount
import java.math.BigDecimal
import recurring.GetRecurringTradesUseCase
import app.ui2.InterestAccountData
import app.ui2.RecurrentTradesAdapter.RecurrentTradeItem
import app.ui2.RecurrentTradesAdapter.RecurrentTradeItem.EmptyItem
import app.ui2.RecurrentTradesAdapter.RecurrentTradeItem.HeaderItem
import app.ui2.RecurrentTradesAdapter.RecurrentTradeItem.MovedToWalletItem
import app.ui2.RecurrentTradesAdapter.RecurrentTradeItem.Data as TradeItem
import wallet.usecase.AccountLookupUseCase
import wallet.usecase.BalancesUseCase
import app.variants.Outcome

/**
 * Gives a Failure's error the name throwable, which the callbacks below use for messages and
 * Outcome checks.
 */
private val Resource2.Failure.throwable get() = error

@HiltViewModel
class InterestAccountViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    private val balancesInfoUseCase: BalancesUseCase,
    private val interestAccountDataUseCase: AccountLookupUseCase,
    private val getRecurringTradesUseCase: GetRecurringTradesUseCase,
    private val customerId: String,
) : AsyncViewModel() {

    /**
     * Read by every load method; calling one before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountType: ProductAccount

    /**
     * The writable mediators stay private, and the getters below expose them only as read-only
     * LiveData.
     */
    private val _recurrentTrades = MediatorLiveData<Resource<List<RecurrentTradeItem>>>()
    private val _interestAccountMainData = MediatorLiveData<Resource<List<InterestAccountData>>>()
    private val _interestAccountWithUSDValue = MediatorLiveData<Resource<List<BalanceInfo>>>()
    private val _availableWithdrawBalancesWithUSDValue =
        MediatorLiveData<Resource<List<BalanceInfo>>>()

    val recurrentTrades: LiveData<Resource<List<RecurrentTradeItem>>> get() = _recurrentTrades
    val interestAccountMainData: LiveData<Resource<List<InterestAccountData>>> get() = _interestAccountMainData
    val interestAccountWithUSDValue: LiveData<Resource<List<BalanceInfo>>> get() = _interestAccountWithUSDValue
    val availableWithdrawBalancesWithUSDValue: LiveData<Resource<List<BalanceInfo>>> get() = _availableWithdrawBalancesWithUSDValue

    fun loadAccountBalances() {
        _interestAccountWithUSDValue.postValue(Resource.Loading())
        // Uses BalancesParam.TOTAL, while loadWithdrawAccountBalances asks the same use case for
        // WITHDRAWAL balances.
        balancesInfoUseCase(
            BalancesUseCase.Params(
                customerId,
                accountType,
                BalancesParam.TOTAL
            ),
            viewModelScope
        ) {
            // Success keeps only positive crypto balances, ordered by USD value from largest to
            // smallest. For example, 0 BTC, 2 ETH worth 100 and 1 SOL worth 300 become [SOL, ETH].
            when (it) {
                is Resource2.Success -> _interestAccountWithUSDValue.postValue(
                    Resource.Success(
                        it.data.filter { balanceInfo ->
                            balanceInfo.cryptoBalance > BigDecimal.ZERO
                        }.sortedByDescending { balanceInfo ->
                            BigDecimal(balanceInfo.usdValue)
                        })
                )

                is Resource2.Failure -> {
                    _interestAccountWithUSDValue.postValue(Resource.Error(it.throwable.toString()))
                    // Only Outcome errors are forwarded to the inherited _error, which is cast to
                    // MutableLiveData so it can be posted to. Other errors reach only this
                    // stream's Error message.
                    it.throwable.takeIf { throwable -> throwable is Outcome }?.let { outcome ->
                        (_error as MutableLiveData<Outcome>).postValue(outcome as Outcome)
                    }
                }
            }
        }
    }

    fun loadInterestAccountMainData() {
        _interestAccountMainData.postValue(Resource.Loading())
        interestAccountDataUseCase(
            AccountLookupUseCase.Params(
                customerId,
                accountType
            ),
            viewModelScope
        ) {
            // The single account record is wrapped in a one-element list because this stream's
            // Resource type holds a list.
            when (it) {
                is Resource2.Success -> _interestAccountMainData.postValue(
                    Resource.Success(data = listOf(it.data))
                )

                is Resource2.Failure -> {
                    _interestAccountMainData.postValue(Resource.Error(it.throwable.toString()))
                    it.throwable.takeIf { throwable -> throwable is Outcome }?.let { outcome ->
                        (_error as MutableLiveData<Outcome>).postValue(outcome as Outcome)
                    }
                }
            }
        }
    }

    fun loadRecurringTrades() {
        // Only these three account types fetch trades. Any other type gets a header and a
        // moved-to-wallet row at once, with no Loading state.
        if (accountType == ProductAccount.WALLET ||
            accountType == ProductAccount.INTEREST ||
            accountType == ProductAccount.CINDER_NIA
        ) {
            getRecurringTradesUseCase(ParamUseCase.None(), viewModelScope) {
                // Failures post only an Error here; unlike the balance and account loads, an
                // Outcome error is not forwarded to _error.
                when (it) {
                    is Resource2.Success -> {
                        // The header always comes first. An empty result adds an empty placeholder
                        // row; otherwise there is one row per trade, in the order returned.
                        val recurringTradeItems = if (it.data.isEmpty()) {
                            listOf(HeaderItem, EmptyItem)
                        } else {
                            listOf(HeaderItem) + it.data.map { trade -> TradeItem(trade) }
                        }
                        _recurrentTrades.postValue(Resource.Success(recurringTradeItems))
                    }

                    is Resource2.Failure ->
                        _recurrentTrades.postValue(Resource.Error(it.throwable.toString()))
                }
            }
        } else {
            // setValue delivers synchronously, so this branch must run on the main thread, unlike
            // the postValue calls elsewhere.
            _recurrentTrades.setValue(
                Resource.Success(
                    data = listOf(
                        HeaderItem,
                        MovedToWalletItem
                    )
                )
            )
        }
    }

    fun loadWithdrawAccountBalances() {
        _availableWithdrawBalancesWithUSDValue.postValue(Resource.Loading())
        balancesInfoUseCase(
            BalancesUseCase.Params(
                customerId,
                accountType,
                BalancesParam.WITHDRAWAL
            ),
            viewModelScope
        ) { result ->
            val updatedWithdrawBalances = when (result) {
                is Resource2.Success -> {
                    // Applies the same filtering and descending USD ordering as
                    // loadAccountBalances, here to withdrawable balances.
                    Resource.Success(
                        result.data.filter { balanceInfo ->
                            balanceInfo.cryptoBalance > BigDecimal.ZERO
                        }.sortedByDescending { balanceInfo ->
                            BigDecimal(balanceInfo.usdValue)
                        }
                    )
                }

                is Resource2.Failure -> {
                    // The Outcome is forwarded before the Error value is built, and the single
                    // postValue below publishes whichever branch produced the result.
                    result.throwable.takeIf { throwable -> throwable is Outcome }
                        ?.let { outcome ->
                            (_error as MutableLiveData<Outcome>).postValue(outcome as Outcome)
                        }
                    Resource.Error(result.throwable.toString())
                }
            }
            _availableWithdrawBalancesWithUSDValue.postValue(updatedWithdrawBalances)
        }
    }
}
