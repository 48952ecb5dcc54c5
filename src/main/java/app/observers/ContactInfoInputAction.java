/*
 * A no-argument callback that submits the phone number currently typed into the given field to the
 * contact-info fragment.
 */
package app.observers;

import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactInfoInputAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContactInfoFragment fragment;
    public final TextInputEditText textField;

    public ContactInfoInputAction(ContactInfoFragment fragment, TextInputEditText textField) {
        super(0);
        this.fragment = fragment;
        this.textField = textField;
    }

    @Override
    public Unit invoke() {
        // The text is read at invoke time, not at construction; a null text becomes the string
        // "null".
        this.fragment.submitPhoneNumber(String.valueOf(this.textField.getText()));
        return Unit.INSTANCE;
    }
}
