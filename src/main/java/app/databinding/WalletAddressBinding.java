/*
 * A concrete binding for a scrollable layout with a label, a RecyclerView, a second label and a
 * continue button, and no variables. The constructor gets the four views by id and passes them to
 * the superclass as button, list, then the two text views. The binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class WalletAddressBinding extends ButtonListBinding   {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 come from this table. Slot 0 is the NestedScrollView root, hence five
        // slots.
        VIEW_IDS.put(R.id.withdraw_amount_label_tv, 1);
        VIEW_IDS.put(R.id.crypto_address_rv, 2);
        VIEW_IDS.put(R.id.no_wallet_label_tv, 3);
        VIEW_IDS.put(R.id.continue_btn, 4);
    }

    public WalletAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private WalletAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: 4, 2, 3, then 1. Changing either this
        // list or the id table changes which view lands in each superclass field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests the first rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
