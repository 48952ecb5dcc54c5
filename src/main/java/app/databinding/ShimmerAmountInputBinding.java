/*
 * Binds an amount entry form: a title, an amount input and its layout, minimum and daily-maximum
 * texts, a review button and one included layout, which the methods reach through errorBanner. The
 * included binding is the one tracked local field. A change reported for it sets bit 0x1, while
 * invalidateAll sets 0x2 and invalidates the included binding as well. executeBindings only clears
 * the flags and runs the included binding, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elverex.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ShimmerAmountInputBinding extends FormInputBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The included layout sits inside the root at slot 0 and is bound to slot 1. The six
        // mapped ids fill slots 2 to 7, so the array has 8 entries.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"shimmer_input_amount_remaining_limit"}, new int[]{1}, new int[]{R.layout.shimmer_input_amount_remaining_limit});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.deposit_title_tv, 2);
        viewIdMap.put(R.id.amount_til, 3);
        viewIdMap.put(R.id.amount_tiet, 4);
        viewIdMap.put(R.id.minimum_deposit_amount_tv, 5);
        viewIdMap.put(R.id.maximum_daily_deposit_amount_tv, 6);
        viewIdMap.put(R.id.review_and_continue_btn, 7);
    }

    public long dirtyFlags = -1L;

    public ShimmerAmountInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ShimmerAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange. The arguments do not
        // follow slot order, so each cast must keep to its slot: 4 is the edit text, 3 its layout,
        // 2 the title, 6 and 5 the two amount texts, and 7 the button.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (Button) bindings[7],
                (TitleBinding3) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered as a contained binding so its rebind requests route to this binding.
        ViewDataBinding errorBanner = this.errorBanner;
        if (errorBanner != null) {
            setContainedBinding(errorBanner);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included layout's bindings after this binding's flags are cleared.
        executeBindingsOn(errorBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending whenever the included layout has work, even when this binding's own
        // flags are 0.
        return errorBanner.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. Bit 0x1 is left for onChangeErrorBanner.
            this.dirtyFlags = 2;
        }
        errorBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 0 is the only tracked field; any other index returns false.
        switch (index) {
            case 0:
                return onChangeErrorBanner((TitleBinding3) localFieldObject,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeErrorBanner(TitleBinding3 ErrorBanner,
                                        int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner once the superclass has taken it.
        errorBanner.setLifecycleOwner(lifecycleOwner);
    }
}
