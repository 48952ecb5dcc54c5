/*
 * Binding for a shimmer loading row that wraps one included placeholder layout and has no
 * variables of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then pass the call on to the included PlaceholderBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerItemTradeCurrencyBinding extends ShimmerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Child binding created from the layout included at slot 2 of the bindings array.
     */
    public final PlaceholderBinding shimmerItem;

    public long mDirtyFlags;

    public ShimmerItemTradeCurrencyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the LinearLayout at 1 and the include at 2; no views are mapped by
        // id, hence the null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ShimmerItemTradeCurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        this.shimmerItem = (PlaceholderBinding) bindings[2];
        if (this.shimmerItem != null) {
            setContainedBinding(this.shimmerItem);
        }
        shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.shimmerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a clean parent still reports true while the
        // placeholder needs rebinding.
        if (shimmerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.shimmerItem.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Rebinds the child on every pass; this binding has no views of its own to update.
        executeBindingsOn(this.shimmerItem);
    }

    static {
        // Although it comes last in the source, this block runs during class initialization,
        // before any constructor reads sIncludes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The one include sits inside the LinearLayout at slot 1 and is placed at slot 2.
        sIncludes.setIncludes(1
            , new String[] {"shimmer_item_trade_currency"}
            , new int[] {2}
            , new int[] {R.layout.shimmer_item_trade_currency});
    }
}
