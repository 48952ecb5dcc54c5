/*
 * Binds a profile form of seven views to the fields of LoginFormBinding, with no data variables.
 * The views are two texts, a country dropdown layout with its code field, a phone input layout
 * with its field, and a progress button. The public constructor has mapBindings collect them into
 * an eight-slot array, and the private one passes them on and schedules one rebind. Because
 * nothing is bound from data, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public class SetUpProfileBinding extends LoginFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Slot 0 holds the root, so the seven ids take slots 1 to 7 and the array size is 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.set_up_profile_tv, 1);
        VIEW_IDS.put(R.id.contact_info_tv, 2);
        VIEW_IDS.put(R.id.country_iso_dropdown_il, 3);
        VIEW_IDS.put(R.id.country_code_tv, 4);
        VIEW_IDS.put(R.id.phone_number_til, 5);
        VIEW_IDS.put(R.id.phone_number_et, 6);
        VIEW_IDS.put(R.id.continue_btn, 7);
    }

    public SetUpProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private SetUpProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the contact text from
        // slot 2 first, then the button from slot 7, the code field from slot 4 and the dropdown
        // layout from slot 3.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressButton) bindings[7], (AutoCompleteTextView) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-bits -1 with 1, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
