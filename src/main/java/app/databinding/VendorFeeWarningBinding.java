/*
 * Concrete binding for a shimmer-wrapped warning text. The root shimmer layout sits in slot 0, and
 * the warning text view, found by id, sits in slot 1 and is handed to the superclass. There are no
 * variables, observed fields or expressions, so the binding cycle only sets and clears one dirty
 * bit.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.mobile.R;

public class VendorFeeWarningBinding extends SingleTextBinding3 {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // Maps the warning text's id to slot 1 of the two-slot array that mapBindings fills.
        sViewIds.put(R.id.vendor_fee_warning_tv, 1);
    }

    public long mDirtyFlags = -1L;

    public VendorFeeWarningBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private VendorFeeWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are reserved; slot 1 becomes the superclass's text view field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules one bind, which only clears the flag because nothing here is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the 0x1 set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
