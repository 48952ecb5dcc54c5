/*
 * Binds the wire transfer input form: a ScrollView root around a ConstraintLayout of text input
 * layouts and edit texts, a description TextView and a ProgressButton. There are no variables and
 * no observed fields. Binding therefore only tracks one dirty flag, which invalidateAll sets to
 * 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public class WireTransferFormBinding extends SignUpFormBinding {

    public long dirtyFlags = -1L;

    public WireTransferFormBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eighteen slots: the ScrollView root at 0 and the seventeen viewIdMap views at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private WireTransferFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 7
        // (account_holder_name_et) comes first and slot 16 (wire_description_tv) comes last. Any
        // change to viewIdMap needs the matching cast and position changed here too.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6], (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[10], (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[14], (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[12], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2], (ConstraintLayout) bindings[1],
                (TextInputEditText) bindings[5], (TextInputLayout) bindings[4],
                (ProgressButton) bindings[17], (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8], (TextView) bindings[16]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id's number is its index in the bindings array. Each input field pairs a
        // TextInputLayout slot with the TextInputEditText slot right after it, for example
        // destination_til at 2 and destination_et at 3.
        viewIdMap.put(R.id.input_cl, 1);
        viewIdMap.put(R.id.destination_til, 2);
        viewIdMap.put(R.id.destination_et, 3);
        viewIdMap.put(R.id.payment_method_til, 4);
        viewIdMap.put(R.id.payment_method_et, 5);
        viewIdMap.put(R.id.account_holder_name_til, 6);
        viewIdMap.put(R.id.account_holder_name_et, 7);
        viewIdMap.put(R.id.swift_number_til, 8);
        viewIdMap.put(R.id.swift_number_et, 9);
        viewIdMap.put(R.id.account_number_til, 10);
        viewIdMap.put(R.id.account_number_et, 11);
        viewIdMap.put(R.id.confirm_account_number_til, 12);
        viewIdMap.put(R.id.confirm_account_number_et, 13);
        viewIdMap.put(R.id.bank_name_til, 14);
        viewIdMap.put(R.id.bank_name_et, 15);
        viewIdMap.put(R.id.wire_description_tv, 16);
        viewIdMap.put(R.id.review_confirm_btn, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass; with no bound expressions, no view is written.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
