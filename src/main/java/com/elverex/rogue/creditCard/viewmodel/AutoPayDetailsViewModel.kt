/*
 * Holds screen state for an autopay detail view: the autopay entry the user picked, and a uiState
 * stream. That stream can be idle, report a deletion, or carry a refreshed list of payment
 * schedules. The delete and fetch use cases are only held and exposed here; this class calls
 * neither.
 */
package com.elverex.rogue.creditCard.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.creditCard.model.AutopayListComponent
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule

import payments.DeletePaymentSchedule as DeletePaymentScheduleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import payments.PaymentSchedulesContinuation

@HiltViewModel
class AutoPayDetailsViewModel @Inject constructor(
    application: Application,
    @JvmField val deletePaymentSchedule: DeletePaymentScheduleUseCase,
    val getPaymentSchedules: PaymentSchedulesContinuation
) : ElveRexAndroidViewModel(application) {

    sealed class UiState {
        object Idle : UiState()
        object Deleted : UiState()
        data class RefreshSchedulePaymentSuccess(
            val schedulePayments: MutableList<PaymentSchedule>
        ) : UiState()
    }

    val uiState = MutableLiveData<UiState>()

    /**
     * Stays null until a caller picks an autopay entry.
     */
    var selectedAutopay: AutopayListComponent.AutopayDisplayModel? = null
}
