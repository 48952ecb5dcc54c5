/*
 * Binds an identity input form: a ConstraintLayout root with a heading, an SSN title, an SSN input
 * layout with its edit text and a continue ProgressButton, all handed to OnboardingInputBinding.
 * It declares no variables, so the one dirty bit only records whether a bind pass is due. The
 * constructor maps six slots, registers itself on the root view and calls invalidateAll.
 * executeBindings then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.presentation.customView.CenteredErrorTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public class VerifyIdentityBinding extends OnboardingInputBinding {

    /**
     * Slots 1 to 5 hold the heading, the SSN title, the SSN input layout, its edit text and the
     * continue button. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.verify_identity_tv, 1);
        viewIdMap.put(R.id.title_social_security_number_tv, 2);
        viewIdMap.put(R.id.social_security_number_til, 3);
        viewIdMap.put(R.id.social_security_number_et, 4);
        viewIdMap.put(R.id.continue_btn, 5);
    }

    public long dirtyFlags = -1L;

    public VerifyIdentityBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 6 slots cover the five mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null,
                viewIdMap));
    }

    private VerifyIdentityBinding(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The base constructor takes the views in reverse slot order, from the button in slot 5
        // down to the heading in slot 1.
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[5]
                , (TextInputEditText) bindings[4]
                , (CenteredErrorTextInputLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );



        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only flag. Any nonzero value makes hasPendingBindings report true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
