/*
 * Shows or hides the wallet widget's root ConstraintLayout according to a LiveData<Boolean> taken
 * from the bound WalletWidget. setWallet, or setVariable with id 118, stores the widget, sets bit
 * 0x2, notifies observers and schedules a rebind. Each binding pass registers the widget's
 * isVisible LiveData as local field 0, so a change to its value is reported through onFieldChange,
 * sets bit 0x1 and leads to another pass. Bit 0x4 is the full-invalidation bit. The header, image,
 * description and button are only looked up by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;

public class WalletWidgetBinding2 extends WalletWidgetBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(com.appboy.ui.R.id.image, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    /**
     * The root view is kept as a field because executeBindings toggles its visibility.
     */
    public final ConstraintLayout mboundView0;

    public WalletWidgetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WalletWidgetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the observed LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still matches the 0x7 mask, so invalidation re-reads the LiveData.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setWallet((com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget Wallet) {
        this.wallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData walletIsVisible = (LiveData) object;
                // Only field id 0 marks the binding dirty; any other id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget wallet = this.wallet;
        androidx.lifecycle.LiveData<java.lang.Boolean> walletIsVisible = null;
        java.lang.Boolean walletIsVisibleValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null wallet leaves walletIsVisible null, and registering null then drops any
                // LiveData observed from an earlier wallet.
                if (wallet != null) {
                    walletIsVisible = wallet.isVisible();
                }
                // observe the LiveData so later changes trigger a rebind
                updateLiveDataRegistration(0, walletIsVisible);

                if (walletIsVisible != null) {
                    // getValue is null until the LiveData holds a value, and that null is passed
                    // to setVisibleIf unchanged.
                    walletIsVisibleValue = walletIsVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.util.ViewExtensionsKt.setVisibleIf(this.mboundView0, walletIsVisibleValue);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
