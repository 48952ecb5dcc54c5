/*
 * Builds the two lists on the manage payments screen (autopay rows and other scheduled payment
 * rows) from payment schedules and payment methods. fetchPayments asks both use cases to load in
 * viewModelScope, and their handlers receive this view model. refreshSchedules then turns a
 * schedule list and a method list into display components, joining each schedule to its method by
 * paymentMethodId. Each list gets a header, and when it has nothing to show, a fixed fallback row
 * is used instead.
 */
package com.elverex.rogue.creditCard.viewmodel

import androidx.lifecycle.MutableLiveData
import app.async.BaseViewModel as AsyncViewModel
import androidx.lifecycle.viewModelScope
import app.async.ParamUseCase
import app.autopay2.ManageAutopayPaymentMethodsHandler
import app.autopay2.ManageAutopayResultHandler
import app.autopay2.ManageAutopaySchedulesHandler
import app.support2.formatLocalCurrency
import app.ui.util.formatDate
import app.ui.util.maskPrefix
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.autopay2.DeleteAutoPayViewState
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.AutopayListComponent
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType
import payments.DeletePaymentSchedule as DeletePaymentScheduleUseCase
import payments.PaymentMethodsContinuation
import payments.PaymentSchedulesContinuation
import unnamed.isAutopay
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@HiltViewModel
class ManageAutopayPaymentsViewModel @Inject constructor(
    @JvmField val deletePaymentSchedule: DeletePaymentScheduleUseCase,
    @JvmField val getPaymentSchedules: PaymentSchedulesContinuation,
    @JvmField val getPaymentMethods: PaymentMethodsContinuation
) : AsyncViewModel() {
    val autopayItems = MutableLiveData<List<AutopayListComponent>>()
    val scheduledItems = MutableLiveData<List<ScheduledPaymentsListComponent?>?>()
    @JvmField
    val pendingAction = MutableLiveData<DeleteAutoPayViewState?>()
    @JvmField
    val schedules = MutableLiveData<List<PaymentSchedule>>()
    /**
     * This is the same object as schedules, not a copy; the same holds for methodsLive and
     * methods.
     */
    @JvmField
    val schedulesLive = schedules
    @JvmField
    val methods = MutableLiveData<List<PaymentMethod>>()
    @JvmField
    val methodsLive = methods

    fun refreshSchedules(
        schedules: List<PaymentSchedule>,
        methods: List<PaymentMethod>
    ) {
        val autopaySchedules = with(schedules) {
            filter { it.isAutopay }
        }
        // The autopay list is sent with postValue, so it reaches observers later on the main
        // thread. scheduledItems below is set directly, so it needs the main thread.
        autopayItems.postValue(if (autopaySchedules.any()) {
            arrayListOf<AutopayListComponent>().apply {
                add(AutopayListComponent.HeaderDisplayModel(isActive = true))
                autopaySchedules.forEach { schedule ->
                    val amount = schedule.amount?.formatLocalCurrency()
                    // A schedule whose payment method is not in methods, or whose id is null, adds
                    // no row, so the list can end up holding just the active header.
                    methods.find { it.id == schedule.paymentMethodId }?.run {
                        val (bankName, accountLastFourDigits) = (bankName to maskPrefix(accountLastFourDigits))
                        val id = schedule.id ?: return@run
                        // Schedule types other than the three listed give a null label resource,
                        // but the row is still added.
                        val paymentTypeResId = when (schedule.scheduleType) {
                            PaymentScheduleType.CURRENT_BALANCE -> R.string.current_balance
                            PaymentScheduleType.MINIMUM_PAYMENT -> R.string.cc_payment_minimum_payment
                            PaymentScheduleType.STATEMENT_BALANCE -> R.string.statement_balance
                            else -> null
                        }
                        add(
                            AutopayListComponent.AutopayDisplayModel(
                                bankName.orEmpty(),
                                accountLastFourDigits.orEmpty(),
                                amount,
                                paymentTypeResId,
                                extraInfo = "",
                                id = id
                            )
                        )
                    }
                }
            }
        } else {
            // When there are no autopay schedules at all, the list is the inactive header plus the
            // setup row.
            defaultComponents()
        })
        scheduledItems.value =
            with(schedules) { filter { it.status == PaymentMethodStatus.ACTIVE && !it.isAutopay } }.run payments@{
                if (this@payments.any()) {
                    listOf<ScheduledPaymentsListComponent>(
                        ScheduledPaymentsListComponent.HeaderDisplayModel
                    ) + this@payments.map { payment ->
                        with(methods.find { it.id == payment.paymentMethodId }) {
                            // Payments without a matching method still get a row, with an empty
                            // bank name and empty digits. The stored paymentDate is parsed as
                            // yyyy-MM-dd and shown as month and day, and today is used when it is
                            // null; text that does not parse makes SimpleDateFormat.parse throw.
                            // The raw date field keeps paymentDate, or else the current time
                            // formatted with the ISO style pattern in the default time zone. A
                            // missing amount becomes zero.
                            ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel(
                                payment.id.orEmpty(),
                                this?.bankName.orEmpty(),
                                maskPrefix(this?.accountLastFourDigits).orEmpty(),
                                paymentDateUi = payment.paymentDate?.let { date ->
                                    SimpleDateFormat("yyyy-MM-dd").parse(date)
                                }?.let { formatDate(it, "MMM dd") } ?: formatDate(Date(), "MMM dd"),
                                payment.paymentDate ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(
                                    Calendar.getInstance().time
                                ),
                                payment.amount ?: BigDecimal.ZERO
                            )
                        }
                    } + ScheduledPaymentsListComponent.MakePaymentsDisplayModel
                } else {
                    listOf(
                        ScheduledPaymentsListComponent.HeaderDisplayModel,
                        ScheduledPaymentsListComponent.NoPaymentsDisplayModel
                    )
                }
            }
    }

    fun defaultComponents() = listOf(
        AutopayListComponent.HeaderDisplayModel(isActive = false),
        AutopayListComponent.SetupAutopayDisplayModel
    )

    /** Loads the schedules and the payment methods again; each result lands in its own stream. */
    fun fetchPayments() {
        getPaymentSchedules.execute(ParamUseCase.None(), viewModelScope, ManageAutopaySchedulesHandler(this))
        getPaymentMethods.execute(ParamUseCase.None(), viewModelScope, ManageAutopayPaymentMethodsHandler(this))
    }
}
