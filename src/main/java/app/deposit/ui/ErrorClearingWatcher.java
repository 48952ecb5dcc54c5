/*
 * Clears the error on the bound form field's input layout whenever its text changes, so a
 * validation message disappears as soon as the user edits the value. The before and after
 * callbacks do nothing.
 */
package app.deposit.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormInputBinding2;

public final class ErrorClearingWatcher implements TextWatcher {

    public final FormInputBinding2 owner;

    public ErrorClearingWatcher(FormInputBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence, int startPosition, int inputLength, int lengthAfter) {
        // No action
    }

    @Override
    public void onTextChanged(
            CharSequence charSequence, int startPosition, int lengthBefore, int lengthAfter) {
        owner.inputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // No action
    }
}
