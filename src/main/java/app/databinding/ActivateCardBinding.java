/*
 * Binds a layout of four views (a title, a label, a digit input and a spinner) to the fields of
 * OtpBinding, with no data variables and no observed fields. The public constructor has
 * mapBindings collect the views into an array by slot, and the private one passes them to the
 * superclass and schedules a first rebind. Because nothing is bound from data, a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.onboarding.presentation.customView.OTPView;
import com.google.android.material.progressindicator.CircularProgressIndicator;


public class ActivateCardBinding extends OtpBinding {
    /**
     * Maps each layout id to the array slot mapBindings fills for it. Slot 0 is the root, so these
     * ids take slots 1 to 4.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.activate_card_title, 1);
        VIEW_IDS.put(R.id.activate_card_label, 2);
        VIEW_IDS.put(R.id.last_4_digits_input, 3);
        VIEW_IDS.put(R.id.activate_card_spinner, 4);
    }

    public ActivateCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ActivateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the label in slot 2
        // comes first, then the spinner in slot 4, the title in slot 1 and the input in slot 3.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CircularProgressIndicator) bindings[4], (TextView) bindings[1], (OTPView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the all-bits -1 with 1, so hasPendingBindings reports true
        // until the first executeBindings.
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
