/*
 * Holds the shared state for the trade screens: one mutable TradeTransactionModel plus LiveData
 * for prices, the exchange rate, validation errors, the rate timer and whether the trade can be
 * submitted. Construction starts a one-time load of interest accounts. restartTimer runs a loop
 * that calls fetchTradePrices once a minute, and each price result is posted into
 * tradePricesMutable. updateRates then copies the latest prices into the transaction, sets
 * tradeError and calls updateSubmitEnabled. updateRates reads tradePrices.value and writes
 * tradeError with setValue, so it is useful only after a price result has arrived, and it must run
 * on the main thread.
 */
package com.elverex.rogue.trade.viewmodel

import account.AccountTypeUseCase
import analytics.TradeEventLogger
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.RetrieveTradePostResponse
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.common.model.InterestAccountCreation
import com.elverex.rogue.common.model.InterestAccountCreationContainer
import com.elverex.rogue.common.model.MystiqueTradeStatus
import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam
import com.elverex.rogue.trade.model.TradeAction
import com.elverex.rogue.trade.model.TradeError
import com.elverex.rogue.trade.model.TradePrices
import com.elverex.rogue.trade.model.TradeTransactionModel
import com.microsoft.appcenter.crashes.Crashes
import core.InterestAccountCreationCallback
import core.InterestAccountsResult
import core.UseCase
import format.formatAmount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mu.KLogging as LoggerBase
import app.ui.util.parseAmount
import usecase.AddInterestAccountUseCase
import usecase.GetInterestAccountsUseCase
import usecase.GetTradingPricesUseCase
import usecase.GetTradingStatusUseCase
import usecase.TradingAchBuyUseCase
import usecase.TradingExchangesUseCase
import usecase.TradingRecurringAchBuyUseCase
import usecase.TradingRecurringOrdersUseCase
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.util.Locale

/**
 * The constructor parameters are copied into the public fields in init, which lets the companion
 * functions reach the use cases through the model argument.
 */
class TradeSharedViewModel(
    override var mystiqueRepository: MystiqueRepository,
    getInterestAccountsUseCase: GetInterestAccountsUseCase,
    getTradingStatusUseCase: GetTradingStatusUseCase,
    getTradingPricesUseCase: GetTradingPricesUseCase,
    tradingRecurringOrdersUseCase: TradingRecurringOrdersUseCase,
    tradingExchangesUseCase: TradingExchangesUseCase,
    tradingRecurringAchBuyUseCase: TradingRecurringAchBuyUseCase,
    tradingAchBuyUseCase: TradingAchBuyUseCase,
    addInterestAccountUseCase: AddInterestAccountUseCase,
    getAccountTypeUseCase: AccountTypeUseCase,
    application: Application
) : PlaidViewModel(application) {

    /**
     * Values posted by the restartTimer loop: HIDE at each restart and two seconds after an
     * update, EXCHANGE_RATE_EXPIRED after each minute, and EXCHANGE_RATE_UPDATED when prices are
     * fetched again after an expiry.
     */
    enum class RateTimerState {
        HIDE, EXCHANGE_RATE_EXPIRED, EXCHANGE_RATE_UPDATED
    }

    val tradingStatusUseCase: GetTradingStatusUseCase
    val tradingPricesUseCase: GetTradingPricesUseCase
    val tradingRecurringOrdersUseCase: TradingRecurringOrdersUseCase
    val tradingExchangesUseCase: TradingExchangesUseCase
    val tradingRecurringAchBuyUseCase: TradingRecurringAchBuyUseCase
    val tradingAchBuyUseCase: TradingAchBuyUseCase
    val addInterestAccountUseCase: AddInterestAccountUseCase
    val accountTypeUseCase: AccountTypeUseCase

    /**
     * These functions take the view model as a parameter. Being in its companion, they can write
     * private members such as tradePricesMutable.
     */
    companion object : LoggerBase() {

        /**
         * Only the data of the current interestAccounts value is checked. If accounts are not
         * loaded yet or failed to load, data is null, no match is found and creation is requested.
         * Example: target BTC with accounts [ETH] creates an account for "btc". The creation
         * result goes to InterestAccountCreationCallback, and interestAccounts is not refreshed
         * here.
         */
        fun createInterestAccountIfNeeded(model: TradeSharedViewModel) {
            val currentAccounts = model.interestAccounts.value?.data
            var accountAlreadyCreated = false
            currentAccounts?.forEach { acc ->
                if (acc.currency == model.tradeTransaction.targetCurrency) accountAlreadyCreated = true
            }

            if (!accountAlreadyCreated) {
                // The currency code is lowercased with Locale.ROOT, so the device locale cannot
                // change the letters.
                model.addInterestAccountUseCase.execute(InterestAccountCreationContainer(InterestAccountCreation(model.tradeTransaction.targetCurrency.code.toLowerCase(Locale.ROOT))),
                    model.viewModelScope, InterestAccountCreationCallback)
            }
        }

        /**
         * Maps the typed amount onto at most one of three request fields, chosen by action and by
         * whether the input is in USD. Every other action sends no amount.
         */
        fun fetchTradePrices(model: TradeSharedViewModel) {
            // Partial input is sent as zero: "" and "." become "0", while "1." is passed through
            // unchanged.
            val inputAmount = if (model.tradeTransaction.inputAmount != "" && model.tradeTransaction.inputAmount != ".") {
                model.tradeTransaction.inputAmount
            }else {
                BigDecimal.ZERO.toString()
            }

            val sourceAmount: String?
            val sourceFiat: String?
            val targetAmount: String?

            when(model.tradeTransaction.action){
                // For buys, a USD input is the fiat to spend (sourceFiat), and a crypto input is
                // the amount to receive (targetAmount).
                TradeAction.BUY, TradeAction.ACH_BUY -> {
                    if (model.tradeTransaction.isInputUSD()) {
                        sourceFiat = inputAmount
                        sourceAmount = null
                        targetAmount = null
                    } else {
                        sourceFiat = null
                        sourceAmount = null
                        targetAmount = inputAmount
                    }
                }
                TradeAction.SELL -> {
                    if (model.tradeTransaction.isInputUSD()) {
                        // getting crypto equivalent to usd sellAmount
                        sourceFiat = inputAmount
                        sourceAmount = null
                        targetAmount = null
                    } else {
                        // getting usd equivalent to crypto sellAmount
                        sourceFiat =null
                        sourceAmount = inputAmount
                        targetAmount = null
                    }
                }
                else -> {
                    sourceFiat = null
                    sourceAmount = null
                    targetAmount = null
                }
            }

            // sourceCurrency is left out only for ACH buys, matched by backendValue. Recurring
            // pricing is always requested.
            val retrieveTradePriceParam = RetrieveTradePriceParam(
                isBuying = model.tradeTransaction.action.backendValue,
                targetCurrency = model.tradeTransaction.targetCurrency,
                sourceCurrency = if (model.tradeTransaction.action.backendValue != TradeAction.ACH_BUY.backendValue) model.tradeTransaction.sourceCurrency else null,
                sourceAmount = sourceAmount,
                sourceFiat = sourceFiat,
                targetAmount = targetAmount,
                includeRecurring = true)

            // postValue is used because the callback thread is not fixed here.
            model.tradingPricesUseCase.execute(retrieveTradePriceParam, model.viewModelScope) {
                model.tradePricesMutable.postValue(it)
            }
        }
    }

    /**
     * One instance is mutated in place for the whole view model's life. The LiveData reposts this
     * same reference, so observers see the changed fields rather than a new object.
     */
    val tradeTransaction = TradeTransactionModel()
    val tradeTransactionLiveData = MutableLiveData<TradeTransactionModel>(tradeTransaction)

    //region Mystique LiveData
    var targetAmountText = MutableLiveData<String>()
    var sourceAmountText = MutableLiveData<String>()

    var tradeStatus = MediatorLiveData<Resource<MystiqueTradeStatus>>()

    /**
     * Written only by fetchTradePrices and exposed read-only through tradePrices.
     */
    private val tradePricesMutable = MediatorLiveData<Resource<TradePrices>>()
    val tradePrices: LiveData<Resource<TradePrices>> get() = tradePricesMutable

    val refreshEnabled = MutableLiveData<Boolean>(true)
    /**
     * Kept so that each restartTimer call can cancel the previous loop, which means at most one
     * refresh loop runs.
     */
    var restartTimerJob: Job? = null
    var tradeEventLogger: TradeEventLogger? = null
    val exchangeRate = MutableLiveData<Resource<BigDecimal>>()

    private val tradePostResultMutable = MutableLiveData<Resource<RetrieveTradePostResponse>>()

    private val tradePostResultSource = MediatorLiveData<Resource<RetrieveTradePostResponse>>()

    val tradePostResult: LiveData<Resource<RetrieveTradePostResponse>> get() = tradePostResultSource

    val tradeError = MutableLiveData<TradeError?>()

    val booleanFlag = MutableLiveData<Boolean>()

    val canSubmit = MutableLiveData<Boolean>(false)

    val rateTimerState = MutableLiveData<RateTimerState>(RateTimerState.HIDE)

    /**
     * Filled once by the request in init and read by createInterestAccountIfNeeded.
     */
    val interestAccounts = MutableLiveData<Resource<List<InterestAccount>>>()

    init {
        this.tradingStatusUseCase = getTradingStatusUseCase
        this.tradingPricesUseCase = getTradingPricesUseCase
        this.tradingRecurringOrdersUseCase = tradingRecurringOrdersUseCase
        this.tradingExchangesUseCase = tradingExchangesUseCase
        this.tradingRecurringAchBuyUseCase = tradingRecurringAchBuyUseCase
        this.tradingAchBuyUseCase = tradingAchBuyUseCase
        this.addInterestAccountUseCase = addInterestAccountUseCase
        this.accountTypeUseCase = getAccountTypeUseCase

        getInterestAccountsUseCase.execute(UseCase.InterestAccountsRequest(), viewModelScope) {
            when (it) {
                is InterestAccountsResult.Success -> {
                    interestAccounts.postValue(Resource.Success(it.accounts))
                }
                is InterestAccountsResult.Error -> {
                    // A failed load posts an Error whose data is null, which
                    // createInterestAccountIfNeeded treats as having no accounts.
                    interestAccounts.postValue(Resource.Error("Could not retrieve interest accounts"))
                }
            }
        }
    }

    /**
     * waitForUserInput is stored in refreshEnabled, which hasPendingInput reads to decide whether
     * errors and submit state apply.
     */
    fun restartTimer(waitForUserInput: Boolean) {

        restartTimerJob?.cancel()

        rateTimerState.postValue(RateTimerState.HIDE)

        refreshEnabled.postValue(waitForUserInput)

        // Refreshes prices every minute and marks the rate as expired in between
        restartTimerJob = viewModelScope.launch(Dispatchers.Default) {
            try {
                var rateExpired = false
                while (isActive) {
                    fetchTradePrices(this@TradeSharedViewModel)

                    // Each cycle resets the error and submit state until updateRates fills them
                    // from the new prices.
                    tradeError.postValue(null)
                    canSubmit.postValue(false)

                    exchangeRate.postValue(Resource.Loading())

                    if (rateExpired) {
                        rateTimerState.postValue(RateTimerState.EXCHANGE_RATE_UPDATED)
                        delay(Duration.ofSeconds(2).toMillis())
                        rateTimerState.postValue(RateTimerState.HIDE)
                    }
                    delay(Duration.ofMinutes(1).toMillis())
                    rateTimerState.postValue(RateTimerState.EXCHANGE_RATE_EXPIRED)
                    rateExpired = true
                }
            } catch (ex: Exception) {
                logger.error(ex) { "Error in restartTimer" }
            }
        }
    }

    /**
     * Input counts as pending if refreshing is enabled or the user has typed anything.
     */
    private fun hasPendingInput(): Boolean {
        return refreshEnabled.value == true || tradeTransaction.inputAmount.isNotEmpty()
    }

    /**
     * Does nothing useful until a price result is present. Without data it posts an Error for
     * exchangeRate and leaves the transaction unchanged.
     */
    fun updateRates() {
        val tradePrices = this.tradePrices.value?.data
        if (tradePrices != null) {
            // SELL takes the sell quote and every other action takes the buy quote. A missing
            // quote leaves exchangeRate null.
            if (tradeTransaction.action == TradeAction.SELL) {
                tradeTransaction.exchangeRate = tradePrices.sellRate?.quote?.amount
            } else {
                tradeTransaction.exchangeRate = tradePrices.buyRate?.quote?.amount
            }

            // Set Mystique Error Message
            if (tradePrices.validationErrors.isNotEmpty() && hasPendingInput()) {
                try {
                    tradeError.value =
                        TradeError.valueOf(tradePrices.validationErrors.first().code!!.uppercase())
                } catch (e: IllegalArgumentException) {
                    Crashes.trackError(e, null, null)
                    tradeError.value = TradeError.UNKNOWN
                }
            } else {
                tradeError.value = null
            }
            // Both sides are set to scale 8 because BigDecimal equality also compares scale.
            // Rounding UP keeps tiny inputs non-zero: 0.000000001 becomes 0.00000001, which does
            // not count as zero.
            if (parseAmount(tradeTransaction.inputAmount).setScale(8, RoundingMode.UP) ==
                BigDecimal.ZERO.setScale(8, RoundingMode.UP)) {
                // For a zero input the display texts are not posted, so they keep their previous
                // values.
                tradeTransaction.targetAmount = BigDecimal.ZERO
                tradeTransaction.sourceAmount = BigDecimal.ZERO
            } else {
                tradeTransaction.sourceAmount = tradePrices.sourceMoney.amount
                tradeTransaction.targetAmount = tradePrices.targetMoney.amount
                targetAmountText.postValue("${tradePrices.targetMoney.amount.formatAmount()} ${tradeTransaction.targetCurrency.code}")
                sourceAmountText.postValue("${tradePrices.sourceMoney.amount.formatAmount()} ${tradeTransaction.sourceCurrency.code}")
            }
            tradeTransaction.totalTradeValue = tradePrices.estimatedValue.amount
            tradeTransaction.inputAmount = tradeTransaction.inputAmount
            tradeTransaction.referenceId = tradePrices.referenceId

            // This can post Success(null) when the chosen quote had no amount.
            exchangeRate.postValue(Resource.Success(tradeTransaction.exchangeRate))

            // Without pending input, canSubmit keeps the false value set by the timer loop.
            if (hasPendingInput()) {
                updateSubmitEnabled()
            }
            tradeTransactionLiveData.postValue(tradeTransaction)
        } else {
            exchangeRate.postValue(Resource.Error("error with rate"))
        }
    }

    /**
     * Submit is allowed only when there is no tradeError, the estimated total is above zero, and
     * an ACH action has a source account. For example, a totalTradeValue of 0 or an ACH buy with a
     * null sourceAccount gives false. It reads tradeError.value, so it depends on updateRates
     * having set the error first.
     */
    fun updateSubmitEnabled() {
        val likelySuccess = tradeTransaction.totalTradeValue > BigDecimal.ZERO
        val errorsPresent = tradeError.value != null
        val sourceAccountMissing = tradeTransaction.isActionACH() && tradeTransaction.sourceAccount == null
        val canSubmit = !errorsPresent && likelySuccess && !sourceAccountMissing
        this.canSubmit.postValue(canSubmit)
    }
}
