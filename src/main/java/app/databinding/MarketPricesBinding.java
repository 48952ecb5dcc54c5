/*
 * Binds a market prices section. A root layout holds an included shimmer list, a title, a
 * show-more text, a recycler list, and an icon that receives the click listener. setClickListener
 * (variable 106) stores the listener and sets bit 4. executeBindings installs it on the icon
 * through setOnClickListenerDebounced, then runs the included shimmer binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included binding so
 * that parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;

public class MarketPricesBinding extends RecyclerListBinding5 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 included binding changed, 4 click listener, 8 full invalidation.
     */
    public long dirtyFlags;

    static {
        // Six slots. The root (slot 0) includes shimmer_list_market_price, whose binding fills
        // slot 2, and the three view ids fill slots 3 to 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"shimmer_list_market_price"}, new int[]{2}, new int[]{R.layout.shimmer_list_market_price});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.market_prices_title, 3);
        VIEW_IDS.put(R.id.market_prices_show_more, 4);
        VIEW_IDS.put(R.id.market_prices_list, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 12 is bit 4 or 8, so a change reported by the included binding (bit 1) does not
        // reinstall the listener; it only makes a pass pending.
        if ((12L & dirtyFlags) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.icon, clickListener);
        }
        // Runs on every pass, regardless of this binding's own flags.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has some, even if this binding's flags
        // are clear.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Cascades, so a full rebind also rewrites the included shimmer binding.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field given the count of 1
        // passed to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ShimmerBinding3) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(ShimmerBinding3 includedBinding, int fieldId) {
        // Only field id 0, a whole-object change in data binding, sets bit 1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner as this one.
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 108:
                View.OnClickListener listener = (View.OnClickListener) variable;
                break;
            case 106:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    public MarketPricesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private MarketPricesBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // Slots given to the base: 5 list, 1 icon, 4 show-more text, 3 title, 2 included shimmer
        // binding. localFieldCount is 1 for that include.
        super(bindingComponent, root, 1, (RecyclerView) objectArray[5], (ImageView) objectArray[1], (TextView) objectArray[4], (TextView) objectArray[3], (ShimmerBinding3) objectArray[2]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        // Registers this binding as the container of the included one.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
