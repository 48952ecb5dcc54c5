/*
 * Focus listener that marks a text field as required. When the field loses focus while its text is
 * null, empty or only whitespace, the layout shows the fragment's required-field string. Gaining
 * focus, or leaving with text, does nothing, so this listener never clears an error itself.
 */
package app.creditcard.onboarding;

import android.text.Editable;
import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;

public final class FinancialInformationFocusListener implements View.OnFocusChangeListener {
    public final FinancialInformationFragment fragment;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;

    public FinancialInformationFocusListener(FinancialInformationFragment fragment, final TextInputEditText editText, final TextInputLayout layout) {
        this.fragment = fragment;
        this.editText = editText;
        this.textInputLayout = layout;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final Editable text = editText.getText();
        // isBlank is true for whitespace-only text, so a field holding only spaces counts as empty
        // here.
        boolean isEmpty = text == null || StringsKt.isBlank(text);
        if (!hasFocus && isEmpty) {
            textInputLayout.setError(fragment.getString(R.string.required_field));
        }
    }
}
