/*
 * Concrete binding for an auto-pay details layout with no bound variables. It finds thirteen views
 * by id plus the root, hands them to the ListItemBinding constructor, and tags the root so the
 * binding can be found from the view. Its dirty flags only record whether a rebind is pending;
 * executeBindings clears them and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class AutoPayDetailsBinding extends ListItemBinding {

    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is the
     * root, so these ids take slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_pay_details, 1);
        sViewsWithIds.put(R.id.amount_label, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.ic_repeat_arrow, 4);
        sViewsWithIds.put(R.id.txt_amount_value, 5);
        sViewsWithIds.put(R.id.txt_bank_account, 6);
        sViewsWithIds.put(R.id.txt_date, 7);
        sViewsWithIds.put(R.id.guideline_50_1, 8);
        sViewsWithIds.put(R.id.guideline_50, 9);
        sViewsWithIds.put(R.id.txt_statement_label, 10);
        sViewsWithIds.put(R.id.txt_statement_closing, 11);
        sViewsWithIds.put(R.id.txt_due_date, 12);
        sViewsWithIds.put(R.id.cancel_auto_pay, 13);
    }
    public long mDirtyFlags;

    public AutoPayDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: the root at index 0 plus the thirteen id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private AutoPayDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        // Starts with every bit set; the invalidateAll call right after narrows it to the single
        // full-refresh bit.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it means a full rebind is pending until
            // executeBindings clears it.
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
        // No variables are declared, so nothing is stored and the method reports true for any id.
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
