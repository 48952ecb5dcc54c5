/*
 * Declares the views and variables of a bank-account form: an enabled switch, inputs for name,
 * account number and routing number, and three nullable strings. Subclasses implement the setters,
 * so they decide how a new value reaches the views. The protected fields only back the getters
 * here. The static inflate builds the binding from a layout resource without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BankAccountFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final SwitchCompat enabled;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText numberInput;
    @NonNull
    public final TextInputEditText routingInput;
    /**
     * Backs getAccountNumber and is null until something assigns it, since it has no initializer.
     */
    @Nullable
    protected String mAccountNumber;
    /**
     * Backs getRoutingNumber and follows the same null rule as mAccountNumber.
     */
    @Nullable
    protected String mRoutingNumber;
    @Nullable
    protected String mAccountName;

    public BankAccountFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView accountNameLabel,
            LinearLayout accountLayout, TextView enabledLabel,
            SwitchCompat enabled, TextInputEditText nameInput,
            TextInputLayout numberError, TextInputLayout numberLayout,
            TextInputLayout routingError, TextInputEditText numberInput,
            TextInputEditText routingInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabled = enabled;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.routingInput = routingInput;
    }

    /**
     * Null is accepted, and the implementation decides what is stored and what is shown.
     */
    public abstract void setAccountNumber(@Nullable String value);

    public abstract void setRoutingNumber(@Nullable String value);

    public abstract void setAccountName(@Nullable String value);

    @Nullable
    public String getAccountNumber() { return mAccountNumber; }

    @Nullable
    public String getRoutingNumber() { return mRoutingNumber; }

    @Nullable
    public String getAccountName() { return mAccountName; }

    /** Inflates layout_ff_edit_dialog (the feature-flag playground's edit dialog). */
    public static BankAccountFormBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent, attachToParent false and a null component. The caller must
        // therefore add the returned root view to a hierarchy itself.
        return (BankAccountFormBinding) ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.layout_ff_edit_dialog, null, false, null);
    }
}
