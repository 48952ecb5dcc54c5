/*
 * Binding for a layout whose root is itself the TextView, with no variables. mapBindings fills one
 * slot, the root, with no includes and no id map. The dirty flag only marks a pending pass:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class TextViewBindingImpl extends TextViewBinding {

    public TextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root; the two nulls mean no included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root is the TextView itself, so its tag is cleared through the field rather than a
        // separate root cast.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before any pass runs.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
