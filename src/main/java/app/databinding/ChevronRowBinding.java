/*
 * Binds a row with a title, a description and a right chevron image to the fields of
 * IconLabelBinding. The views are found once by mapBindings using viewIds, and the binding stores
 * itself on the root view. With no variables, a rebind pass only clears the flag that
 * invalidateAll set.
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

public class ChevronRowBinding extends IconLabelBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.description_tv, 2);
        viewIds.put(R.id.right_chevron_iv, 3);
    }

    public long dirtyFlags = -1;

    public ChevronRowBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: root at 0, title at 1, description at 2, chevron image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ChevronRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order is description, chevron, title, as IconLabelBinding declares it.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings clearing the same
            // field.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
