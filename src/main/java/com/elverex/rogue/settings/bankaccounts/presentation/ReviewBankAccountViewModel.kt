package com.elverex.rogue.settings.bankaccounts.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bankaccount.ui.PaymentMethodState
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import app.settings.payments.AddPaymentMethod

class ReviewBankAccountViewModel(
    private val addPaymentMethodUseCase: AddPaymentMethod
) : ViewModel() {
    /**
     * Starts with no value, so observers get no callback until a state is set.
     */
    val paymentMethodData: MutableLiveData<PaymentMethodState<PaymentMethod>> = MutableLiveData()
}
