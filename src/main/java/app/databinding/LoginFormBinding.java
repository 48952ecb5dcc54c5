package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base exposing the submit button, country input, and the email and password fields.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final AutoCompleteTextView countryInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout passwordLayout;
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
        // emailLayout and passwordLayout are TextInputLayouts despite their parameter names ending
        // in Text. emailInput comes from emailEdit.
        this.submitButton = button;
        this.countryInput = country;
        this.emailLayout = emailText;
        this.emailInput = emailEdit;
        this.passwordLayout = passwordText;
    }
}
