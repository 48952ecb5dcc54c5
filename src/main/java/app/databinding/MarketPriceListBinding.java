/*
 * Concrete binding for a loading placeholder: a shimmer container whose linear layout holds eight
 * included copies of the same market-price placeholder item. The constructor maps the inflated
 * tree into a ten-slot array, hands the shimmer root to the superclass and registers each included
 * binding as a child. It has no variables or observed fields of its own. So invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mostly forward to the eight children,
 * which keeps their state in step with this one.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.mobile.R;

public class MarketPriceListBinding extends ShimmerBinding4 {

    /**
     * Slot 1, the linear layout, contains eight includes. Their bindings land in slots 2 to 9, and
     * each is built from the same layout resource. The three arrays must stay the same length and
     * in matching order.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The size 10 matches the binding count passed to mapBindings and covers slots 0 through
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price"}
                , new int[]{2, 3, 4, 5, 6, 7, 8, 9}
                , new int[]{R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price});
    }

    // views
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem1;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem2;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem3;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem4;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem5;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem6;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem7;
    @NonNull
    public final app.databinding.MultiViewDataBinding marketPriceItem8;
    /**
     * Bit flags of pending work. The initializer sets every bit, and the constructor's
     * invalidateAll then narrows it to 0x1, the only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a ten-element array by slot, which the private
     * constructor then unpacks.
     */
    public MarketPriceListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private MarketPriceListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the shimmer root, passed up so the superclass can expose it. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each included binding is cast from its slot and registered with setContainedBinding,
        // which ties it to this binding as its parent. Adding a ninth item would need a new slot,
        // a new field and a new registration here.
        this.marketPriceItem1 = (app.databinding.MultiViewDataBinding) bindings[2];
        setContainedBinding(this.marketPriceItem1);
        this.marketPriceItem2 = (app.databinding.MultiViewDataBinding) bindings[3];
        setContainedBinding(this.marketPriceItem2);
        this.marketPriceItem3 = (app.databinding.MultiViewDataBinding) bindings[4];
        setContainedBinding(this.marketPriceItem3);
        this.marketPriceItem4 = (app.databinding.MultiViewDataBinding) bindings[5];
        setContainedBinding(this.marketPriceItem4);
        this.marketPriceItem5 = (app.databinding.MultiViewDataBinding) bindings[6];
        setContainedBinding(this.marketPriceItem5);
        this.marketPriceItem6 = (app.databinding.MultiViewDataBinding) bindings[7];
        setContainedBinding(this.marketPriceItem6);
        this.marketPriceItem7 = (app.databinding.MultiViewDataBinding) bindings[8];
        setContainedBinding(this.marketPriceItem7);
        this.marketPriceItem8 = (app.databinding.MultiViewDataBinding) bindings[9];
        setContainedBinding(this.marketPriceItem8);
        // Clearing the tags removes the markers mapBindings used to find views. setRootTag then
        // marks the root as owned by this binding.
        this.shimmer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the placeholders are bound
        // without a caller asking.
        invalidateAll();
    }

    /**
     * Sets this binding's flag and invalidates each child so they rebind too. It then requests one
     * rebind, which will run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        marketPriceItem1.invalidateAll();
        marketPriceItem2.invalidateAll();
        marketPriceItem3.invalidateAll();
        marketPriceItem4.invalidateAll();
        marketPriceItem5.invalidateAll();
        marketPriceItem6.invalidateAll();
        marketPriceItem7.invalidateAll();
        marketPriceItem8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any child is dirty. The checks stop at the first
     * true, so when everything is clean all eight children are examined before it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marketPriceItem1.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem2.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem3.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem4.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem5.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem6.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem7.hasPendingBindings()) {
            return true;
        }
        if (marketPriceItem8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The children get the same lifecycle owner, so any LiveData they observe follows this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        marketPriceItem1.setLifecycleOwner(lifecycleOwner);
        marketPriceItem2.setLifecycleOwner(lifecycleOwner);
        marketPriceItem3.setLifecycleOwner(lifecycleOwner);
        marketPriceItem4.setLifecycleOwner(lifecycleOwner);
        marketPriceItem5.setLifecycleOwner(lifecycleOwner);
        marketPriceItem6.setLifecycleOwner(lifecycleOwner);
        marketPriceItem7.setLifecycleOwner(lifecycleOwner);
        marketPriceItem8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, then runs each child's pending bindings in order. This
     * binding has no expressions of its own to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(marketPriceItem1);
        executeBindingsOn(marketPriceItem2);
        executeBindingsOn(marketPriceItem3);
        executeBindingsOn(marketPriceItem4);
        executeBindingsOn(marketPriceItem5);
        executeBindingsOn(marketPriceItem6);
        executeBindingsOn(marketPriceItem7);
        executeBindingsOn(marketPriceItem8);
    }
}
