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
     * These are assigned through the abstract setters below. Writing the fields directly skips
     * whatever a subclass setter does.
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

    /**
     * Receives 23 views in layout order but keeps only 15. header, secondaryContent,
     * addressFromPrefilled, addressFromLabel and the amountLayout parameter are dropped.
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
        // amountLayout holds the amountTextField argument. The parameter named amountLayout is
        // never stored.
        this.amountLayout = amountTextField;
        this.rootLayout = root;
        this.continueButton = continueButton;
        this.listView = buttonRecycler;
        this.scrollView = root2;
        this.currencyDropdown = assetTypeDropdown;
        this.addressLayout = addressLayout;
        this.addressInput = addressTextInput;
        // memoInput and memoLayout take the content views, and phoneInput and phoneLayout take the
        // second address views. Callers must keep this parameter order.
        this.memoInput = contentTextInput;
        this.memoLayout = contentLayout;
        this.buttonRow = buttonContainer;
        this.phoneInput = addressTextInput2;
        this.phoneLayout = addressTextInputLayout;
    }

    public abstract void setEditable(boolean editable);
    public abstract void setBusy(boolean busy);
    public abstract void setSubmitting(boolean submitting);
}
