package com.elverex.rogue.creditCard.payments.presentation

import androidx.lifecycle.MutableLiveData
import app.async.BaseViewModel
import app.variants.Choice
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import payments.PostPaymentScheduleContinuation

class ReviewAutoPayViewModel(private val postAutoPaymentSchedule: PostPaymentScheduleContinuation) : BaseViewModel() {

    /**
     * Both streams start empty, so observers receive nothing until a value is posted.
     */
    val paymentSchedule = MutableLiveData<PaymentSchedule>()
    val errorEvent = MutableLiveData<Choice>()
}
