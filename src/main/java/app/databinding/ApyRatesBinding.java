/*
 * Binds a shimmer-wrapped block of three text views, found by id, to the three-text superclass. No
 * expression feeds these views, so a pass only clears the dirty flags. The constructor maps the
 * views, tags the root with this binding and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;


@SuppressWarnings("unchecked") public class ApyRatesBinding extends ThreeTextBinding {
    /**
     * Slots 1 to 3 hold the text views in the order they are passed to the superclass; slot 0 is
     * the ShimmerFrameLayout root.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.apy_label, 1);
        sparseIds.put(R.id.apy_percentage, 2);
        sparseIds.put(R.id.rates_may_vary_label, 3);
    }


    public long mDirtyFlags = -1;

    public ApyRatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }
    private ApyRatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the superclass fields are already set when the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, although no value is kept.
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
    }
}
