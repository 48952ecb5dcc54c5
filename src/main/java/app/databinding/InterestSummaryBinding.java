/*
 * Concrete binding for an interest summary layout wrapped in a shimmer container. It finds
 * fourteen views by id and hands them to SummaryBinding. No variables or expressions are bound, so
 * invalidateAll only marks the binding dirty, hasPendingBindings reports that mark and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class InterestSummaryBinding extends SummaryBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the fifteen-element array that mapBindings fills; slot 0 is
        // the root and needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_balance_label, 1);
        sViewsWithIds.put(R.id.total_balance_amount, 2);
        sViewsWithIds.put(R.id.total_balance_amount_in_usd, 3);
        sViewsWithIds.put(R.id.interest_layout, 4);
        sViewsWithIds.put(R.id.total_interest_paid_layout, 5);
        sViewsWithIds.put(R.id.total_interest_paid_label_layout, 6);
        sViewsWithIds.put(R.id.total_interest_paid_label, 7);
        sViewsWithIds.put(R.id.total_interest_paid, 8);
        sViewsWithIds.put(R.id.total_interest_paid_in_usd, 9);
        sViewsWithIds.put(R.id.accrued_interest_layout, 10);
        sViewsWithIds.put(R.id.accrued_interest_label_layout, 11);
        sViewsWithIds.put(R.id.accrued_interest_label, 12);
        sViewsWithIds.put(R.id.accrued_interest, 13);
        sViewsWithIds.put(R.id.accrued_interest_in_usd, 14);
    }

    public long mDirtyFlags = -1L;

    public InterestSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // The mapped views have to be handed to the superclass constructor
    private InterestSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order. The accrued interest
        // amount (slot 13) and its USD value (14) come first, and the total interest paid layout
        // (5) comes last. Adding a view therefore needs both an id slot and a matching parameter
        // position.
        super(bindingComponent, root, 0, (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[12],
                (LinearLayout) bindings[11], (ConstraintLayout) bindings[10], (LinearLayout) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[5]);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 0x1 bit set here keeps hasPendingBindings true until the first executeBindings,
        // which has nothing to evaluate and only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
