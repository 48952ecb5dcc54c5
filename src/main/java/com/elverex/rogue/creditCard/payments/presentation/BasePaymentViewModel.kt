/*
 * Keeps the list of payment-method selector items that the screen shows. fetchPayments loads
 * methods through the use case in viewModelScope and posts them after sortedAndMappedPayments. A
 * failure reaches the inherited _error only when its error is an Outcome. selectPaymentMethod and
 * updateSelection then rewrite that same list.
 */
package com.elverex.rogue.creditCard.payments.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.async.BaseViewModel
import app.async.ParamUseCase
import app.async.Resource2
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import com.elverex.rogue.creditCard.payments.data.sortedAndMappedPayments
import app.variants.Outcome
import payments.PaymentMethodsContinuation

open class BasePaymentViewModel(val getPaymentsUseCase: PaymentMethodsContinuation) : BaseViewModel() {

    val paymentMethodItems = MutableLiveData<List<PaymentMethodSelectorItem>>()


    /**
     * Replaces the whole list with one selected item, dropping any fetched methods; it uses
     * setValue, so it must run on the main thread.
     */
    fun selectPaymentMethod(method: PaymentMethod) {
        val item = PaymentMethodSelectorItem(method, true)
        paymentMethodItems.value = listOf(item)
    }

    fun fetchPayments() {
        getPaymentsUseCase.execute(ParamUseCase.None(), viewModelScope) {
            when (it) {
                is Resource2.Success<*> -> paymentMethodItems.postValue((it.data as List<PaymentMethod>).sortedAndMappedPayments())
                is Resource2.Failure -> (it.error as? Outcome)?.let { outcome ->
                    (_error as MutableLiveData<Outcome>).postValue(outcome)
                }
            }
        }
    }

    /**
     * Marks every item whose id equals the given item's id as selected and clears the rest; while
     * the list is still unset it does nothing and returns null.
     */
    fun updateSelection(item: PaymentMethodSelectorItem) = paymentMethodItems.value?.let { selectors ->
        paymentMethodItems.postValue(selectors.map {
            it.copy(isSelected = it.paymentMethod.id == item.paymentMethod.id)
        })
    }
}
