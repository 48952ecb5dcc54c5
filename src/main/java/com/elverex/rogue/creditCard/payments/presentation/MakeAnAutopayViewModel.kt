/*
 * Holds the state of the autopay form: the amount choices, the payment frequency, the credit limit
 * and whether submission is allowed. The initial choices and frequency are delivered with
 * postValue, so their values stay null until the main thread processes them. canSubmit is a
 * mediator over the amount choices and the payment methods, and updateCanSubmit recomputes it from
 * the current values.
 */
package com.elverex.rogue.creditCard.payments.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.creditcard.payment.MakeAnAutopayViewModelObserver
import app.support2.ViewUtils2.findSelectedPaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elverex.rogue.creditCard.payments.data.AutoPayDate
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod
import com.elverex.rogue.creditCard.payments.data.AutoPayMethodType
import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency
import payments.PaymentMethodsContinuation
import java.math.BigDecimal

@HiltViewModel
class MakeAnAutopayViewModel @Inject constructor(
    getPaymentsUseCase: PaymentMethodsContinuation
) : BasePaymentViewModel(getPaymentsUseCase) {

    /**
     * Set by the fragment from the account; when it is null, updateCanSubmit falls back to its
     * fixed bound.
     */
    var creditLimit: BigDecimal? = null

    /**
     * Four choices; only STATEMENT_BALANCE is constructed with true.
     */
    val autoPayMethods = MutableLiveData<List<AutoPayMethod>>().apply {
        postValue(
            listOf(
                AutoPayMethod(AutoPayMethodType.STATEMENT_BALANCE, true),
                AutoPayMethod(AutoPayMethodType.MINIMUM_PAYMENT, false),
                AutoPayMethod(AutoPayMethodType.CURRENT_BALANCE, false),
                AutoPayMethod(AutoPayMethodType.OTHER, false)
            )
        )
    }

    @JvmField
    var canSubmit = MediatorLiveData<Boolean>().apply {
        addSource(autoPayMethods, MakeAnAutopayViewModelObserver(this@MakeAnAutopayViewModel, this, 0))
        addSource(paymentMethodItems, MakeAnAutopayViewModelObserver(this@MakeAnAutopayViewModel, this, 1))
    }

    @JvmField
    val autoPayDate = MutableLiveData<AutoPayDate>().apply {
        // Defaults the frequency to the due date until the user picks another.
        postValue(AutoPayDate(PaymentMethodFrequency.DUE_DATE))
    }

    companion object {

        @JvmStatic
        fun updateCanSubmit(viewModel: MakeAnAutopayViewModel, liveData: MediatorLiveData<Boolean>) {
            // A null list or no selection gives a null amount, which counts as valid.
            val selectedPaymentMethod = viewModel.autoPayMethods.value?.let { findSelectedPaymentMethod(it) }
            val selectedAmount = selectedPaymentMethod?.amount

            // Upper bound used while no credit limit is known
            val maxCreditLimit = viewModel.creditLimit ?: BigDecimal("50000")
            // && binds tighter than ||, so the check reads: no amount, or strictly between zero
            // and the limit. With a limit of 1000, the amount 1000 fails, 999.99 passes and 0
            // fails.
            val validAmount = selectedAmount == null || selectedAmount > BigDecimal.ZERO &&
                selectedAmount < maxCreditLimit

            // Submission also needs at least one payment method to be loaded.
            val hasSelectedPayment = !viewModel.paymentMethodItems.value.isNullOrEmpty()

            liveData.value = validAmount && hasSelectedPayment
        }

        const val DEFAULT_ZERO = 0
    }
}
