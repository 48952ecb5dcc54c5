/*
 * Concrete binding for a location form with a country dropdown, a zip code field, a yes or no
 * radio group and a continue button. It has one bound expression: the flag from setChecked
 * controls visibility of the zip code error layout in slot 1. setChecked marks bit 0x1, and
 * executeBindings applies the flag when that bit or the 0x4 full-refresh bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

public class LocationFormBinding extends RadioFormBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 come from this map, slot 0 is the root and slot 1 is the zip code error
        // layout. That makes 12 slots, and slot 1 is not in the map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_up_profile_tv, 2);
        sViewsWithIds.put(R.id.title_location_tv, 3);
        sViewsWithIds.put(R.id.country_dropdown_il, 4);
        sViewsWithIds.put(R.id.country_value_tv, 5);
        sViewsWithIds.put(R.id.zip_code_et, 6);
        sViewsWithIds.put(R.id.user_us_citizen_tv, 7);
        sViewsWithIds.put(R.id.user_us_citizen_rg, 8);
        sViewsWithIds.put(R.id.yes_rb, 9);
        sViewsWithIds.put(R.id.no_rb, 10);
        sViewsWithIds.put(R.id.continue_btn, 11);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LocationFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LocationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in its own order, from the continue button (11) first to the
        // error layout (1) last.
        super(bindingComponent, root, 0
            , (com.elverex.rogue.common.view.ProgressButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.zipCodeErrorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of the 0x5 test in executeBindings, so
                // the first pass applies isChecked even if setChecked was never called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            // The cast unboxes the Object, so id 51 needs a non-null Boolean; a null throws
            // NullPointerException.
            setChecked((boolean) variable);
        }
        else if (84 == variableId) {
            java.lang.String zipCode = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // Raises bit 0x1 and notifies id 51, the same id setVariable accepts for this setter.
        this.isChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
        // This read happens after the lock is released. A setChecked that runs between the
        // snapshot and this read raises bit 0x1 again, so the next pass applies the newer value.
        boolean isChecked = this.isChecked;
        // 0x5 covers bit 0x1 or 0x4. For example, after setChecked(true) the mask is 0x1, 0x1 &
        // 0x5 is non-zero, and setVisibleIf receives true for the error layout.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.zipCodeErrorLayout, isChecked);
        }
    }

    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
