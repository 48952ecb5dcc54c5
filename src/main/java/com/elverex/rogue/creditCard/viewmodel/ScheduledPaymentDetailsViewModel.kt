/*
 * Holds state for a scheduled payment details screen: two injected use cases, one deleting a
 * payment schedule and one loading schedules, plus observable holders for transaction detail rows
 * and a Resource-wrapped schedule list. The class declares no methods, so the use cases are
 * reached only through its public fields.
 */
package com.elverex.rogue.creditCard.viewmodel

import app.async.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData as u_2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import payments.DeletePaymentSchedule as DeletePaymentScheduleUseCase
import payments.PaymentSchedulesContinuation as GetPaymentSchedulesUseCase

@HiltViewModel
class ScheduledPaymentDetailsViewModel @Inject constructor(
        @JvmField val deletePaymentSchedule: DeletePaymentScheduleUseCase,
        @JvmField val getPaymentSchedules: GetPaymentSchedulesUseCase) : BaseViewModel() {


    @JvmField
    val transactionDetails = u_2<List<TransactionDetailItem>>()
    @JvmField
    val paymentSchedules = u_2<Resource<List<PaymentSchedule>>>()
    /**
     * Stays null until assigned, so readers must handle the unset case.
     */
    var displayModel: ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel? = null
}
