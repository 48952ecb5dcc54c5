/*
 * Binds a row layout that shows a bank name, account number, amount, extra info and a
 * call-to-action text to the view fields of InfoRowBinding. It has no variables or observed
 * values, so its binding pass only clears the dirty flag. The six-slot array from mapBindings
 * holds the root ConstraintLayout at slot 0 and the five listed views at slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class BankAccountBinding extends InfoRowBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bank_name, 1);
        viewIds.put(R.id.account_number, 2);
        viewIds.put(R.id.amount, 3);
        viewIds.put(R.id.extra_info, 4);
        viewIds.put(R.id.text_cta, 5);
    }

    public long dirtyFlags = -1;

    public BankAccountBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private BankAccountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the row's root layout. The argument order follows InfoRowBinding's
        // constructor, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5]);
        this.rowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty once so the library runs its first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing is bound selectively.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)  {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
