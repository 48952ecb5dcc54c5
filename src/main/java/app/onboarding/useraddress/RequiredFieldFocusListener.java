/*
 * Focus listener for the required city and street-address fields: when a field loses focus while
 * its text is null, empty or only whitespace, it puts the required-field error on the matching
 * input layout. Gaining focus, or leaving with visible text, changes nothing; CityTextHandler and
 * StreetTextHandler clear these same layouts' errors once text becomes non-empty.
 */
package app.onboarding.useraddress;

import android.text.Editable;
import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class RequiredFieldFocusListener implements View.OnFocusChangeListener {

    // 0 marks the city field, any other value the street address field
    public final int which;
    public final TextInputEditText editText;
    public final UserAddressFragment fragment;

    public RequiredFieldFocusListener(TextInputEditText editText, UserAddressFragment fragment, int which) {
        this.which = which;
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TextInputEditText textInputEditText = this.editText;
        UserAddressFragment userAddressFragment = this.fragment;
        // z is true on gaining focus, so only a blur can raise the error.
        if (!z) {
            Editable text = textInputEditText.getText();
            // isBlank treats whitespace-only text such as two spaces as missing, a stricter test
            // than the length check the text handlers use.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                switch (which) {
                    case 0:
                        userAddressFragment.getBinding().cityInputLayout.setError(userAddressFragment.getString(R.string.required_field));
                        break;
                    default:
                        userAddressFragment.getBinding().streetAddressInputLayout.setError(userAddressFragment.getString(R.string.required_field));
                        break;
                }
            }
        }
    }
}
