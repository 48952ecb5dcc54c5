/*
 * Concrete binding for the main activity layout: an app bar with a toolbar, title and logout text
 * above a fragment container. Construction maps six slots, passes the five named views to
 * ToolbarBinding3, tags the root and schedules one rebind. Nothing is bound, so that pass only
 * clears the dirty flag.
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

public class MainActivityBinding extends ToolbarBinding3
{
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.appbar, 1);
        MainActivityBinding.viewsWithIds.put(R.id.toolbar, 2);
        MainActivityBinding.viewsWithIds.put(R.id.toolbar_title, 3);
        MainActivityBinding.viewsWithIds.put(R.id.toolbar_logout, 4);
        MainActivityBinding.viewsWithIds.put(R.id.nav_host, 5);
    }
    
    public MainActivityBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Six slots: the root at 0, plus appbar, toolbar, toolbar_title, toolbar_logout and
        // nav_host at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, MainActivityBinding.viewsWithIds));
    }

    private MainActivityBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The super call takes slots in the order 1, 5, 2, 4, 3 to match its parameter list.
        // Swapping the two TextView slots would still compile but would put the title and logout
        // views into each other's fields.
        super(dataBindingComponent, view, 0, (AppBarLayout)bindings[1], (FragmentContainerView)bindings[5], (MaterialToolbar)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        // -1 is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) find this binding from the root.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single full-refresh bit; hasPendingBindings stays true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // With no variables, every id is accepted and ignored.
        return true;
    }
}
