/*
 * Turns a reviewed bank account into a create-payment request and hands it to the AddPaymentMethod
 * use case. The fragment calls addPaymentMethod with its navigation item. The item's fields are
 * wrapped in the nested CreatePaymentModel, PaymentModel and PaymentModelAttributes objects. The
 * use case also gets viewModelScope and a ReviewBankAccountResultHandler built around this view
 * model. paymentMethodData is the LiveData the fragment observes.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bankaccount.ui.PaymentMethodState
import app.bankaccount.ui.ReviewBankAccountResultHandler
import com.elverex.rogue.creditCard.model.CreatePaymentModel
import com.elverex.rogue.creditCard.model.PaymentModel
import com.elverex.rogue.creditCard.model.PaymentModelAttributes
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.settings.bankaccounts.model.AddBankAccountItem
import app.settings.payments.AddPaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewBankAccountViewModel @Inject constructor(
    private val addPaymentMethodUseCase: AddPaymentMethod
) : ViewModel() {
    /**
     * Exposed as a plain field rather than through a getter, so Java code reads it directly.
     */
    @JvmField
    val paymentMethodData: MutableLiveData<PaymentMethodState<PaymentMethod>> = MutableLiveData()

    /**
     * Adds the reviewed account as a payment method of the card (POST payment_methods); the
     * result arrives in paymentMethodData through ReviewBankAccountResultHandler.
     */
    fun addPaymentMethod(item: AddBankAccountItem) {
        val model = CreatePaymentModel(
            PaymentModel(
                PaymentModelAttributes(
                    accountNumber = item.accountNumber,
                    accountType = item.accountType.uppercase(),
                    name = item.nickname,
                    routingNumber = item.routingNumber
                )
            )
        )
        // Passing viewModelScope ties the work to this view model, so it is cancelled when the
        // view model is cleared.
        addPaymentMethodUseCase.execute(model, viewModelScope, ReviewBankAccountResultHandler(this))
    }
}
