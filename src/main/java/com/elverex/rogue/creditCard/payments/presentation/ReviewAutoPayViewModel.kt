/*
 * Holds the state that ReviewAutoPayFragment observes, a payment schedule and an error-event
 * LiveData of Choice, next to the injected PostPaymentScheduleContinuation. The error stream the
 * fragment also observes comes from BaseViewModel.
 */
package com.elverex.rogue.creditCard.payments.presentation

import androidx.lifecycle.MutableLiveData
import app.async.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.variants.Choice
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import payments.PostPaymentScheduleContinuation

@HiltViewModel
class ReviewAutoPayViewModel @Inject constructor(@JvmField val postAutoPaymentSchedule: PostPaymentScheduleContinuation) : BaseViewModel() {

    @JvmField
    val paymentSchedule = MutableLiveData<PaymentSchedule>()
    @JvmField
    val errorEvent = MutableLiveData<Choice>()
}
