package com.elverex.rogue.trade.presentation.common

import wallet.usecase.AccountTypeUseCase
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel
import com.elverex.rogue.common.model.InterestAccount
import app.async.Resource2 as Result
import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam
import com.elverex.rogue.trade.domain.model.TradePrices
import com.microsoft.appcenter.crashes.Crashes
import app.support2.formatNumberDefaults
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mu.KLogging as b_2
import app.variants.Outcome
import app.variants.Signal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.trade.TradeActionType
import app.trade.TradeCurrencySelector
import app.trade.TradeErrorType
import app.trade.TradeSharedObserver
import app.trade.TradeSharedPricesPoster
import app.trade.ConversionRateViewState as TradeSharedState
import app.trade.TradeSharedTransactionItem
import app.trade.TradeTransactionItem
import usecases.GetInterestAccountsUseCase
import usecases.GetTradingPricesUseCase

@HiltViewModel
class TradeSharedViewModel @Inject constructor(
    override var mystiqueRepository: MystiqueRepository,
    val getInterestAccountsUseCase: GetInterestAccountsUseCase,
    private val getTradingPricesUseCase: GetTradingPricesUseCase,
    val getAccountTypeUseCase: AccountTypeUseCase,
    application: Application,
) : PlaidViewModel(application) {

    /**
     * Holds the refresh loop started by restartTimer, which cancels the previous job before
     * launching a new one, so restartTimer never leaves two loops running.
     */
    var timerJob: Job? = null
    /**
     * formState is mutated in place and formStateLiveData wraps the same instance, so observers
     * learn of changes only when updatePrices posts it again.
     */
    @JvmField val formState = TradeSharedTransactionItem()
    val formStateLiveData = MutableLiveData(formState)
    /**
     * refreshTradePrice reads inputAmount from here, and updateAmounts writes the quoted source
     * and target amounts back into it.
     */
    val amountState = TradeTransactionItem()
    @JvmField var targetAmount: MutableLiveData<String> = MutableLiveData()
    @JvmField var sourceAmount: MutableLiveData<String> = MutableLiveData()
    val errorCode: MutableLiveData<TradeErrorType> = MutableLiveData()
    @JvmField val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false and is set back to false on every refresh; only updateConfirmButton turns it
     * on.
     */
    val confirmEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val timerState: MutableLiveData<TimerState> = MutableLiveData(TimerState.HIDE)
    @JvmField val tradePricesSource = MediatorLiveData<Result<TradePrices>>()
    @JvmField val estimatedValueSource = MediatorLiveData<Result<BigDecimal>>()
    @JvmField val interestAccountsSource = MediatorLiveData<Result<List<InterestAccount>>>()
    @JvmField val mediator = MediatorLiveData<TradeSharedState>()

    init {
        // tradePricesSource and estimatedValueSource feed the mediator through observers, while
        // interestAccountsSource is handled inline below.
        mediator.addSource(tradePricesSource, TradeSharedObserver(this, 0))
        mediator.addSource(interestAccountsSource) {
            // A failed interest-account load shows as the conversion rate's error state.
            val error = (interestAccountsSource.value as? Result.Failure)?.error
            // Only Signal and Outcome failures change the mediator; a Success or any other error
            // type leaves its value as it was.
            if (error is Signal) mediator.value = TradeSharedState.ErrorState(error)
            else if (error is Outcome) mediator.value = TradeSharedState.CoreErrorState(error)
        }
        mediator.addSource(estimatedValueSource, TradeSharedObserver(this, 1))
    }

    /**
     * Returns true exactly when the target currency is in externalTransferExcludedCurrencies.
     */
    fun isTradeAllowed(): Boolean {
        return TradeCurrencySelector.externalTransferExcludedCurrencies
            .contains(formState.targetCurrency)
    }

    fun restartTimer() {
        timerJob?.cancel()
        timerState.postValue(TimerState.HIDE)
        // Timeline: at 0s a refresh, at 60s EXCHANGE_RATE_EXPIRED, then at once a refresh and
        // EXCHANGE_RATE_UPDATED, HIDE at 62s and EXPIRED again at 122s, so every cycle after the
        // first lasts 62 seconds.
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Refresh the quote every minute; once it has expired, briefly show the updated state.
                var rateExpired = false
                while (isActive) {
                    refreshTradePrice()
                    // Clears the old error and disables confirm, so neither carries over to the
                    // new quote until updatePrices evaluates it.
                    errorCode.postValue(null)
                    confirmEnabled.postValue(false)
                    if (rateExpired) {
                        timerState.postValue(TimerState.EXCHANGE_RATE_UPDATED)
                        delay(Duration.ofSeconds(2).toMillis())
                        timerState.postValue(TimerState.HIDE)
                    }
                    delay(Duration.ofMinutes(1).toMillis())
                    timerState.postValue(TimerState.EXCHANGE_RATE_EXPIRED)
                    rateExpired = true
                }
            } catch (e: Exception) {
                logger.error(e) { "Error in restartTimer" }
            }
        }
    }

    private fun refreshTradePrice() {
        var currentInput = amountState.inputAmount
        // An empty input or a lone decimal point is sent as "0", so the request always carries a
        // numeric quantity.
        if (currentInput == "" || currentInput == ".") {
            currentInput = BigDecimal.ZERO.toString()
        }
        val tradeActionItem = formState.actionItem
        var source: String? = null
        var target: String? = null
        // For example, BUY with input "0.5" and isInputUsd false gives wantQuantity "0.5" and no
        // haveQuantity; SELL sets haveQuantity instead. When the input is in USD, both stay null
        // and the input goes in usdValue; other actions send neither quantity.
        when (tradeActionItem) {
            TradeActionType.BUY -> {
                target = if (!formState.isInputUsd) currentInput else null
            }

            TradeActionType.SELL -> {
                source = if (!formState.isInputUsd) currentInput else null
            }

            TradeActionType.ACH_BUY -> {
                target = if (!formState.isInputUsd) currentInput else null
            }

            else -> { }
        }

        val paramArgs = formState.run {
            // ACH buys are requested without a source currency.
            val sourceCurrencyArg = if (actionItem.code == "ach_buy") null else sourceCurrency
            RetrieveTradePriceParam(
                action = actionItem.code,
                wantCcy = targetCurrency,
                haveCcy = sourceCurrencyArg,
                wantQuantity = target,
                haveQuantity = source,
                usdValue = if (isInputUsd) currentInput else null
            )
        }
        // The parameters are a snapshot of formState at call time, so edits made afterwards reach
        // only the next refresh.
        @Suppress("UNCHECKED_CAST") getTradingPricesUseCase.execute(paramArgs, viewModelScope, TradeSharedPricesPoster(this) as (Result<TradePrices>) -> Unit)
    }

    fun updateAmounts() {
        // Precondition: tradePricesSource must hold a Success, since the cast throws on null or
        // Failure.
        val tradePricesSuccess =
            (tradePricesSource.value as Result.Success<TradePrices>).data
        amountState.setSourceAmount(tradePricesSuccess.sourceMoney.amount)
        amountState.setTargetAmount(tradePricesSuccess.targetMoney.amount)
        // The raw amounts are kept in amountState, and the formatted strings are posted for
        // display.
        targetAmount.postValue(tradePricesSuccess.targetMoney.amount.formatNumberDefaults())
        sourceAmount.postValue(tradePricesSuccess.sourceMoney.amount.formatNumberDefaults())
    }

    /**
     * Uses setValue on errorCode, which LiveData allows only on the main thread, unlike the
     * postValue calls elsewhere.
     */
    fun updatePrices() {
        val tradePricesSuccess =
            (tradePricesSource.value as Result.Success<TradePrices>).data
        // Only SELL uses sellRate; BUY, ACH_BUY and any other action use buyRate, and the result
        // is null when that rate or its quote is missing.
        val tradeExchangeRate: BigDecimal? = if (formState.actionItem == TradeActionType.SELL) {
            tradePricesSuccess.sellRate?.quote?.amount
        } else {
            tradePricesSuccess.buyRate?.quote?.amount
        }

        formState.exchangeRate = tradeExchangeRate
        // Only the first validation error is used, and only when there is input. Its code is
        // uppercased and matched to an enum name, so "abc" becomes valueOf("ABC"); a code with no
        // matching constant throws and falls back to UNKNOWN.
        if (tradePricesSuccess.validationErrors.isNotEmpty() && amountState.inputAmount.isNotEmpty()) {
            try {
                val firstError = tradePricesSuccess.validationErrors.first()
                val errorCode = firstError.code.uppercase()
                errorCode.let { code ->
                    this.errorCode.value = TradeErrorType.valueOf(code)
                }
            } catch (e: IllegalArgumentException) {
                Crashes.trackError(e, null, null)
                this.errorCode.value = TradeErrorType.UNKNOWN
            }
        } else {
            errorCode.value = null
        }

        formState.setTotalTradeValue(tradePricesSuccess.estimatedValue.amount)
        formState.referenceId = tradePricesSuccess.referenceId
        // Despite the name, this source receives the exchange rate chosen above, which may be
        // null.
        estimatedValueSource.postValue(Result.Success(formState.exchangeRate))
        // With empty input, confirm keeps the false value the refresh loop set.
        if (amountState.inputAmount.isNotEmpty()) {
            updateConfirmButton()
        }
        formStateLiveData.postValue(formState)
    }

    fun updateConfirmButton() {
        // A total of exactly zero counts as invalid; for example, totalTradeValue 0 keeps confirm
        // disabled even without an error.
        val validatedTradeValue = formState.totalTradeValue > BigDecimal.ZERO
        val hasError = errorCode.value != null
        // An ACH buy needs a sourceAccount; until one is set, confirm stays off whatever the
        // price.
        val achBuyRequiresBankAccount = formState.sourceAccount == null && formState.isAchBuy
        confirmEnabled.postValue(
            !hasError &&
                validatedTradeValue &&
                !achBuyRequiresBankAccount
        )
    }

    /**
     * Driven by restartTimer: HIDE, then EXCHANGE_RATE_EXPIRED after a minute, then
     * EXCHANGE_RATE_UPDATED for two seconds after the next refresh, then HIDE again.
     */
    enum class TimerState {
        HIDE, EXCHANGE_RATE_EXPIRED, EXCHANGE_RATE_UPDATED,
    }

    /**
     * Supplies the logger used in restartTimer's error handler.
     */
    companion object : b_2()
}
