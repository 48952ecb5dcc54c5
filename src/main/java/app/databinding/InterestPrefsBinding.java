/*
 * Binds an interest-preference screen with a radio group, a radio option, a list, a save button
 * and an included separator layout. Its one bindable variable, a click listener, is stored by its
 * setter and attached to the radio option on the next pass through a debounced helper. The
 * included separator is registered as a child, and invalidation, pending checks, the lifecycle
 * owner and execution all cascade to it. Changes in the separator arrive through onFieldChange and
 * only set a flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.util.ViewExtensionsKt;

@SuppressWarnings("unchecked") public class InterestPrefsBinding extends RadioGroupBinding {
    /**
     * Eight slots: 0 is the ScrollView root, 1 the RadioGroup holding the include, 2 the bound
     * radio button, 3 the separator binding, and 4 to 7 the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sparseIds;

    static {
        includeIds.setIncludes(1, new String[]{"widget_separator"},
            new int[]{3},
            new int[]{R.layout.widget_separator});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.interest_information, 4);
        sparseIds.put(R.id.choice_information, 5);
        sparseIds.put(R.id.interest_prefs_rv, 6);
        sparseIds.put(R.id.save_interest_prefs_btn, 7);
    }

    public long mDirtyFlags = -1;

    public InterestPrefsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeIds, sparseIds));
    }
    private InterestPrefsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order: slot 5 first, then slots 2, 4, 1, 6 and 7,
        // and last the include in slot 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (MaterialRadioButton) bindings[2]
            , (TextView) bindings[4]
            , (RadioGroup) bindings[1]
            , (RecyclerView) bindings[6]
            , (Button) bindings[7]
            , (HeaderBinding) bindings[3]
            );
        this.optionCurrent.setTag(null);
        this.optionsGroup.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ViewDataBinding separator = this.separator;
        if (separator != null) {
            setContainedBinding(separator);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; 0x2 marks a new click listener and 0x1 a change in
                // the separator.
                mDirtyFlags = 0x4L;
        }
        separator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (separator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            // The cast throws ClassCastException if id 19 carries anything other than a
            // View.OnClickListener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets only the listener bit, so the next pass re-attaches the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        separator.setLifecycleOwner(lifecycleOwner);
    }

    // local field 0 is the included separator layout
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        HeaderBinding changedHeader = (HeaderBinding) object;
        // Only field id 0 from local field 0 sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 re-attaches the listener after setClickListener or a full refresh. A separator
        // change alone gives flags of 0x1, and 0x1 & 0x6 is 0, so the listener is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.optionCurrent, clickListener);
        }
        // Runs the separator's own pass after this binding's views are updated.
        executeBindingsOn(separator);
    }
}
