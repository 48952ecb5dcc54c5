/*
 * Binds a layout of six views (an exit image, four text views and a continue button) to the fields
 * of ActionBinding, with no data variables. The public constructor has mapBindings collect the
 * views into a seven-slot array. The private one hands them to the superclass and schedules a
 * first rebind. Because nothing is bound from data, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;


public class DisclaimerBinding extends ActionBinding {
    /**
     * Slot 0 is the root, so these six ids take slots 1 to 6, which gives an array size of 7.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_exit, 1);
        VIEW_IDS.put(R.id.tv_header, 2);
        VIEW_IDS.put(R.id.tv_description, 3);
        VIEW_IDS.put(R.id.tv_link, 4);
        VIEW_IDS.put(R.id.tv_disclaimer, 5);
        VIEW_IDS.put(R.id.continue_btn, 6);
    }

    public DisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private DisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: the button from slot 6 and the exit
        // image from slot 1 come first, then the texts from slots 3, 5, 2 and 4.
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so exactly one pending rebind is reported until
        // executeBindings runs.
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
        // Reports every variable id as handled, but no value is kept.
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
