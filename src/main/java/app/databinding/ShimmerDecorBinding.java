/*
 * A concrete binding for a decorative layout under a ConstraintLayout root, with no variables. The
 * constructor gets six views found by id in slots 1 to 6 and passes them to the superclass in its
 * own argument order. The binding pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class ShimmerDecorBinding extends OverlayBinding   {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Each id maps to one slot in the array from mapBindings. Slot 0 is the root, so the count
        // passed is 7.
        VIEW_IDS.put(R.id.startDecor, 1);
        VIEW_IDS.put(R.id.secondDecor, 2);
        VIEW_IDS.put(R.id.start_container, 3);
        // This id comes from another library's resource class, but it is still looked up in this
        // layout by its integer value.
        VIEW_IDS.put(com.appboy.R.id.title, 4);
        VIEW_IDS.put(com.elverex.mobile.R.id.subtitle, 5);
        VIEW_IDS.put(com.elverex.mobile.R.id.decor, 6);
    }

    public ShimmerDecorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ShimmerDecorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in an order different from their slot numbers: slot 6
        // first, then 2, 3, 1, 5 and 4. Reordering this list changes which view each superclass
        // field receives.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending until executeBindings sets the flag
                // back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
