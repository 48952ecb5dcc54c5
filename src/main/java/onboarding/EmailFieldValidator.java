/*
 * Validates the email text as it changes and records the result under the "email" key through the
 * register view model's setFieldValid.
 */
package onboarding;

import android.util.Patterns;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;
import com.elverex.rogue.onboarding.presentation.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailFieldValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final TextInputEditText emailField;
    public final RegisterFragment fragment;

    public EmailFieldValidator(RegisterFragment registerFragment, TextInputEditText textInputEditText) {
        super(1);
        this.fragment = registerFragment;
        this.emailField = textInputEditText;
    }

    @Override
    public Unit invoke(String obj) {
        boolean valid;
        String email = obj;
        RegisterFragment registerFragment = this.fragment;
        RegisterViewModel viewModel = registerFragment.getViewModel();
        // Empty input is invalid without running the pattern.
        if (email.length() == 0) {
            valid = false;
        } else {
            // The pattern runs on the field's current text rather than the passed string.
            // matches() needs the whole text to match, so surrounding spaces make it invalid.
            String fieldText = String.valueOf(this.emailField.getText());
            valid = Patterns.EMAIL_ADDRESS.matcher(fieldText).matches();
        }
        viewModel.setFieldValid("email", valid);
        return Unit.INSTANCE;
    }
}
