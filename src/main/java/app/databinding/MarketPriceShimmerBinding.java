/*
 * Binds a loading placeholder: a shimmer frame holding a linear layout with four included market
 * price shimmer rows. It has no variables of its own, so its work is keeping the four included
 * bindings in step. The constructor attaches them as contained bindings. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle the single own dirty bit and
 * then forward to the rows from first to fourth.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MarketPriceShimmerBinding extends ShimmerBinding3 {
    public static final ViewDataBinding.IncludedLayouts SHIMMER_INCLUDES;

    static {
        // Six slots: 0 is the shimmer frame, 1 the linear layout that holds the includes, and 2 to
        // 5 the four rows.
        SHIMMER_INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The first argument, 1, is the slot of the parent view that contains these includes; all
        // four rows use the same layout.
        SHIMMER_INCLUDES.setIncludes(1,
                new String[]{"shimmer_list_item_market_price", "shimmer_list_item_market_price",
                        "shimmer_list_item_market_price", "shimmer_list_item_market_price"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.shimmer_list_item_market_price,
                        R.layout.shimmer_list_item_market_price,
                        R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price});
    }

    /**
     * Included row bindings for slots 2 to 5; they are final and are set once in the constructor.
     */
    public final MultiViewDataBinding firstItem;
    public final MultiViewDataBinding secondItem;
    public final MultiViewDataBinding thirdItem;
    public final MultiViewDataBinding fourthItem;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; no setter sets any other bit.
     */
    public long dirtyFlags;

    public MarketPriceShimmerBinding(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, MarketPriceShimmerBinding.SHIMMER_INCLUDES, null));
    }

    // Takes the views and included bindings of the layout, mapped once.
    private MarketPriceShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] _args) {
        // The shimmer frame in slot 0 goes to the superclass; its lookup tag is cleared further
        // down, after the includes are attached.
        super(bindingComponent, root, 0, (ShimmerFrameLayout) _args[0]);
        this.dirtyFlags = -1L;
        ((LinearLayout) _args[1]).setTag(null);
        this.firstItem = (MultiViewDataBinding) _args[2];
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        this.secondItem = (MultiViewDataBinding) _args[3];
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        this.thirdItem = (MultiViewDataBinding) _args[4];
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }
        this.fourthItem = (MultiViewDataBinding) _args[5];
        if (this.fourthItem != null) {
            setContainedBinding(this.fourthItem);
        }
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each row binding runs its own pending updates; this binding has nothing to apply beyond
        // clearing its flag.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true at the first row with pending work; the rows after it are not asked.
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the rows as well makes the next pass rebind all four, not just this
            // binding's empty work.
            this.dirtyFlags = 1L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        // A single request schedules the pass for this binding together with its contained rows.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner, so any LiveData they observe follows the same lifecycle.
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and drops the value, since this binding stores no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
