/*
 * Abstract binding for the fragment_input_amount layout. It keeps the input field and its layout,
 * the helper and error texts, the submit button and an included TitleBinding3 as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout, reached through this field rather than as a plain view.
     */
    public final TitleBinding3 errorBanner;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputField;

    public final TextView helperText;

    public final TextView errorText;

    public final Button submitButton;

    public static final int defaultId = 0;

    public FormInputBinding2(Object obj, View view, int i, TextInputEditText inputField, TextInputLayout inputLayout, TextView hint, TextView helperText, TextView errorText, Button submitButton, TitleBinding3 errorBanner) {
        super(obj, view, i);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.errorBanner = errorBanner;
    }

    /**
     * Inflates fragment_input_amount through inflateInternal with no binding component; the result
     * is cast to this type.
     */
    public static FormInputBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_input_amount, parent, attachToParent, null);
    }
}
