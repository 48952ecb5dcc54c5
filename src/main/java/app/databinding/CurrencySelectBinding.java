/*
 * Concrete binding for a currency selection screen made of a RecyclerView and an included shimmer
 * header. The constructor maps the view tree once, hands the pieces to RecyclerBinding and marks
 * everything dirty to trigger a first bind. After that, mDirtyFlags records what changed, and
 * executeBindings clears it and runs the header's own bindings. The binding's only ongoing work is
 * keeping that included header in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class CurrencySelectBinding extends RecyclerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three view slots: 0 is the root, 1 is the included shimmer_select_crypto
        // layout and 2 is the list found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"shimmer_select_crypto"},
                new int[]{1}, new int[]{R.layout.shimmer_select_crypto});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currencies_rv, 2);
    }

    public long mDirtyFlags = -1L;

    public CurrencySelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The mapped views have to be handed to the superclass constructor
    private CurrencySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the RecyclerView and slot 1 the header binding. The local field count of
        // 1 lets observed field 0 report header changes to onFieldChange.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (SimpleBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the header as contained, so a rebind the header requests is routed through this
        // binding.
        setContainedBinding(this.headerView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a header change; either one keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // headerView
                if (fieldId == 0) {
                    synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerView);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }
}
