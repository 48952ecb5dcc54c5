/*
 * Holds a shimmer layout with a title and two included placeholder_list_item_one_line_one_decor
 * rows, and binds no values of its own. The root ShimmerFrameLayout is slot 0 and the LinearLayout
 * holding the rows is slot 1. The row bindings are slots 2 and 3, and the title is slot 4.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to both rows so
 * they stay in step with this binding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ShimmerPlaceholderBinding extends app.databinding.TitleBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The rows are included inside the view at slot 1 and fill slots 2 and 3 in order; the
        // size 5 must match the count given to mapBindings below.
        sIncludes.setIncludes(1, 
            new String[] {"placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor"},
            new int[] {2, 3},
            new int[] {com.elverex.mobile.R.layout.placeholder_list_item_one_line_one_decor, com.elverex.mobile.R.layout.placeholder_list_item_one_line_one_decor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverex.mobile.R.id.txtTitle, 4);
    }
    // included placeholder rows
    public final app.databinding.ImageBinding mboundView2;
    public final app.databinding.ImageBinding mboundView3;

    public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each row is linked as a contained binding, so its changes rebind through this parent.
        this.mboundView2 = (app.databinding.ImageBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (app.databinding.ImageBinding) bindings[3];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either row has any, checking this binding first.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound here, so a rebind clears the flag and flushes each row's bindings right
        // away.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
