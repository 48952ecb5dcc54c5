/*
 * Binding for a sign-up form inside a NestedScrollView, with one included regulatory banner and no
 * variables of its own. The constructor hands eighteen views and the included banner to
 * AccountFormBinding, registers the banner as a child and tags the root. Invalidation,
 * pending-binding checks and the lifecycle owner reach the banner too; the banner's change
 * notifications set dirty bit 0x1, and executeBindings clears the flags and runs the banner's
 * bindings without writing to any form view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpBinding extends AccountFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // 20 slots: the scroll view root at 0, the motion layout at 1, the banner include at 2 and
        // seventeen id-mapped views at 3 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The banner is included inside the view at slot 1 and bound at slot 2.
        sIncludes.setIncludes(1
            , new String[] {"banner_regulatory_info_signup"}
            , new int[] {2}
            , new int[] {R.layout.banner_regulatory_info_signup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_til, 3);
        sViewsWithIds.put(R.id.name_et, 4);
        sViewsWithIds.put(R.id.last_name_til, 5);
        sViewsWithIds.put(R.id.last_name_et, 6);
        sViewsWithIds.put(R.id.email_til, 7);
        sViewsWithIds.put(R.id.email_et, 8);
        sViewsWithIds.put(R.id.password_til, 9);
        sViewsWithIds.put(R.id.password_et, 10);
        sViewsWithIds.put(R.id.password_conditions_tv, 11);
        sViewsWithIds.put(R.id.referral_til, 12);
        sViewsWithIds.put(R.id.referral_et, 13);
        sViewsWithIds.put(R.id.terms_and_conditions_cb, 14);
        sViewsWithIds.put(R.id.terms_and_conditions_tv, 15);
        sViewsWithIds.put(R.id.sms_policy_cb, 16);
        sViewsWithIds.put(R.id.sms_policy_tv, 17);
        sViewsWithIds.put(R.id.continue_btn, 18);
        sViewsWithIds.put(R.id.already_have_account_tv, 19);
    }
    public long mDirtyFlags;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included banner, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[19]
                , (Button) bindings[18]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (MotionLayout) bindings[1]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (ContainerTextDataBinding) bindings[2]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[12]
                , (MaterialCheckBox) bindings[16]
                , (TextView) bindings[17]
                , (MaterialCheckBox) bindings[14]
                , (TextView) bindings[15]
        );
        mDirtyFlags = -1L;
        // The motion layout was found by its layout tag, which is cleared now that mapping is
        // done.
        formMotionLayout.setTag(null);
        ViewDataBinding binding = this.regulatoryBanner;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; 0x1 is kept for banner changes.
            mDirtyFlags = 2L;
        }
        this.regulatoryBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (regulatoryBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.regulatoryBanner.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return containerText(((ContainerTextDataBinding) object), fieldId);
        }
        return false;
    }

    private boolean containerText(ContainerTextDataBinding ContainerText, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being tested, because no view here depends on them; only
        // the banner is rebound.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.regulatoryBanner);
    }
}
