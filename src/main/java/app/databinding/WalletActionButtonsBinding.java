/*
 * Shows or hides a ConstraintLayout of wallet action buttons according to a Boolean enabled
 * variable. setEnabled stores the value and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings applies the visibility when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.util.ViewExtensionsKt;

public class WalletActionButtonsBinding extends app.databinding.WalletActionsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The WalletActionButtons view at slot 1 has an id but no expression; the root at slot 0
        // is the other view passed to the superclass.
        sViewsWithIds.put(com.elverex.mobile.R.id.wallet_action_buttons, 1);
    }

    public WalletActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private WalletActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elverex.rogue.wallet.presentation.common.walletbuttons.WalletActionButtons) bindings[1]
            );
        this.actionsLayout.setTag(null);
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 50 is the enabled flag; other ids return false.
        if (50 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        // The value is a boxed Boolean and may be null; it is passed to setVisibleIf unchanged.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;

        // This runs on a new value or a full invalidation, so the first bind always applies
        // visibility even if enabled was never set.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewExtensionsKt.setVisibleIf(this.actionsLayout, enabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
