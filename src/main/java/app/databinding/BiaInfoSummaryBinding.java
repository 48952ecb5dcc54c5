/*
 * Binds a BiaInfo value to a small layout. setBiaInfo stores the value and marks dirty bit 0x1,
 * invalidateAll marks bit 0x2, and both ask the data binding library to rebind. When the rebind
 * runs, executeBindings reads and clears mDirtyFlags under the object lock. It then takes the
 * active BIA account count, or 0 when no BiaInfo is set, and writes the matching plural string
 * into titleView. The constructor maps the views into a three-slot array, tags the root with this
 * binding and schedules the first full bind.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BiaInfoSummaryBinding extends app.databinding.BiaInfoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // coin_layout has no binding expression but is handed to the superclass, so it gets slot
        // 2, after the root at 0 and the text view at 1.
        sViewsWithIds.put(com.elverex.mobile.R.id.coin_layout, 2);
    }

    public BiaInfoSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BiaInfoSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.titleView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the bits instead of ORing them and leaves only 0x2.
                // executeBindings treats that the same as a BiaInfo change through its 0x3 mask.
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
        // Variable id 11 is the BiaInfo slot; any other id returns false so the caller knows this
        // layout has no such variable.
        if (11 == variableId) {
            setBiaInfo((com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBiaInfo(com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo BiaInfo) {
        this.biaInfo = BiaInfo;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo biaInfo = this.biaInfo;
        java.lang.String ActiveCryptoAccountsFormatted = null;
        int biaInfoActiveBIAAccounts = 0;

        // Example: with no BiaInfo the count is 0, so the plural form for 0 is chosen and 0 is
        // also passed as its format argument.
        if ((dirtyFlags & 0x3L) != 0) {
                // read biaInfo != null ? biaInfo.getActiveBIAAccounts() : 0
                biaInfoActiveBIAAccounts = ((biaInfo) != null) ? (biaInfo.getActiveBIAAccounts()) : (0);
            titleView.getResources().getQuantityString(com.elverex.mobile.R.plurals.active_crypto_balances, biaInfoActiveBIAAccounts, biaInfoActiveBIAAccounts);
            ActiveCryptoAccountsFormatted = titleView.getResources().getQuantityString(com.elverex.mobile.R.plurals.active_crypto_balances, biaInfoActiveBIAAccounts, biaInfoActiveBIAAccounts);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ActiveCryptoAccountsFormatted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): biaInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
