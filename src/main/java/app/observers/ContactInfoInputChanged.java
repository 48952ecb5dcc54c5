/*
 * Text-change callback for the login form: clears any phone error and enables the submit button
 * only while the phone field is non-empty.
 */
package app.observers;

import app.databinding.LoginFormBinding;

import com.elverex.rogue.common.view.ProgressButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactInfoInputChanged extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoginFormBinding binding;

    public ContactInfoInputChanged(LoginFormBinding loginFormBinding) {
        super(1);
        this.binding = loginFormBinding;
    }

    @Override
    public Unit invoke(String it) {
        // The argument must be non-null, yet the button state is judged from phoneInput's current
        // text, not from it.
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.phoneLayout.setError(null);
        ProgressButton progressButton = this.binding.submitButton;
        // Example: an empty field gives false, a single digit gives true.
        CharSequence text = this.binding.phoneInput.getText();
        // the button is enabled only while the input holds some text
        progressButton.setButtonStatus(text != null && (text.length() > 0));
        return Unit.INSTANCE;
    }
}
