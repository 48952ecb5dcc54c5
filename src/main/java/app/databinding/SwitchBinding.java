/*
 * Binds a switch row: a label string, a Boolean that sets the switch's checked state, and an
 * Integer that decides whether the icon shows and which image resource it loads. Values arrive
 * through setVariable, setName and setEnabled. Each stores the value, sets its own dirty bit,
 * notifies observers and schedules a rebind. executeBindings snapshots and clears the bits under
 * the lock and updates only the views whose bit, or the full-invalidation bit 0x20, is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;

public class SwitchBinding extends SwitchRowBinding {

    public SwitchBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots, none listed by id: the root at 0 and the icon, label and switch at
        // 1, 2 and 3, all found through their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.switchButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit not tied to a variable, and every mask in executeBindings
                // includes it, so invalidation refreshes all three views.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            java.lang.Integer integerValue = (java.lang.Integer) variable;
        }
        else if (34 == variableId) {
            java.lang.String stringValue = (java.lang.String) variable;
        }
        else if (102 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            // Id 93 is handled inline rather than through a setter, using bit 0x10.
            this.count = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setName(java.lang.String Label) {
        this.name = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.name;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Integer count = this.count;
        boolean enabledBoolean = false;
        int countUnboxed = 0;

        // For example, after setEnabled alone the flags are 0x8. 0x8 & 0x28 is nonzero, so the
        // switch updates, while 0x8 & 0x30 and 0x8 & 0x24 are 0, so the icon and label stay
        // untouched.
        if ((dirtyFlags & 0x28L) != 0) {
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so null
                // values do not throw here.
                enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                countUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, enabledBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The boxed count, not the unboxed one, goes to setVisibleIfNotNull, so a null still
            // reaches that check.
            app.ui.util.ViewExtensionsKt.setVisibleIfNotNull(this.icon, count);
            this.icon.setImageResource(countUnboxed);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
