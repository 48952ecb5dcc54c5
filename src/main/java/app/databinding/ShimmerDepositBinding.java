/*
 * Concrete binding for a shimmer placeholder with no variables and no observed fields. The
 * constructor maps the root ShimmerFrameLayout and one TextView, tags the root with this binding
 * and requests a first pass. executeBindings only clears the bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerDepositBinding extends TitleBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The TextView is found by its id and placed in slot 1 of the two-slot array that
        // mapBindings fills; slot 0 holds the ShimmerFrameLayout.
        VIEW_IDS.put(R.id.maximum_daily_deposit_amount_tv, 1);
    }

    public ShimmerDepositBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private ShimmerDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * Replaces the all-ones starting value with the single bit 0x1, so hasPendingBindings stays
     * true until the scheduled executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
