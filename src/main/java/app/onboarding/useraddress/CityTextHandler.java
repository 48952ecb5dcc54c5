/*
 * Text-change callback for the city field: it reads the edit text's current contents rather than
 * its own argument, and reports the "city" field as valid to the view model only when that text is
 * non-empty.
 */
package app.onboarding.useraddress;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class CityTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TextInputEditText editText;
    public final UserAddressFragment fragment;

    public CityTextHandler(TextInputEditText textInputEditText, UserAddressFragment userAddressFragment) {
        super(1);
        this.editText = textInputEditText;
        this.fragment = userAddressFragment;
    }

    @Override
    public Object invoke(Object str) {
        // Only the valid path clears the layout's error; an emptied field is marked invalid but
        // keeps whatever error text it already shows.
        if (String.valueOf(this.editText.getText()).length() > 0) {
            this.fragment.getViewModel().setFieldValid("city", true);
            this.fragment.getBinding().cityInputLayout.setError(null);
            return kotlin.Unit.INSTANCE;
        }
        this.fragment.getViewModel().setFieldValid("city", false);
        return kotlin.Unit.INSTANCE;
    }
}
