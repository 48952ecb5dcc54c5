/*
 * Handles the trade review step. reviewTradeTransaction holds the choices made on the review
 * screen. fillTradeRequest copies those choices and the entered amount into a Trade or
 * PostACHTrade request, and ensureInterestAccount checks that the target currency has an interest
 * account. The request then goes to a recurring use case or a one-off use case, depending on
 * whether the selected option has a frequency. postTrade runs these steps itself in that order.
 * The ACH path hands the work to CreateAchTradeContinuation, which receives this view model.
 * ViewState lists the outcomes a screen can show: a post-trade result, a core error or a signal
 * error.
 */
package com.elverex.rogue.trade.presentation.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel as c0_2
import androidx.lifecycle.MutableLiveData as s_2
import androidx.lifecycle.MutableLiveData as u_2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.common.model.InterestAccountCreation
import com.elverex.rogue.common.model.InterestAccountCreationContainer
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto
import com.elverex.rogue.trade.domain.model.PostACHTrade
import com.elverex.rogue.trade.domain.model.Trade
import androidx.lifecycle.viewModelScope
import app.trade.review.RecurrentTradeOption
import app.trade.review.ReviewTradeTransactionItem
import app.trade.review.CreateAchTradeContinuation
import app.trade.review.ReviewTradeResultObserver
import app.trade.review.ReviewTradeStatusObserver
import app.trade.TradeActionType as ActionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.trade.TradeSharedTransactionItem
import app.trade.TradeTransactionItem
import usecase.AchBuyUseCase
import usecase.AddInterestAccountUseCase
import usecase.ExchangesUseCase
import usecase.RecurringAchBuyUseCase
import usecase.RecurringOrdersUseCase
import app.variants.Outcome
import app.variants.Signal

/**
 * Hilt injects the use cases. SuccessTradeFragment reads this view model through
 * activityViewModels, so the review choices stay available on the success screen.
 */
@HiltViewModel
class ReviewTradeViewModel @Inject constructor(
    private val tradingRecurringOrdersUseCase: RecurringOrdersUseCase,
    private val tradingExchangesUseCase: ExchangesUseCase,
    private val tradingRecurringAchBuyUseCase: RecurringAchBuyUseCase,
    private val tradingAchBuyUseCase: AchBuyUseCase,
    private val addInterestAccountUseCase: AddInterestAccountUseCase
) : c0_2() {

    /**
     * Holds the selected recurrence option and the post status, and lives as long as the view
     * model. Later screens read the same instance after the trade.
     */
    @JvmField val reviewTradeTransaction = ReviewTradeTransactionItem()
    /**
     * viewState returns this same object, typed as read-only LiveData.
     */
    @JvmField val mutableViewState = s_2<ViewState>()

    val viewState: LiveData<ViewState>
        get() = mutableViewState

    /**
     * Set to Loading at the start of postTrade, before any request is built.
     */
    @JvmField val postTradeResult = u_2<Resource<RetrievePostTradeDto>>()

    // The ACH use cases under the names the ACH trade's coroutine (CreateAchTradeContinuation) uses.
    @JvmField val recurringAchBuyUseCase = tradingRecurringAchBuyUseCase
    @JvmField val achBuyUseCase = tradingAchBuyUseCase

    /** Places an ACH buy (recurring when an option is picked); the outcome arrives in viewState. */
    suspend fun postAchTrade(payload: PostACHTrade, shared: TradeSharedTransactionItem, item: TradeTransactionItem, accounts: List<InterestAccount>) {
        // Creates the continuation with a null completion and runs its body directly in the
        // caller's coroutine, passing this view model so the continuation can reach its public
        // fields and methods.
        CreateAchTradeContinuation(this, payload, shared, item, accounts, null).invokeSuspend(Unit)
    }

    /**
     * Places an exchange between two currencies (a recurring order when an option is picked), like
     * the ACH buy: the request takes the review's choices, the target gets an interest account,
     * and the outcome arrives in viewState.
     */
    @Suppress("UNCHECKED_CAST")
    fun postTrade(trade: Trade, shared: TradeSharedTransactionItem, item: TradeTransactionItem, accounts: List<InterestAccount>) {
        // Posted before anything else, so the pending state is queued while the request is filled
        // and the interest account is checked.
        postTradeResult.postValue(Resource.Loading())
        // If the option is null or has no frequency, the order is sent as a one-off exchange.
        val option = reviewTradeTransaction.getSelectedOption()
        // isAch is false and no ACH payload is passed, so only the Trade branch runs. The trade is
        // changed in place before it is sent.
        fillTradeRequest(option, trade, null, shared, item, false)
        ensureInterestAccount(accounts, shared)
        if (option?.frequency != null) {
            // Recurring orders report through ReviewTradeStatusObserver and one-off exchanges
            // through ReviewTradeResultObserver. Each observer is passed as a callback over
            // Resource2, together with viewModelScope.
            tradingRecurringOrdersUseCase.execute(trade, viewModelScope, ReviewTradeStatusObserver(this) as (app.async.Resource2<RetrievePostTradeDto>) -> Unit)
        } else {
            tradingExchangesUseCase.execute(trade, viewModelScope, ReviewTradeResultObserver(this) as (app.async.Resource2<RetrievePostTradeDto>) -> Unit)
        }
    }

    /**
     * Fills exactly one request: the ACH payload when isAch is true, otherwise the Trade, and the
     * other argument is ignored. When the input is in USD, usdValue is set from totalTradeValue.
     * Otherwise a quantity field is set, and which one depends on the path. Example: a one-off
     * SELL entered in coin units sets trade.haveQuantity to sourceAmount.toString().
     */
    fun fillTradeRequest(
        reviewOption: RecurrentTradeOption?,
        trade: Trade?,
        localAchParamsObj: PostACHTrade?,
        tradeSharedTransaction: TradeSharedTransactionItem,
        localTradeTransactionItem: TradeTransactionItem,
        isAch: Boolean
    ) {
        if (isAch) {
            if (reviewOption?.frequency != null) {
                // Safe calls leave a null payload untouched. The frequency is stored as its
                // backend value.
                localAchParamsObj?.frequency = reviewOption.frequency.backendValue
                localAchParamsObj?.dayOfExecution = reviewOption.dayOfExecution
                localAchParamsObj?.let {
                    if (tradeSharedTransaction.isInputUsd) {
                        it.usdValue = tradeSharedTransaction.totalTradeValue.toString()
                    } else {
                        // A recurring ACH buy entered in coin units asks for the target quantity.
                        it.wantQuantity = localTradeTransactionItem.targetAmount.toString()
                    }
                }
            } else {
                // A one-off ACH order sets only the amount. frequency and dayOfExecution keep
                // whatever the payload already held.
                if (tradeSharedTransaction.isInputUsd) {
                    localAchParamsObj?.usdValue = tradeSharedTransaction.totalTradeValue.toString()
                } else {
                    localAchParamsObj?.wantQuantity = localTradeTransactionItem.targetAmount.toString()
                }
            }
        } else {
            if (reviewOption?.frequency != null) {
                trade?.frequency = reviewOption.frequency.backendValue
                trade?.dayOfExecution = reviewOption.dayOfExecution
                // Every recurring non-ACH order is sent with action "sell", replacing any action
                // the trade already had.
                trade?.action = "sell"
                trade?.let {
                    if (tradeSharedTransaction.isInputUsd) {
                        it.usdValue = tradeSharedTransaction.totalTradeValue.toString()
                    } else {
                        // For a recurring order entered in coin units, the source quantity is sent
                        // whatever the action.
                        it.haveQuantity = localTradeTransactionItem.sourceAmount.toString()
                    }
                }
            } else {
                trade?.let {
                    if (tradeSharedTransaction.isInputUsd) {
                        it.usdValue = tradeSharedTransaction.totalTradeValue.toString()
                    } else {
                        // A one-off order in coin units sets wantQuantity for BUY and haveQuantity
                        // for SELL. Any other action leaves both fields unset.
                        if (tradeSharedTransaction.actionItem == ActionItem.BUY) {
                            it.wantQuantity = localTradeTransactionItem.targetAmount.toString()
                        }

                        if (tradeSharedTransaction.actionItem == ActionItem.SELL) {
                            it.haveQuantity = localTradeTransactionItem.sourceAmount.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates an account only when no given account matches the target currency, so an empty list
     * always leads to one being created. The code is lowercased: "BTC" becomes "btc".
     */
    fun ensureInterestAccount(interestAccounts: List<InterestAccount>, tradeTransaction: TradeSharedTransactionItem) {
        val hasTargetAccount =
            interestAccounts.any { it.currency == tradeTransaction.targetCurrency }

        if (!hasTargetAccount) {
            val interestAccount = InterestAccountCreation(tradeTransaction.targetCurrency.code.lowercase())
            addInterestAccountUseCase(params = InterestAccountCreationContainer(interestAccount), scope = viewModelScope)
        }
    }

    sealed class ViewState {
        class Success(val result: RetrievePostTradeDto) : ViewState() {
            /**
             * Identity is checked first as a shortcut. Any other type, including the sibling
             * states, compares unequal, and hashCode uses only the payload, as equals does.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false

                return result == other.result
            }

            override fun hashCode(): Int {
                return result.hashCode()
            }

            override fun toString(): String {
                return "Success(result=$result)"
            }
        }

        class CoreErrorState(val error: Outcome) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoreErrorState) return false

                return error == other.error
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return "CoreErrorState(error=$error)"
            }
        }

        class Error(val error: Signal) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false

                return error == other.error
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return "Error(error=$error)"
            }
        }
    }
}
