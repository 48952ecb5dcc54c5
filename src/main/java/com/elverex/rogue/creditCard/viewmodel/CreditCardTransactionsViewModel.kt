/*
 * Holds the paged list of credit card transactions as a Resource stream and starts loading it from
 * the first page. loadTransactions resets the query and the stream, then launches the load
 * coroutine in viewModelScope. Results come back through onDispatched, which hands them to
 * ResourceDispatcher with this view model as its target. mapToListItemType picks each row's layout
 * type from the transaction's indicator and status.
 */
package com.elverex.rogue.creditCard.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.model.CreditCardTransactionIndicator
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent
import com.elverex.rogue.creditCard.model.CreditCardTransactionStatus
import com.elverex.rogue.creditCard.model.CreditCardTransactionTypeListItem
import app.creditcard.api.CreditCardRepository
import androidx.lifecycle.viewModelScope
import app.autopay2.LoadCreditCardTransactionsCoroutine
import app.state.DispatchingObserver
import app.callback.ResourceDispatcher
import com.elverex.rogue.common.api.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreditCardTransactionsViewModel @Inject constructor(
    deadpoolRepository: CreditCardRepository,
    application: Application
) : com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel(application), DispatchingObserver.Target {

    @JvmField
    var query: String? = null
    /**
     * The stream starts with no value, and loadTransactions replaces it with Resource.New before
     * each load, so any earlier pages are dropped from it.
     */
    @JvmField
    val transactions = MediatorLiveData<com.elverex.rogue.common.api.Resource<List<CreditCardTransactionListComponent>>>()
    @JvmField
    var repository: CreditCardRepository = deadpoolRepository

    /**
     * Returns false for both a null and an empty query.
     */
    val hasQuery: Boolean
        get() = !query.isNullOrEmpty()

    companion object {
        @JvmStatic
        fun mapToListItemType(
            model: CreditCardTransactionsViewModel,
            transaction: CreditCardTransaction
        ): CreditCardTransactionTypeListItem {
            // Only PENDING splits the credit and debit types, while SETTLED, REVERSED and UNKNOWN
            // statuses all give the plain type; so a settled debit maps to DEBIT and a pending
            // credit maps to CREDIT_PENDING.
            val isPending = transaction.status == CreditCardTransactionStatus.PENDING
            return when (transaction.creditIndicator) {
                CreditCardTransactionIndicator.CREDIT -> {
                    if (isPending) {
                        CreditCardTransactionTypeListItem.CREDIT_PENDING
                    } else {
                        CreditCardTransactionTypeListItem.CREDIT
                    }
                }
                CreditCardTransactionIndicator.DEBIT -> {
                    if (isPending) {
                        CreditCardTransactionTypeListItem.DEBIT_PENDING
                    } else {
                        CreditCardTransactionTypeListItem.DEBIT
                    }
                }
                // UNKNOWN ignores the status entirely.
                CreditCardTransactionIndicator.UNKNOWN -> CreditCardTransactionTypeListItem.UNKNOWN
            }
        }
    }

    /** Starts the list again from its first page. */
    fun loadTransactions() {
        query = null
        transactions.value = Resource.New()
        // The load is tied to viewModelScope, so its job is cancelled when the view model is
        // cleared.
        viewModelScope.launch { LoadCreditCardTransactionsCoroutine(this@CreditCardTransactionsViewModel, null).invokeSuspend(Unit) }
    }

    /**
     * The first page of transactions (through DispatchingObserver): taken as ResourceDispatcher's
     * branch 12 takes the next ones (the next cursor is kept and the page is appended to the list).
     */
    override fun onDispatched(value: Any?) = ResourceDispatcher(this).onChanged(value)
}
