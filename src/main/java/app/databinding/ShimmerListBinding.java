/*
 * A concrete binding for a shimmer list made of two includes of one placeholder item layout inside
 * a LinearLayout. The include table tells mapBindings to bind both into slots 2 and 3, which
 * become item0 and item1. Every lifecycle call here is forwarded to both children: invalidation,
 * the pending check, the lifecycle owner and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class ShimmerListBinding extends ShimmerContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: 0 is the shimmer root, 1 is the LinearLayout that holds the includes, and 2
        // and 3 are the two included items.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 names the parent of the includes. The three arrays are parallel, pairing each
        // layout name with its slot and its layout resource in the same order.
        sIncludes.setIncludes(1, new String[]{"shimmer_list_item_transaction", "shimmer_list_item_transaction"},
                new int[]{2,3},
                new int[]{R.layout.shimmer_list_item_transaction,
                        R.layout.shimmer_list_item_transaction});
    }
    // views
    public final app.databinding.OverlayBinding2 item0;
    public final app.databinding.OverlayBinding2 item1;

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.item0 = (app.databinding.OverlayBinding2) bindings[2];
        // Marks item0 as contained in this binding, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.item0);
        this.item1 = (app.databinding.OverlayBinding2) bindings[3];
        setContainedBinding(this.item1);
        this.shimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before this binding requests its own rebind, so the pass
        // that follows finds them dirty, and executeBindingsOn rebinds them.
        item0.invalidateAll();
        item1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child is. The checks run in order and stop at the
        // first true.
        if (item0.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        item0.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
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
            // Only this binding's flag is cleared here. Each executeBindingsOn below runs the
            // pending work of one child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(item0);
        executeBindingsOn(item1);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
