/*
 * Binds a regulatory warning layout that takes no variables. It only maps the container, two
 * images and a message view, and its binding pass writes nothing to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class RegulatoryWarningBinding extends ContainerTextDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The three ids fill slots 1 to 3 of the four that mapBindings returns; slot 0 is the root
        // container.
        VIEW_IDS.put(R.id.iv_regulatory_warning, 1);
        VIEW_IDS.put(R.id.tv_regulatory_message, 2);
        VIEW_IDS.put(R.id.iv_regulatory_action, 3);
    }

    public long dirtyFlags = -1;

    public RegulatoryWarningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RegulatoryWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that handles nothing; only the container's
        // tag is cleared.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
