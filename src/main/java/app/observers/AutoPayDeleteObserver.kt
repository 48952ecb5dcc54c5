/*
 * Reacts to the autopay details view model's UiState after a delete, so the fragment's dialog and
 * navigation follow the request's result.
 */
package app.observers

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elverex.rogue.creditCard.view.AutoPayDetailsFragment
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment
import com.elverex.rogue.creditCard.viewmodel.AutoPayDetailsViewModel.UiState

/**
 * Watches the autopay delete: any state closes the confirmation dialog; the refreshed schedules are
 * handed back to the list (under the scheduled payment details' result key, which it listens on)
 * and the details close.
 */
class AutoPayDeleteObserver(private val fragment: AutoPayDetailsFragment) : Observer<UiState> {
    override fun onChanged(value: UiState) {
        // Dismissed on every state, including ones that are not a success, so the dialog closes
        // once any result arrives.
        fragment.dialog?.dismiss()
        if (value is UiState.RefreshSchedulePaymentSuccess) {
            // The schedules are copied into an ArrayList so the bundle holds a serializable list.
            fragment.setFragmentResult(ScheduledPaymentDetailsFragment.REQUEST_KEY,
                bundleOf(ScheduledPaymentDetailsFragment.BUNDLE_KEY to ArrayList(value.schedulePayments)))
            // The result is set before popping, so the list has it waiting when it returns to the
            // front.
            fragment.findNavController().popBackStack()
        }
    }
}
