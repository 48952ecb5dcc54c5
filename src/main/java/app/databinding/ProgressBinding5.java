/*
 * Concrete binding for a layout whose only mapped view is a ProgressBar and that has no variables,
 * so it only tracks whether a pass is pending. invalidateAll sets the single dirty bit and
 * requests a rebind. executeBindings clears that bit without touching any view, after which
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class ProgressBinding5 extends ListOrProgressBinding {
    public long dirtyFlags;

    public ProgressBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot, index 0, holds the ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[0]);
        // -1 marks everything dirty until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        ((ProgressBar) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observables are registered, so field changes never
        // request a rebind.
        return false;
    }

}
