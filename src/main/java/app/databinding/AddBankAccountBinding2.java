/*
 * Binds the add-bank-account form. The constructor finds seventeen views through viewIdMap, hands
 * them to the AddBankAccountBinding superclass, registers itself on the root view and schedules a
 * first rebind. The dirty flags only record whether a rebind is pending, because executeBindings
 * writes nothing to the views and setViewModel keeps no value. The only variable id it accepts is
 * 116.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountViewModel;

public class AddBankAccountBinding2 extends AddBankAccountBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is reserved
     * for the root ConstraintLayout, so the mapped views take slots 1 to 17.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, with every bit set, so a new binding reports pending work. invalidateAll
     * narrows it to 2 and executeBindings clears it to 0.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollview, 1);
        viewIdMap.put(R.id.nickname_header, 2);
        viewIdMap.put(R.id.nickname_container, 3);
        viewIdMap.put(R.id.nickname, 4);
        viewIdMap.put(R.id.bank_account_type_header, 5);
        viewIdMap.put(R.id.bank_account_type_spinner, 6);
        viewIdMap.put(R.id.bank_account_spinner, 7);
        viewIdMap.put(R.id.routing_header, 8);
        viewIdMap.put(R.id.routing_number_container, 9);
        viewIdMap.put(R.id.routing_number, 10);
        viewIdMap.put(R.id.bank_account_number_header, 11);
        viewIdMap.put(R.id.bank_account_number_container, 12);
        viewIdMap.put(R.id.bank_account_number, 13);
        viewIdMap.put(R.id.reenter_bank_account_number_header, 14);
        viewIdMap.put(R.id.reenter_bank_account_number_container, 15);
        viewIdMap.put(R.id.reenter_bank_account_number, 16);
        viewIdMap.put(R.id.review_btn, 17);
    }

    public AddBankAccountBinding2(DataBindingComponent bindingComponent, View root) {
        // The 18 passed to mapBindings is the array size: the root plus the 17 ids in viewIdMap.
        // It has to change whenever viewIdMap gains or loses an entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private AddBankAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets data binding find it from the view later. It
        // happens after every view field is set and before invalidateAll.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 116 is the id this binding treats as its view model. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (116 == variableId) {
            setViewModel((AddBankAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(AddBankAccountViewModel variable) {
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
}
