/*
 * Concrete binding for a credit card details layout with no bound variables. Eleven views found by
 * id, plus the root, are passed to the DetailBinding constructor, and the binding registers itself
 * on the root view. Nothing is written to the views at bind time; the dirty flags only track
 * whether a rebind request is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class CreditCardDetailsBinding3 extends DetailBinding {

    /**
     * Slot numbers for the id-mapped views in the array returned by mapBindings; slot 0 is
     * reserved for the root, so these run from 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_and_card_tv, 1);
        sViewsWithIds.put(R.id.auto_pay_status_tv, 2);
        sViewsWithIds.put(R.id.auto_pay_label_tv, 3);
        sViewsWithIds.put(R.id.current_balance_label_tv, 4);
        sViewsWithIds.put(R.id.cc_current_balance_tooltip, 5);
        sViewsWithIds.put(R.id.current_balance_tv, 6);
        sViewsWithIds.put(R.id.available_credit_tv, 7);
        sViewsWithIds.put(R.id.rewards_earned_label_tv, 8);
        sViewsWithIds.put(R.id.rewards_earned_tooltip, 9);
        sViewsWithIds.put(R.id.rewards_earned, 10);
        sViewsWithIds.put(R.id.rewards_earned_btc, 11);
    }
    public long mDirtyFlags;

    public CreditCardDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        // 12 array slots: the root plus the eleven views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CreditCardDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
        );
        // All bits stay set until invalidateAll replaces the value with 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is the only dirty state; requestRebind then schedules executeBindings,
            // which resets the flag to zero.
            mDirtyFlags = 1L;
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
        // Declares no variables; returns true for every id without storing the value.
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
    }
}
