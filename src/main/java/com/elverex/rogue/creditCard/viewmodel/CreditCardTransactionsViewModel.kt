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
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.model.CreditCardTransactionPaginated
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
    @JvmField
    val transactions = MediatorLiveData<com.elverex.rogue.common.api.Resource<List<CreditCardTransactionListComponent>>>()
    @JvmField
    var repository: CreditCardRepository = deadpoolRepository

    /**
     * A null query and an empty query both count as no query.
     */
    val hasQuery: Boolean
        get() = !query.isNullOrEmpty()

    companion object {
        // JvmStatic exposes this as a static method on the class for Java callers.
        @JvmStatic
        fun mapToListItemType(
            model: CreditCardTransactionsViewModel,
            transaction: CreditCardTransaction
        ): CreditCardTransactionTypeListItem {
            // Only PENDING counts as pending. SETTLED, REVERSED and UNKNOWN statuses map to the
            // non-pending types.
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
                // An unknown indicator maps to UNKNOWN whatever the status.
                CreditCardTransactionIndicator.UNKNOWN -> CreditCardTransactionTypeListItem.UNKNOWN
            }
        }
    }

    /** Starts the list again from its first page. */
    fun loadTransactions() {
        query = null
        transactions.value = Resource.New()
        viewModelScope.launch { LoadCreditCardTransactionsCoroutine(this@CreditCardTransactionsViewModel, null).invokeSuspend(Unit) }
    }

    /**
     * Each page of transactions (the first through DispatchingObserver, the next ones through
     * ResourceDispatcher's branch 12): the next cursor is kept and the page is appended to the list.
     */
    override fun onDispatched(value: Any?) {
        val target = this
                run {
                    val resource =
                        value as Resource<CreditCardTransactionPaginated>
                    when (resource) {
                        is Resource.New -> target.transactions.value = Resource.New()
                        is Resource.Loading -> Unit
                        is Resource.Success -> {
                            // callback is Unit when data is present, because the lambda ends in an
                            // assignment. It is null only when a Success carries no data, and that
                            // case is turned into an Error below.
                            val callback = resource.data?.let { validPaginatedData ->
                                // Update query params for next page
                                target.query = validPaginatedData.nextCursor
                                val componentList =
                                    validPaginatedData.transactions.map {
                                        CreditCardTransactionListComponent.CreditCardTransactionListItem(
                                            it.merchant.displayName?.replace(
                                                "\\s+".toRegex(),
                                                " "
                                            ), // Removing new lines and extra spaces
                                            it.transactedAt,
                                            it.amount,
                                            mapToListItemType(
                                                target, it
                                            ),
                                            it,
                                            it.id
                                        )
                                    }
                                // New pages are appended to whatever list is already held. After a
                                // New state there is no data, so the first page starts a fresh
                                // list.
                                val updatedComponentList =
                                    target.transactions.value?.data?.plus(componentList)
                                target.transactions.value = Resource.Success(
                                    data = updatedComponentList ?: componentList
                                )
                            }
                            callback ?: run {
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
}
