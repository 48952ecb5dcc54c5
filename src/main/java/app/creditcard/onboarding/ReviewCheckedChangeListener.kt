/*
 * Keeps the review view model's validation flag equal to the terms box's checked state.
 */
package app.creditcard.onboarding

import android.widget.CompoundButton
import com.elverex.rogue.deposit.view.ReviewDepositFragment

/**
 * The deposit review's terms box: its state is the review's validation flag (the opt-in box sets
 * the other flag, through app.listeners.CheckedChangeListener).
 */
class ReviewCheckedChangeListener(
    private val fragment: ReviewDepositFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Assigning value needs the main thread, and checked-change callbacks run there.
        fragment.getViewModel().validationFlag.value = isChecked
    }
}
