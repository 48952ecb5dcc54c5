/*
 * Exposes one set of form views under three naming schemes: the generic form fields, field aliases
 * for the address screen, and getter aliases for its Kotlin code. All three point at the same view
 * objects, so a change through one name shows through the others. The editable, busy and
 * submitting states are public booleans whose setters are abstract. setAutofillFlagEnabled
 * forwards to setEditable, so those two share one state.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {

    /**
     * These are plain fields that nothing here reads, so what a change does is decided by the
     * subclass that implements the matching setter.
     */
    public boolean busy;
    public boolean submitting;
    public boolean editable;

    public final TextView titleTv;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressButton continueButton;
    public final RecyclerView listView;
    public final ScrollView scrollView;
    public final AutoCompleteTextView currencyDropdown;
    public final TextInputLayout addressLayout;
    public final TextInputEditText addressInput;
    public final TextInputEditText memoInput;
    public final TextInputLayout memoLayout;
    public final LinearLayout buttonRow;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;

    // The address screen's (fragment_user_address) names for the same views, as its Java helpers
    // read them: street line, city, state, postal code and the continue button.
    public final TextInputEditText streetAddressEditText;
    public final TextInputLayout streetAddressInputLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityInputLayout;
    public final AutoCompleteTextView stateEditText;
    public final TextInputEditText zipCodeEditText;
    public final ProgressButton nextButton;

    /**
     * Several parameters are accepted but not stored: header, secondaryContent,
     * addressFromPrefilled, addressFromLabel, and the parameter named amountLayout. The
     * amountLayout field takes amountTextField instead.
     */
    public FormInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout header, TextView titleTv,
            TextInputEditText amountEt, TextInputLayout amountTextField, ConstraintLayout root,
            ProgressButton continueButton, RecyclerView buttonRecycler, ScrollView root2,
            AutoCompleteTextView assetTypeDropdown, TextInputLayout addressLayout, ConstraintLayout secondaryContent,
            TextInputEditText addressTextInput, TextInputEditText contentTextInput, TextInputLayout amountLayout,
            TextInputLayout contentLayout, LinearLayout buttonContainer, TextView addressFromPrefilled, TextView addressFromLabel,
            TextInputEditText addressTextInput2, TextInputLayout addressTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.amountInput = amountEt;
        this.amountLayout = amountTextField;
        this.rootLayout = root;
        this.continueButton = continueButton;
        this.listView = buttonRecycler;
        this.scrollView = root2;
        this.currencyDropdown = assetTypeDropdown;
        this.addressLayout = addressLayout;
        this.addressInput = addressTextInput;
        this.memoInput = contentTextInput;
        this.memoLayout = contentLayout;
        this.buttonRow = buttonContainer;
        this.phoneInput = addressTextInput2;
        this.phoneLayout = addressTextInputLayout;
        // Each alias repeats a view stored above. The street line is addressInput and its layout
        // is memoLayout. The city is amountInput with the amountLayout layout, the state is
        // currencyDropdown, the postal code is phoneInput, and the next button is continueButton.
        this.streetAddressEditText = addressTextInput;
        this.streetAddressInputLayout = contentLayout;
        this.cityEditText = amountEt;
        this.cityInputLayout = amountTextField;
        this.stateEditText = assetTypeDropdown;
        this.zipCodeEditText = addressTextInput2;
        this.nextButton = continueButton;
    }

    // The address screen's Kotlin names (UserAddressFragment).
    public TextInputEditText getStreetAddressInput() { return addressInput; }
    /**
     * The second address line is memoInput, while the street alias field above points at
     * memoLayout. Check both names before moving either view.
     */
    public TextInputEditText getAddressLine2Input() { return memoInput; }
    public TextInputEditText getCityInput() { return amountInput; }
    /**
     * The state's layout is addressLayout, which has no field alias, so this getter is its only
     * address-screen name.
     */
    public TextInputLayout getStateLayout() { return addressLayout; }
    public AutoCompleteTextView getStateInput() { return currencyDropdown; }
    /**
     * The postal code input and its layout are phoneInput and phoneLayout, the same views the
     * zipCodeEditText alias reaches.
     */
    public TextInputEditText getPostalCodeInput() { return phoneInput; }
    public TextInputLayout getPostalCodeLayout() { return phoneLayout; }
    /** The "enter the address yourself" link, shown while suggestions are on. */
    public TextView getActionButton() { return titleTv; }
    /** The form's fields (city, state, second line), shown once the suggestions are off. */
    public ConstraintLayout getContentLayout() { return rootLayout; }
    /**
     * Returns buttonRow, the LinearLayout the constructor received as buttonContainer.
     */
    public LinearLayout getTermsContainer() { return buttonRow; }

    /** With the address-autofill flag the postal code field is shown (and validated). */
    public void setAutofillFlagEnabled(boolean enabled) { setEditable(enabled); }

    /**
     * setAutofillFlagEnabled forwards here, so one implementation serves both the editable state
     * and the autofill flag.
     */
    public abstract void setEditable(boolean editable);
    public abstract void setBusy(boolean busy);
    public abstract void setSubmitting(boolean submitting);


/**
 * Inflates fragment_user_address and casts its generated binding to this type. With attachToParent
 * true, the root is added to parent.
 */
public static FormInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {

    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_user_address, parent, attachToParent, null);

}
}
