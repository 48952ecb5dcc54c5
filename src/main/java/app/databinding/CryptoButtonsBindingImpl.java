/*
 * Binding for the crypto buttons layout that holds no variables. mapBindings fills four slots,
 * with the ShimmerFrameLayout root in slot 0 and the three buttons in slots 1 to 3. The dirty flag
 * only records whether a pass is pending: invalidateAll sets it and schedules a pass, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CryptoButtonsBindingImpl extends CryptoButtonsBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.deposit_crypto_bn, 1);
        viewIndexes.put(R.id.trade_bn, 2);
        viewIndexes.put(R.id.withdraw_crypto_bn, 3);
    }

    public CryptoButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private CryptoButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any pass runs.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll write it
        // under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
