/*
 * Binds the main screen: a root ConstraintLayout, a fragment container used as the navigation
 * host, and an included toolbar whose own binding becomes containerInclude. The includes table
 * tells mapBindings to put the toolbar binding in slot 1, and the nav host lands in slot 2.
 * Invalidation, pending checks, the lifecycle owner and each rebind pass are all passed on to the
 * toolbar binding, so the two behave as one unit. The screen binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.elverex.mobile.R;

public class MainBinding extends FragmentContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Three slots in total. The include entry hangs off slot 0, the root, and binds its
        // widget_toolbar child with the widget_toolbar layout into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
            0,
            new String[] {"widget_toolbar"},
            new int[] {1},
            new int[] {R.layout.widget_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nav_host, 2);
    }

    public long dirtyFlags = -1;

    public MainBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private MainBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves field id 0 for watching the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[2], (ToolbarBinding) bindings[1]);
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(containerInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well; otherwise a full refresh would leave the toolbar's values
        // untouched.
        containerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here too.
        if (containerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        containerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerInclude(ToolbarBinding ContainerInclude, int fieldId) {
        // Only field id 0 raises the 0x1 bit; any other id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(containerInclude);
    }
    /* flag mapping
        flag 0 (0x1L): containerInclude
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
