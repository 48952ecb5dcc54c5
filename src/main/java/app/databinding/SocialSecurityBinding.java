/*
 * Binds a form of nine views to the fields of ScrollFormBinding, with no data variables. The views
 * are a label, a tooltip image, an input layout with its field, a scroll view, a text, a checkbox,
 * a terms text and a progress button. The public constructor has mapBindings fill a ten-slot
 * array. The private one passes the views to the superclass, tags the root with this binding and
 * requests a first rebind. Because nothing is bound from data, executeBindings only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public class SocialSecurityBinding extends ScrollFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Slot 0 holds the root, so these nine ids take slots 1 to 9, which is why the array size
        // is 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.activate_card_label, 1);
        VIEW_IDS.put(R.id.ssn_tooltip, 2);
        VIEW_IDS.put(R.id.social_security_number_til, 3);
        VIEW_IDS.put(R.id.social_security_number_et, 4);
        VIEW_IDS.put(R.id.scrollViewCCContent, 5);
        VIEW_IDS.put(R.id.write_down_pin_tv, 6);
        VIEW_IDS.put(R.id.terms_and_conditions_cb, 7);
        VIEW_IDS.put(R.id.terms_and_conditions_tv, 8);
        VIEW_IDS.put(R.id.continue_btn, 9);
    }

    public SocialSecurityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private SocialSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: the label from slot 1, then the
        // button from slot 9, the scroll view from slot 5, the input field from slot 4 and its
        // layout from slot 3.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressButton) bindings[9], (ScrollView) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (ImageView) bindings[2], (MaterialCheckBox) bindings[7], (TextView) bindings[8], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, leaving a single pending rebind.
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
        // Reports every variable id as handled although nothing is stored.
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
