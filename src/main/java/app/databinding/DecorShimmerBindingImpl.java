/*
 * Binds a decor shimmer layout through the ImageBinding base and holds no variables. mapBindings
 * fills five slots, with the ConstraintLayout root in slot 0 and the start decor shimmer, title
 * shimmer, decor and separator in slots 1 to 4. The dirty flag only marks a pending pass:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class DecorShimmerBindingImpl extends ImageBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before any pass runs.
     */
    public long dirtyFlags = -1;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.start_decor_shimmer, 1);
        viewIndexes.put(R.id.title_shimmer, 2);
        viewIndexes.put(R.id.decor, 3);
        viewIndexes.put(R.id.separator, 4);
    }
    public DecorShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private DecorShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ImageBinding's parameter order, not slot order: decor (3), separator
        // (4), start decor shimmer (1), title shimmer (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll write it
        // under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
