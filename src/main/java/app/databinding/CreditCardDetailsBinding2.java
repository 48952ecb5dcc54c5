/*
 * Binds a shimmer-wrapped card of nine text views to the nine-text superclass, with no expressions
 * of its own. The constructor finds the views with mapBindings, passes them on, tags the root with
 * this binding and marks itself dirty. A pass only resets the flags, and every variable set is
 * accepted without being stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;


@SuppressWarnings("unchecked") public class CreditCardDetailsBinding2 extends NineTextBinding {
    /**
     * Slots 1 to 9 hold the text views by id and slot 0 holds the ShimmerFrameLayout root, so
     * mapBindings needs 10 slots.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.name_and_card_tv, 1);
        sparseIds.put(R.id.auto_pay_status_tv, 2);
        sparseIds.put(R.id.auto_pay_label_tv, 3);
        sparseIds.put(R.id.current_balance_label_tv, 4);
        sparseIds.put(R.id.current_balance_tv, 5);
        sparseIds.put(R.id.available_credit_tv, 6);
        sparseIds.put(R.id.rewards_earned_label_tv, 7);
        sparseIds.put(R.id.rewards_earned, 8);
        sparseIds.put(R.id.rewards_earned_btc, 9);
    }


    public long mDirtyFlags = -1;

    public CreditCardDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sparseIds));
    }
    private CreditCardDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 3 goes first
        // and slot 1 goes sixth.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Lets the framework find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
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
