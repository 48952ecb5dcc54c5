/*
 * Binds a layout whose only view is a title text and which has no variables. executeBindings just
 * clears the flags, and setVariable accepts any id. The constructor maps one slot, passes it to
 * the parent as titleTv, registers the binding on the root and queues a first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;


public class SingleTextBinding2 extends TitleBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding2(DataBindingComponent component,
                              View root) {
        // One slot and no id map: slot 0 is the root itself, which is cast to the title TextView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private SingleTextBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        this.titleTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Writes nothing to the view, and clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

}
