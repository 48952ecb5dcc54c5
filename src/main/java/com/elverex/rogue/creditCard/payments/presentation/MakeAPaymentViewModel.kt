/*
 * Turns the raw inputs of a one-off payment form (balances, payment date, amount text, payment
 * methods) into display labels, an amount error and a PaymentUserInput request. Balance and date
 * inputs are mapped to labels, and amountError combines the current balance with the amount text.
 * paymentRequest is a mediator over six sources, and confirmedPayment is a second mediator over
 * isConfirmed and paymentRequest. buildPaymentRequest reads a snapshot of every input and
 * publishes either a full request or null. publishConfirmedPayment passes that request on only
 * after confirmation, so a request has to exist before confirmation has any effect.
 */
package com.elverex.rogue.creditCard.payments.presentation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.creditcard.payment.MakeAPaymentObserver
import app.creditcard.payment.PaymentAmountError
import app.creditcard.payment.PaymentUserInput
import app.support2.formatLocalCurrency
import app.support2.formatNumberDefaults
import app.support3.getSelectedPaymentMethod
import app.ui.util.formatLocalizedDate
import app.ui.util.parseAmount
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType
import payments.PaymentMethodsContinuation
import unnamed.combineWith
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * scheduleType starts as FIXED_AMOUNT and is only a request: buildPaymentRequest keeps
 * STATEMENT_BALANCE, CURRENT_BALANCE or MINIMUM_PAYMENT only when the entered amount equals that
 * balance.
 */
@HiltViewModel
class MakeAPaymentViewModel @Inject constructor(
    getPaymentsUseCase: PaymentMethodsContinuation
) : BasePaymentViewModel(getPaymentsUseCase) {
    /*
     * INPUT
     */
    @JvmField
    var scheduleType = PaymentScheduleType.FIXED_AMOUNT
    var scheduledDate: Date? = null

    @JvmField
    var amountText = MutableLiveData<String>() // Amount input field text

    @JvmField
    var statementBalance = MutableLiveData<BigDecimal>()
    @JvmField
    var minimumPayment = MutableLiveData<BigDecimal>()
    @JvmField
    var currentBalance = MutableLiveData<BigDecimal>()
    @JvmField
    val paymentDate = MutableLiveData<Calendar>()

    /*
     * OUTPUT
     */
    @JvmField
    val statementBalanceLabel = statementBalance.map(PrimaryAmountLabelMapper()::apply)
    /**
     * Uses the same source as the label above, but is formatted as a plain number rather than as
     * local currency.
     */
    @JvmField
    val statementBalanceHint = statementBalance.map(
        SecondaryAmountLabelMapper()::apply
    )
    @JvmField
    val currentBalanceLabel = currentBalance.map(CurrentBalanceLabelMapper()::apply)
    @JvmField
    val minimumPaymentLabel = minimumPayment.map(MinimumPaymentLabelMapper()::apply)
    @JvmField
    val paymentDateLabel = paymentDate.map(PaymentDateLabelMapper()::apply)

    /**
     * Yields null until both the current balance and non-blank text exist, so an empty field never
     * shows an error. For example, with a balance of 100, a parsed amount of 150 gives
     * MORE_THAN_BALANCE, and 0 gives LESS_THAN_MIN.
     */
    val amountError: LiveData<PaymentAmountError?> = currentBalance.combineWith(amountText) { currentBalance, inputText ->
        return@combineWith if (currentBalance != null && inputText != null && !inputText.isBlank()) {
            val enteredAmount = inputText.parseAmount()

            // The balance check runs first, so an amount that is too large is reported even if the
            // other check would also fail.
            val isMoreThanBalance = enteredAmount > currentBalance
            val isLessThanMinPayment =
                enteredAmount < BigDecimal(0.01.toString())

            if (isMoreThanBalance) {
                PaymentAmountError.MORE_THAN_BALANCE
            } else if (isLessThanMinPayment) {
                PaymentAmountError.LESS_THAN_MIN
            } else {
                null
            }
        } else {
            null
        }
    }

    /*
     * OUTPUT - MEDIATOR
     */
    val paymentRequest = MediatorLiveData<PaymentUserInput?>().apply {
        // Each source gets its own observer with a distinct index, so a change in any of these six
        // values reaches the mediator.
        addSource(statementBalance, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 0))
        addSource(currentBalance, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 1))
        addSource(paymentDate, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 2))
        addSource(paymentMethodItems, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 3))
        addSource(amountError, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 4))
        addSource(amountText, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 5))
    }

    /**
     * True exactly when buildPaymentRequest has published a non-null request.
     */
    val hasPaymentRequest = paymentRequest.map(HasPaymentRequestMapper()::apply)

    /*
     * INPUT
     */
    @JvmField
    val isConfirmed = MutableLiveData(false)

    /*
     * OUTPUT - MEDIATOR
     */
    @JvmField
    val confirmedPayment = MediatorLiveData<PaymentUserInput?>().apply {
        // Confirmation has two triggers: flipping isConfirmed and a request arriving after
        // confirmation.
        addSource(isConfirmed, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 6))
        addSource(paymentRequest, MakeAPaymentObserver(this@MakeAPaymentViewModel, this, 7))
    }

    private class PrimaryAmountLabelMapper : Function<BigDecimal, String> {

        override fun apply(value: BigDecimal) = value.formatLocalCurrency()
    }

    private class SecondaryAmountLabelMapper : Function<BigDecimal, String> {

        override fun apply(value: BigDecimal) = value.formatNumberDefaults()
    }

    private class CurrentBalanceLabelMapper : Function<BigDecimal, String> {

        override fun apply(value: BigDecimal) = value.formatLocalCurrency()
    }

    private class MinimumPaymentLabelMapper : Function<BigDecimal, String> {

        override fun apply(value: BigDecimal) = value.formatLocalCurrency()
    }

    private class PaymentDateLabelMapper : Function<Calendar, String> {

        override fun apply(value: Calendar) = formatLocalizedDate(value.time)
    }

    private class HasPaymentRequestMapper : Function<PaymentUserInput?, Boolean> {

        override fun apply(value: PaymentUserInput?) = value != null
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun buildPaymentRequest(
            viewModel: MakeAPaymentViewModel,
            liveData: MediatorLiveData<PaymentUserInput?>
        ) {
            // Reads the current values directly, so the result does not depend on which source
            // triggered the rebuild.
            val statementBalance = viewModel.statementBalance.value
            val minimumPayment = viewModel.minimumPayment.value
            val currentBalance = viewModel.currentBalance.value
            val paymentDate = viewModel.paymentDate.value
            val paymentMethodItems = viewModel.paymentMethodItems.value
            val inputText = viewModel.amountText.value
            // Despite its name, this flag is true only when text is present and the amountError
            // LiveData currently holds null, meaning the amount is acceptable.
            val amountError = !inputText.isNullOrBlank() && viewModel.amountError.value == null

            // Every value must be loaded and the amount must be valid. Any gap publishes null,
            // which turns hasPaymentRequest false.
            val allLoaded = statementBalance != null && minimumPayment != null &&
                currentBalance != null && paymentDate != null && !inputText.isNullOrBlank() &&
                !paymentMethodItems.isNullOrEmpty() && amountError

            if (allLoaded) {
                val enteredAmount = inputText!!.parseAmount()

                // compareTo ignores scale, so 50.0 matches a balance of 50.00. If MINIMUM_PAYMENT
                // is requested with a minimum of 25 and the user enters 30, the type falls back to
                // FIXED_AMOUNT.
                val scheduleType = when {
                    viewModel.scheduleType == PaymentScheduleType.STATEMENT_BALANCE && enteredAmount.compareTo(
                        viewModel.statementBalance.value!!
                    ) == 0 -> PaymentScheduleType.STATEMENT_BALANCE
                    viewModel.scheduleType == PaymentScheduleType.CURRENT_BALANCE && enteredAmount.compareTo(
                        viewModel.currentBalance.value!!
                    ) == 0 -> PaymentScheduleType.CURRENT_BALANCE
                    viewModel.scheduleType == PaymentScheduleType.MINIMUM_PAYMENT && enteredAmount.compareTo(
                        viewModel.minimumPayment.value!!
                    ) == 0 -> PaymentScheduleType.MINIMUM_PAYMENT
                    else -> PaymentScheduleType.FIXED_AMOUNT
                }
                val paymentMethod = paymentMethodItems!!.getSelectedPaymentMethod()

                liveData.value = PaymentUserInput(
                    enteredAmount,
                    paymentMethod,
                    paymentDate!!.time,
                    scheduleType
                )
            } else {
                // Clears any earlier request so the UI cannot submit stale input.
                liveData.value = null
            }
        }

        @JvmStatic
        fun publishConfirmedPayment(
            viewModel: MakeAPaymentViewModel,
            liveData: MediatorLiveData<PaymentUserInput?>
        ) {
            val paymentRequest = viewModel.paymentRequest.value
            val isConfirmed = viewModel.isConfirmed.value == true

            // Never sets null, so once a payment is confirmed, confirmedPayment keeps its last
            // value even if the request is later cleared.
            if (paymentRequest != null && isConfirmed) {
                liveData.value = paymentRequest
            }
        }
    }
}
