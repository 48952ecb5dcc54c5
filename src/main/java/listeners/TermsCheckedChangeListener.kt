/*
 * A stateless bridge from the check box to the register view model. Every toggle, in either
 * direction, is reported at once under the same field key.
 */
package listeners

import android.widget.CompoundButton
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment

/** The sign-up form's terms check box: its state is the form's "tac" field validity. */
class TermsCheckedChangeListener(private val fragment: RegisterFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.setFieldValid("tac", isChecked)
    }
}
