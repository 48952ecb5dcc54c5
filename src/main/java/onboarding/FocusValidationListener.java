/*
 * Shows or clears inline errors on the register form's text fields as they gain or lose focus,
 * with one class serving three fields chosen by kind. Gaining focus clears that field's layout
 * error. Losing focus sets a required-field error when the text is null or blank, and for the
 * email field an invalid-email error when the text fails Patterns.EMAIL_ADDRESS. Errors are never
 * cleared on focus loss, so an error stays until the field is focused again.
 */
package onboarding;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final int kind;
    public final TextInputEditText editText;
    public final RegisterFragment fragment;

    public FocusValidationListener(TextInputEditText textInputEditText, RegisterFragment registerFragment, int kind) {
        this.kind = kind;
        this.editText = textInputEditText;
        this.fragment = registerFragment;
    }

    // kind 0 checks the first name, 1 the email, anything else the last name.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                TextInputEditText input = this.editText;
                RegisterFragment host = this.fragment;
                if (!hasFocus) {
                    Editable text = input.getText();
                    // Blank means empty or whitespace only, so "   " gets the required error even
                    // though NameValidator counts it as valid.
                    if (text == null || StringsKt.isBlank(text)) {
                        host.getBinding().firstNameLayout.setError(host.getString(R.string.required_field));
                    }
                    return;
                }
                // Clearing on focus gain hides the previous error while the user edits.
                host.getBinding().firstNameLayout.setError(null);
                return;
            }
            case 1: {
                TextInputEditText input = this.editText;
                RegisterFragment host = this.fragment;
                if (!hasFocus) {
                    Editable text = input.getText();
                    if (text == null || StringsKt.isBlank(text)) {
                        host.getBinding().emailLayout.setError(host.getString(R.string.required_field));
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(input.getText())).matches()) {
                        host.getBinding().emailLayout.setError(host.getString(R.string.invalid_email));
                    }
                } else {
                    host.getBinding().emailLayout.setError(null);
                }
                return;
            }
            default: {
                TextInputEditText input = this.editText;
                RegisterFragment host = this.fragment;
                if (!hasFocus) {
                    Editable text = input.getText();
                    if (text == null || StringsKt.isBlank(text)) {
                        host.getBinding().lastNameLayout.setError(host.getString(R.string.required_field));
                        return;
                    }
                    return;
                }
                host.getBinding().lastNameLayout.setError(null);
                return;
            }
        }
    }
}
