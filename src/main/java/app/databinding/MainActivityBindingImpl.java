/*
 * Binds the main activity layout, whose app bar, toolbar, toolbar title, logout view and
 * navigation host carry no binding expressions. They are located by id and handed to the
 * superclass, and the binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elverex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class MainActivityBindingImpl extends ToolbarBinding4  {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Slot numbers: appbar 1, toolbar 2, toolbar_title 3, toolbar_logout 4 and nav_host 5.
        // Slot 0 holds the root ConstraintLayout, which makes the six slots requested below.
        SparseIntArray sNothing = new SparseIntArray();
        viewIds = sNothing;
        sNothing.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.toolbar_title, 3);
        viewIds.put(R.id.toolbar_logout, 4);
        viewIds.put(R.id.nav_host, 5);
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: nav_host (slot 5)
        // comes second and the title (slot 3) comes last.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FragmentContainerView) bindings[5], (MaterialToolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no expressions a single refresh bit is enough; it stays set until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
