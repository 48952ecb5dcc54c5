/*
 * Binds a debug screen that holds a RecyclerView and two buttons, one for editing and one for
 * clearing a cache, to the fields of TwoButtonListBinding. There are no variables or observed
 * values. After the views are located through viewIds, executeBindings only resets the dirty flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class CacheDebugBinding extends TwoButtonListBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerview_debug, 1);
        viewIds.put(R.id.button_edit_cache, 2);
        viewIds.put(R.id.button_clear, 3);
    }

    public long dirtyFlags = -1;

    public CacheDebugBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root ConstraintLayout at 0 and the three views from viewIds at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CacheDebugBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes the clear button before the edit button, matching the superclass parameter order
        // rather than slot order.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests one pass so the pending state set here is cleared by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No view needs updating, so clearing the flag ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
