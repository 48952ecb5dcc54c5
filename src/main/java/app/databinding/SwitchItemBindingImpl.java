/*
 * Binds a switch row that includes a separator layout. The title, subtitle and switch are looked
 * up by id, while the separator's HeaderBinding is registered as a child and watched for changes.
 * The binding pass has no expressions of its own, so it clears its flags and runs the child's
 * bindings. Refresh, pending checks and the lifecycle owner are all forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchItemBindingImpl extends SwitchItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Five slots: slot 0 holds the root, slot 1 the included widget_separator binding, and
        // slots 2 to 4 hold title, subtitle and card_switch by id.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"widget_separator"}, new int[]{1}, new int[]{R.layout.widget_separator});
        SparseIntArray sNothing = new SparseIntArray();
        viewIds = sNothing;
        sNothing.put(com.appboy.R.id.title, 2);
        viewIds.put(R.id.subtitle, 3);
        viewIds.put(R.id.card_switch, 4);
    }

    public SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SwitchMaterial) bindings[4], (HeaderBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerBinding = this.dropdown;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the separator's pending bindings within this same pass.
        executeBindingsOn(this.dropdown);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dropdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh; bit 1 is set by onFieldChange when the separator binding
            // reports a change.
            this.mDirtyFlags = 2L;
        }
        this.dropdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the separator binding, is handled. fieldId 0 is the BR._all id,
        // meaning every property changed, and returning true asks the caller to rebind.
        if (localFieldId != 0) {
            return false;
        }
        HeaderBinding header = (HeaderBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dropdown.setLifecycleOwner(lifecycleOwner);
    }
}
