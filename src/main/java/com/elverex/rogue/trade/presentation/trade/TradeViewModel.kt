/*
 * Holds the trade screen's trading status and form data. loadTradingStatus sets state to loading
 * and runs the status use case in viewModelScope, passing a TradeResultObserver built on this view
 * model as the result callback. applyTradingStatus then copies the recurring pairs and flags from
 * a successful state into formState. It must only run once state holds Success.
 */
package com.elverex.rogue.trade.presentation.trade

import app.analytics.AnalyticsTracker as AnalyticsProvider
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.trade.domain.model.TradeStatus
import javax.inject.Inject
import app.trade.TradeTransactionItem
import app.trade2.TradeViewState
import usecase.GetTradingStatusUseCase
import androidx.lifecycle.viewModelScope
import app.async.ParamUseCase
import app.async.Resource2
import app.trade2.TradeResultObserver
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TradeViewModel @Inject constructor(
    private val getTradingStatusUseCase: GetTradingStatusUseCase,
) : ViewModel() {
    @JvmField var state: MediatorLiveData<TradeViewState<TradeStatus>> = MediatorLiveData()
    /**
     * The amount starts as the text "1.00", not as a number.
     */
    var amount = MutableLiveData("1.00")
    val formState = TradeTransactionItem()

    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    /** Loads the trading status (pairs, minimums, recurring options) into state. */
    @Suppress("UNCHECKED_CAST")
    fun loadTradingStatus() {
        state.value = TradeViewState.LoadingViewState
        // The unchecked cast turns the observer into the use case's callback type, which is why
        // the warning is suppressed.
        getTradingStatusUseCase(ParamUseCase.None(), viewModelScope, TradeResultObserver(this) as (Resource2<TradeStatus>) -> Unit)
    }

    fun applyTradingStatus() {
        // The cast throws if state is null, loading or any other non-Success value.
        val tradingStatus = (state.value as TradeViewState.Success<TradeStatus>).result
        formState.availableRecurringPairs = tradingStatus.availableRecurringPairs

        formState.recurringEnabled = tradingStatus.enabled
        formState.achTradingEnabled = tradingStatus.tradingAchEnabled
        formState.tradingDisclaimerEnabled = tradingStatus.usdi
    }
}
