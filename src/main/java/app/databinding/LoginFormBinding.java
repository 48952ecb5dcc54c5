/*
 * Abstract binding for a phone-number form: a country picker and its layout, a phone input and its
 * layout, and a progress submit button. The constructor passes component, root and field count to
 * ViewDataBinding and stores the views. inflate loads the layout through the binding library and
 * casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final AutoCompleteTextView countryInput;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    public static final int NONE = 0;

    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView alertMessage,
                           ProgressButton button,
                           AutoCompleteTextView country,
                           TextInputLayout emailText,
                           TextInputEditText emailEdit,
                           TextInputLayout passwordText,
                           TextView countryText) {
        super(_bindingComponent, _root, _localFieldCount);
        // countryLayout and phoneLayout are TextInputLayouts despite their parameter names ending
        // in Text. phoneInput comes from emailEdit.
        this.submitButton = button;
        this.countryInput = country;
        this.countryLayout = emailText;
        this.phoneInput = emailEdit;
        this.phoneLayout = passwordText;
    }

    /** Inflates fragment_contact_info (the phone number screen). */
    public static LoginFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the view itself, while root still supplies
        // layout parameters.
        return (LoginFormBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_contact_info, root, attachToRoot, null);
    }
}
