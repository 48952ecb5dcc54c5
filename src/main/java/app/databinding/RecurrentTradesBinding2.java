/*
 * Concrete binding for a loading placeholder with a title text and a shimmer layout. Its inner
 * linear layout holds two included copies of a recurrent-trade placeholder item. The constructor
 * maps the tree into six slots and registers the two child bindings. Invalidation, pending-work
 * checks, the lifecycle owner and execution are all forwarded to those children.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.mobile.R;

public class RecurrentTradesBinding2 extends ShimmerTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIds;

    static {
        // The six slots are: 0 and 1 for the two linear layouts, 2 and 3 for the included
        // bindings, and 4 and 5 for the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"shimmer_list_item_recurrent_trades", "shimmer_list_item_recurrent_trades"}
                , new int[]{2, 3}
                , new int[]{R.layout.shimmer_list_item_recurrent_trades, R.layout.shimmer_list_item_recurrent_trades});
        // Views without binding expressions are found by id. Their slot numbers here must match
        // the casts in the private constructor.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.recurrent_trades_title, 4);
        sViewIds.put(R.id.shimmer_list_item, 5);
    }

    // views
    @NonNull
    public final app.databinding.OverlayBinding mboundView1I1;
    @NonNull
    public final app.databinding.OverlayBinding mboundView1I2;
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public RecurrentTradesBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    /**
     * The title text and the shimmer come from slots 4 and 5 and are passed up to the superclass,
     * which owns those fields.
     */
    private RecurrentTradesBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each included binding is registered as a child, so it is bound and invalidated together
        // with this one.
        this.mboundView1I1 = (app.databinding.OverlayBinding) bindings[2];
        setContainedBinding(this.mboundView1I1);
        this.mboundView1I2 = (app.databinding.OverlayBinding) bindings[3];
        setContainedBinding(this.mboundView1I2);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding and both children dirty, then schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1I1.invalidateAll();
        mboundView1I2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or either child has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1I1.hasPendingBindings()) {
            return true;
        }
        if (mboundView1I2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1I1.setLifecycleOwner(lifecycleOwner);
        mboundView1I2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the children have expressions, so this clears the flags and executes each child's
     * bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1I1);
        executeBindingsOn(mboundView1I2);
    }
}
