/*
 * Connects a one-line settings row layout to four bindable values: a title, a hint, a subtitle and
 * an enabled flag. The row also includes a switch-row layout as a nested binding. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears
 * the bits and pushes only the changed values into the label, the secondary text view or the
 * nested switch binding. Invalidation, pending-state checks and lifecycle owners are forwarded to
 * the nested binding, so both are always refreshed together.
 */
package app.databinding;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

import androidx.lifecycle.LifecycleOwner;

public class OneLineSwitchBinding extends AbstractDetailBinding {

    /**
     * Describes the one included layout: the root view at binding index 0 holds the switch-row
     * layout, whose binding lands in slot 3 of the mapped bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Bits: 1 = included toggle binding, 2/4/8/16 = variables, 32 = invalidate all
    public long dirtyFlags = -1L;

    public final TextView mboundView1;

    static {
        // Sized 4 to match the four binding slots that mapBindings fills: 0 root, 1 secondary
        // text, 2 label, 3 included switch row.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"list_item_one_line_one_end_switch_button"}, new int[]{3}, new int[]{R.layout.list_item_one_line_one_end_switch_button});
    }

    public OneLineSwitchBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and collects the tagged views and the
        // included binding into a 4-element array, which the private constructor then unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, null));
    }

    private OneLineSwitchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the included switch binding,
        // which is what onFieldChange checks for.
        super(dataBindingComponent, view, 1, (SwitchRowBinding) bindings[3], (TextView) bindings[2]);
        ViewDataBinding toggle = this.toggle;
        if (toggle != null) {
            // Registers the included binding as a child so that it follows this binding's
            // lifecycle and rebind scheduling.
            setContainedBinding(toggle);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The tags were only needed by mapBindings to find views; clearing them leaves the views'
        // tag slots free.
        this.mboundView1.setTag(null);
        this.labelView.setTag(null);
        // Storing the binding on the root view lets the view be mapped back to this binding later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind so that every value is applied once even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String enabledState = this.subtitle;
        String hint = this.hint;
        Boolean subtitle = this.enabled;
        // Each mask also includes 32, so after invalidateAll every branch runs. After only
        // setEnabled the flags are 16, so only the 48 mask matches and only the switch's enabled
        // state is pushed.
        long titleChanged = 34 & flags;
        long enabledStateChanged = 36 & flags;
        long hintChanged = 40 & flags;
        long subtitleChanged = flags & 48;
        if (subtitleChanged != 0) {
            this.toggle.setEnabled(subtitle);
        }
        if (enabledStateChanged != 0) {
            this.toggle.setName(enabledState);
        }
        if (hintChanged != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, hint);
        }
        if (titleChanged != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        // Always runs the included binding's own pending work, after its variables have been set
        // above. Bit 1, a change of the included binding, has no branch of its own and is handled
        // here.
        executeBindingsOn(this.toggle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested switch binding counts as pending for this row too.
        if (this.toggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32 instead of OR-ing it, because 32 already matches every mask in
            // executeBindings.
            this.dirtyFlags = 32L;
        }
        this.toggle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included switch binding, is observed. fieldId 0 is the
        // whole-object change id, so property-specific changes return false and schedule nothing.
        if (localFieldId != 0) {
            return false;
        }
        SwitchRowBinding switchRowBinding = (SwitchRowBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the included binding so that its observers use the same lifecycle.
        this.toggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the generated variable ids to setters. An unknown id returns false to tell the
        // caller that this layout has no such variable. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (31 == variableId) {
            setHint((String) variable);
        } else if (60 == variableId) {
            setSubtitle((String) variable);
        } else if (101 == variableId) {
            setTitle((String) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setEnabled(Boolean value) {
        this.enabled = value;
        synchronized (this) {
            // The bit marks this value for executeBindings. notifyPropertyChanged tells observers
            // of this binding, and requestRebind schedules the next executeBindings pass.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setHint(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.hint = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
}
