/*
 * Binds the crypto-address entry layout to its input superclass, passing on a progress button, a
 * text field and a label taken from the inflated view tree. The constructor finds the views with
 * mapBindings, hands them to the superclass, tags the root with this binding and schedules a first
 * pass. Dirty flags record whether a pass is pending, but no view depends on them, so a pass only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.withdraw.viewmodel.AddNewCryptoAddressViewModel;
import com.google.android.material.textfield.TextInputEditText;


@SuppressWarnings("unchecked") public class AddCryptoAddressBinding extends InputBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the
     * NestedScrollView root, so the array needs 4 slots.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.withdraw_amount_label_tv, 1);
        sparseIds.put(R.id.et_crypto_address, 2);
        sparseIds.put(R.id.btn_next, 3);
    }


    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1;

    public AddCryptoAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }
    private AddCryptoAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressButton) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the view model variable is accepted but not bound to any view
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (116 == variableId) {
            // The cast throws ClassCastException if id 116 arrives with a value of another type.
            AddNewCryptoAddressViewModel viewModel = (AddNewCryptoAddressViewModel) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses makes hasPendingBindings return
            // false until the next invalidate.
            mDirtyFlags = 0;
        }
    }
}
