/*
 * Binds a layout of six views (an OTPView, four text views and a progress bar) to the fields of
 * OtpInputBinding, with no data variables and no observed fields. The public constructor has
 * mapBindings gather the views into a seven-slot array. The private one passes them to the
 * superclass, tags the root with this binding and requests a first rebind. Because nothing is
 * bound from data, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.onboarding.presentation.customView.OTPView;


public class CheckEmailBinding extends OtpInputBinding {
    /**
     * Slot 0 of the mapped array holds the root, so these ids fill slots 1 to 6. That is why the
     * array size passed to mapBindings is 7.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.otp_view, 1);
        VIEW_IDS.put(R.id.check_your_email_tv, 2);
        VIEW_IDS.put(R.id.paste_text_tv, 3);
        VIEW_IDS.put(R.id.didnt_receive_email_tv, 4);
        VIEW_IDS.put(R.id.resend_email_tv, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
    }

    public CheckEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private CheckEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor. Indices come from VIEW_IDS, e.g.
        // otp_view is 1 and progressBar is 6; the resend link (errorText) is resend_email_tv and
        // the paste link (titleText) paste_text_tv.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (OTPView) bindings[1], (TextView) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[3]);
        // Starts at -1 with every bit set, and invalidateAll then replaces it with 1. That leaves
        // exactly one pending rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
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
        // Reports every variable id as handled even though nothing is stored, and executeBindings
        // reads no variables.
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
