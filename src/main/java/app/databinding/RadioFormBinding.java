/*
 * Abstract binding for the user location layout. It keeps a progress submit button, an amount text
 * input layout, a dropdown, a radio group, a label, a zip code input and its error layout. A
 * checked state is set through an abstract setter, and inflate builds the layout through the data
 * binding library and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioFormBinding extends ViewDataBinding {

    /**
     * Parameter names differ from the fields: cardholdersButton becomes submitButton,
     * depositPinLayout amountLayout, depositPinInput currencyDropdown, typeRadioGroup optionGroup,
     * textView labelView, bankSubmitButton zipCodeEt, and emailLayout zipCodeErrorLayout. The
     * other views get no field.
     */
    public RadioFormBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            ProgressButton cardholdersButton,
                            TextInputLayout depositPinLayout,
                            AutoCompleteTextView depositPinInput,
                            MaterialRadioButton physicalCard,
                            TextView technologyTitle,
                            TextView descriptionView,
                            RadioGroup typeRadioGroup,
                            TextView textView,
                            MaterialRadioButton technologyPhysicalCard,
                            TextInputEditText bankSubmitButton,
                            TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = cardholdersButton;
        this.amountLayout = depositPinLayout;
        this.currencyDropdown = depositPinInput;
        this.optionGroup = typeRadioGroup;
        this.labelView = textView;
        this.zipCodeEt = bankSubmitButton;
        this.zipCodeErrorLayout = emailLayout;
    }

    public final ProgressButton submitButton;

    public static final int defaultId = 0;

    public final TextInputLayout amountLayout;

    public final AutoCompleteTextView currencyDropdown;

    public final RadioGroup optionGroup;

    public final TextView labelView;

    public final TextInputEditText zipCodeEt;

    public final TextInputLayout zipCodeErrorLayout;

    /**
     * isChecked holds the value passed to setChecked.
     */
    public abstract void setChecked(boolean isChecked);

    /**
     * Public and writable, and false until something assigns it. This class itself never writes
     * it.
     */
    public boolean isChecked;

    /** Inflates fragment_user_location (the country / zip screen). */
    public static RadioFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast makes the generic result a RadioFormBinding. With a null root and attachToRoot
        // false, the returned view is detached and only uses default layout params.
        return (RadioFormBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_user_location, root, attachToRoot, null);
    }
}
