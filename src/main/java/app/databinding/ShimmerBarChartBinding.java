/*
 * Binds a shimmer frame that wraps a bar chart layout and has no variables. setVariable accepts
 * any id without storing anything, and executeBindings only clears the flags. mapBindings fills
 * two slots: the shimmer root (0) and the bar chart (1), found by its view id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.BarChartLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBarChartBinding extends BarChartBinding3 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bar_chart, 1);
    }

    @Override
    public void executeBindings() {
        // No view reads a variable, so a pass only clears the flag that invalidateAll set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable set here is reported as handled and then
        // dropped.
        return true;
    }

    public ShimmerBarChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ShimmerBarChartBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The bar chart from slot 1 goes to the base. The shimmer root in slot 0 only has its tag
        // cleared.
        super(bindingComponent, root, 0, (BarChartLayout) objectArray[1]);
        this.dirtyFlags = -1;
        ((ShimmerFrameLayout) objectArray[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
