/*
 * Binds a transactions header with a title text and a show-all text, passing both to
 * AbstractTwoTextBinding. Its binding methods only track whether a rebind is pending.
 * executeBindings clears the flag without touching the views, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class TransactionsHeaderBinding extends AbstractTwoTextBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.transactions_tv, 1);
        viewIdMap.put(R.id.show_all_tv, 2);
    }

    public long dirtyFlags = -1L;

    public TransactionsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3: the root ConstraintLayout at slot 0 and the two mapped text views at slots
        // 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, TransactionsHeaderBinding.viewIdMap));
    }

    private TransactionsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (show_all_tv) is passed before slot 1 (transactions_tv), so the superclass's
        // parameter order decides which field each view lands in.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the full rebind. With no variables, no other bits are used.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
