package com.elverex.rogue.creditCard.viewmodel

import base.BaseViewModel
import androidx.lifecycle.MutableLiveData as u_2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import details.TransactionDetailBuilderUseCase
import payments.DeletePaymentScheduleUseCase
import payments.GetPaymentSchedulesUseCase

class ScheduledPaymentDetailsViewModel(
        val detailsBuilder: TransactionDetailBuilderUseCase,
        val deletePaymentSchedule: DeletePaymentScheduleUseCase,
        val getPaymentSchedules: GetPaymentSchedulesUseCase) : BaseViewModel() {


    val transactionDetails = u_2<List<TransactionDetailItem>>()
    val paymentSchedules = u_2<Resource<List<PaymentSchedule>>>()
    /**
     * Stays null until a screen assigns it, so every reader must handle the unset case.
     */
    var displayModel: ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel? = null
}
