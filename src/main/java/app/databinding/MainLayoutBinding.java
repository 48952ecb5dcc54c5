/*
 * Binds the main layout, a MotionLayout holding an included toolbar, an included banner layout and
 * a fragment container, and forwards binding work to two nested bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to
 * fragmentContainer and headerView after handling this object's own flags. onFieldChange treats
 * local field 0 as a ProgressCardBinding2 and local field 1 as a ToolbarBinding. It sets bit 0x1
 * or 0x2 when either reports field 0; bit 0x4 is the full-invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

public class MainLayoutBinding extends MotionContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Include group 0 says the root holds widget_toolbar at slot 2, and
        // group 1 says slot 1, the MotionLayout, holds layout_banner_view at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"widget_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.widget_toolbar});
        sIncludes.setIncludes(
            1
            , new String[] {"layout_banner_view"}
            , new int[] {3}
            , new int[] {R.layout.layout_banner_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 4);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressCardBinding2) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (ToolbarBinding) bindings[2]
            );
        if (this.headerView != null) {
            // setContainedBinding makes the nested binding's rebind requests go through this
            // binding, so both are scheduled together.
            setContainedBinding(this.headerView);
        }
        this.motionLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.fragmentContainer != null) {
            setContainedBinding(this.fragmentContainer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each nested binding is marked fully dirty too, so the executeBindingsOn calls in the
        // next pass redraw them.
        fragmentContainer.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, so callers that check only
        // this object still see nested changes.
        if (fragmentContainer.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentContainer.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ProgressCardBinding2 bannerBinding = (ProgressCardBinding2) object;
                // Returning true only for field id 0 tells the library this change dirties the
                // binding; any other id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits 0x1 and 0x2 are cleared with no further work here; all drawing is done by the
            // nested bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentContainer);
        executeBindingsOn(headerView);
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
