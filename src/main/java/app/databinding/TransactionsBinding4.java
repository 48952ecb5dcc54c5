/*
 * Binds a transactions section made of an included shimmer header, a list, two panels, a footer
 * text and a title. A Boolean switches the footer and the top panel, a LiveData of Boolean
 * observed as local field 1 swaps the header and the list, and a click listener goes on the title.
 * The dirty bits are 1 for header changes, 2 for LiveData, 4 for the listener, 8 for the Boolean
 * and 16 for a full rebind. executeBindings tests them in combined masks and finishes by running
 * the header's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;

public class TransactionsBinding4 extends ListBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        // The shimmer list is included inside slot 3 and lands in slot 5, which is passed to the
        // base class as the header. Only slot 6 comes from the id map.
        includedLayouts.setIncludes(3, new String[]{"shimmer_transactions_list"}, new int[]{5}, new int[]{R.layout.shimmer_transactions_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.transactions_title, 6);
    }

    public TransactionsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private TransactionsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are 0 for the header and 1 for the LiveData registered in
        // setEnabledData.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ShimmerContentBinding) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.footerText.setTag((Object) null);
        // Registers the header as a child binding so it is rebound together with this one.
        setContainedBinding(this.header);
        this.topPanel.setTag((Object) null);
        this.bottomPanel.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit and is part of masks 24, 18 and 20, so every group of
            // views is rebound. The header is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked outside the lock, and only after this binding's own flag is found
        // clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 19 is the listener id, 5 the Boolean id and 47 the LiveData id, matching each setter's
        // notifyPropertyChanged call. Other ids return false.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setEnabled((Boolean) variable);
        } else if (47 == variableId) {
            setEnabledData((LiveData<Boolean>) (LiveData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setEnabledData(LiveData<Boolean> EnabledData) {
        // Registering the LiveData under local field 1 drops the observer on any earlier one, so
        // later value changes arrive through onFieldChange and set bit 2.
        updateLiveDataRegistration(1, EnabledData);
        this.mEnabledData = EnabledData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the LiveData. Any other field id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEnabledData((LiveData) object, fieldId);
        } else {
            return onChangeHeader((ShimmerContentBinding) object, fieldId);
        }
    }

    private boolean onChangeHeader(ShimmerContentBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 1. Bit 1 is in none of the masks in executeBindings, so the
        // resulting pass reaches only executeBindingsOn for the header.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEnabledData(LiveData<Boolean> EnabledData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        Boolean Enabled = this.mEnabled;
        LiveData<Boolean> EnabledData = this.mEnabledData;
        int headerVisibility = 0;
        // Mask 24 is the Boolean bit 8 or the full bit 16. A null Enabled unboxes to false, so
        // notEnabled is true.
        boolean notEnabled = (dirtyFlags & 24) != 0 ? !ViewDataBinding.safeUnbox(Enabled) : false;
        int listVisibility;
        if ((dirtyFlags & 18) != 0) {
            // Mask 18 is the LiveData bit 2 or the full bit 16. A null LiveData or a null value
            // unboxes to false.
            boolean enabledDataValue = ViewDataBinding.safeUnbox(EnabledData != null ? EnabledData.getValue() : null);
            if ((dirtyFlags & 18) != 0) {
                if (enabledDataValue) {
                    dirtyFlags = dirtyFlags | 64 | 256;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128;
                }
            }
            // A true value gives the list 8 (View.GONE) and keeps the header at 0. A false value
            // gives the list 0 and the header 8.
            listVisibility = enabledDataValue ? 8 : 0;
            if (!enabledDataValue) {
                headerVisibility = 8;
            }
        } else {
            listVisibility = 0;
        }
        if ((dirtyFlags & 24) != 0) {
            // footerText receives Enabled and topPanel its negation, so the two always get
            // opposite values.
            ViewExtensionsKt.setVisibleIf(this.footerText, Enabled);
            ViewExtensionsKt.setVisibleIf(this.topPanel, notEnabled);
        }
        if ((dirtyFlags & 18) != 0) {
            this.header.getRoot().setVisibility(headerVisibility);
            this.itemList.setVisibility(listVisibility);
        }
        // Mask 20 is the listener bit 4 or the full bit 16.
        if ((dirtyFlags & 20) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.titleText, clickListener);
        }
        // The header's pending bindings run last, after this binding's own views are set.
        executeBindingsOn(this.header);
    }
}
