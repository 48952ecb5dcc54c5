/*
 * Binds a radio option row: a radio button plus title and subtitle text views inside a
 * ConstraintLayout. Each of the four variables (click listener, selected, subtitle, title) has a
 * setter that stores the value, sets the variable's dirty bit, notifies the property change and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and pushes
 * only the changed values to their views, with bit 0x10 forcing all four.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

public class RadioOptionBinding2 extends AbstractRadioOptionBinding {

    /**
     * Bits: 0x1 click listener, 0x2 selected, 0x4 subtitle, 0x8 title, 0x10 full refresh. It
     * starts at -1, so every bit is set.
     */
    public long dirtyFlags;

    public RadioOptionBinding2(DataBindingComponent bindingComponent, View root) {
        // With no viewIdMap, the four views are found by their binding tags and fill slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RadioOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // These views were located by their binding tags, and the tags are cleared once the views
        // are held.
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock before the variable fields are read. A
            // setter that runs during the view updates therefore sets fresh bits and triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickListener = this.clickListener;
        Boolean selected = this.selected;
        java.lang.String label = this.subtitle;
        java.lang.String title = this.title;

        // Each mask pairs a variable's bit with 0x10, so a variable is applied when it has changed
        // or after invalidateAll. Example: if only setSelected was called, the flags are 0x2, so
        // only the selected mask is non-zero. Flags of 0x10 make all four masks non-zero.
        long dirtyFlagsOnClick = dirtyFlags & 0x11L;
        long dirtyFlagsJavaLangBooleanSelected = dirtyFlags & 0x12L;
        long dirtyFlagsLabel = dirtyFlags & 0x14L;
        long dirtyFlagsTitle = dirtyFlags & 0x18L;

        boolean selected_boolean = false;
        if (dirtyFlagsJavaLangBooleanSelected != 0) {
            // safeUnbox maps a null Boolean to false, so a null selected leaves the button
            // unchecked.
            selected_boolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlagsJavaLangBooleanSelected) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected_boolean);
        }
        if ((dirtyFlagsOnClick) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.radioButton, clickListener);
        }
        if ((dirtyFlagsTitle) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlagsLabel) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19, 73, 102 and 29 are the ids this binding maps to the click listener, selected,
        // subtitle and title. A value of the wrong type makes the cast throw ClassCastException.
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (73 == variableId) {
            setSelected((Boolean) variable);
        } else if (102 == variableId) {
            setSubtitle((String) variable);
        } else if (29 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener variable) {
        // The field is written before the flag is set, so executeBindings, which reads the fields
        // after taking the flags, sees the new value.
        this.clickListener = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for this variable.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setTitle(java.lang.String variable) {
        this.title = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean variable) {
        this.selected = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String variable) {
        this.subtitle = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
}
