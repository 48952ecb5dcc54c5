/*
 * Binds a pull-to-refresh list screen that contains an included shimmer placeholder layout. The
 * constructor maps the refresh layout, the list and the include's own binding, registers the
 * include as a child and starts a first pass. Each framework step here, whether invalidating,
 * checking for pending work, setting the lifecycle owner or executing, is passed on to that child
 * so both stay in step. The parent has no expressions of its own; its flags only record that
 * something changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.mobile.R;


@SuppressWarnings("unchecked") public class CreditCardTransactionsBinding2 extends RecyclerRefreshBinding {
    /**
     * Four slots: 0 is the SwipeRefreshLayout root, 1 the LinearLayout holding the include, 2 the
     * included binding and 3 the list.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sparseIds;

    static {
        // The include sits inside the view at slot 1, and its binding is placed in slot 2.
        includeIds.setIncludes(1, new String[]{"shimmer_credit_card_transactions"},
            new int[]{2},
            new int[]{R.layout.shimmer_credit_card_transactions});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.transactions_list, 3);
    }

    public long mDirtyFlags = -1;

    public CreditCardTransactionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeIds, sparseIds));
    }
    private CreditCardTransactionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (ShimmerBinding2) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding shimmerContainer = this.shimmerContainer;
        if (shimmerContainer != null) {
            // Registers the include as a child, so its rebinds are driven through this binding.
            setContainedBinding(shimmerContainer);
        }
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidate, so the placeholder also rebinds on the next pass.
        shimmerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the include has some.
        if (shimmerContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerContainer.setLifecycleOwner(lifecycleOwner);
    }

    // local field 0 is the included shimmer layout
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ShimmerBinding2 shimmer = (ShimmerBinding2) object;
        // Only field id 0 sets bit 0x1 and returns true; other field ids from the include leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(shimmerContainer);
    }
}
