/*
 * Handles the result of an autopay delete. On success it starts the payment-schedules use case in
 * the view model's scope and posts that outcome as the UI state. Because it uses postValue, both
 * steps may run on any thread.
 */
package app.autopay2

import androidx.lifecycle.viewModelScope
import app.async.ParamUseCase
import app.async.Resource2
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.viewmodel.AutoPayDetailsViewModel
import com.elverex.rogue.creditCard.viewmodel.AutoPayDetailsViewModel.UiState

/**
 * Handles the result of an autopay delete: after a delete the payment schedules are fetched again
 * and posted as RefreshSchedulePaymentSuccess; a failed delete or fetch posts Idle.
 */
class DeleteAutoPayCallback(private val viewModel: AutoPayDetailsViewModel) : (Resource2<Unit>) -> Unit {
    override fun invoke(result: Resource2<Unit>) {
        if (result !is Resource2.Success) return viewModel.uiState.postValue(UiState.Idle)
        // The cast checks only for Success, because the list's element type is erased; a Failure
        // gives null and therefore Idle. toMutableList hands the state its own copy of the list.
        viewModel.getPaymentSchedules.execute(ParamUseCase.None(), viewModel.viewModelScope) { schedules ->
            @Suppress("UNCHECKED_CAST")
            viewModel.uiState.postValue((schedules as? Resource2.Success<List<PaymentSchedule>>)
                ?.let { UiState.RefreshSchedulePaymentSuccess(it.data.toMutableList()) } ?: UiState.Idle)
        }
    }
}
