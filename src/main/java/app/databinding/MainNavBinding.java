/*
 * Binds the main navigation layout: a container ConstraintLayout, a MotionLayout, a nav host
 * FragmentContainerView, a toolbar included as header and a banner included as footer. Executing,
 * invalidating, checking for pending work and setting the lifecycle owner all reach both included
 * bindings as well as this one. Two local fields are tracked, and a change reported for either
 * sets its own dirty bit. setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.elverex.mobile.R;

public class MainNavBinding extends AbstractMainLayoutBinding {

    /**
     * widget_toolbar is included inside the view at slot 0 and bound to slot 2. layout_banner_view
     * is included inside slot 1 and bound to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"widget_toolbar"}, new int[]{2}, new int[]{R.layout.widget_toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_banner_view"}, new int[]{3}, new int[]{R.layout.layout_banner_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nav_host_trade, 4);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    public MainNavBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5: the root at slot 0, the MotionLayout at 1, the two includes at 2 and 3, and the
        // nav host at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ProgressCardBinding2) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
                , (FragmentContainerView) bindings[4]
                , (ToolbarBinding) bindings[2]
        );

        ViewDataBinding footer = this.footer;
        // Registering the footer as a contained binding routes its rebind requests to this
        // binding. The header is registered the same way below.
        if (footer != null) setContainedBinding(footer);

        this.container.setTag(null);
        this.motionLayout.setTag(null);

        ViewDataBinding header = this.header;
        if (header != null) setContainedBinding(header);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included bindings run after this binding's flags are cleared. Each one handles its
        // own dirty state inside its executeBindings.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout makes the whole binding report pending, even when
        // its own flags are 0.
        return header.hasPendingBindings() ||
                footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit no field change uses. Bits 0x1 and 0x2 belong to the footer and the
            // header.
            this.dirtyFlags = 0x4L;
        }
        // Invalidating both included bindings makes a full rebind reach the toolbar and the banner
        // too.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 0 is the footer and index 1 the header. Any other index is not tracked and returns
        // false.
        switch (index) {
            case 0:
                return onChangeFooter((ProgressCardBinding2) localFieldObject, fieldId);
            case 1:
                return onChangeHeader((ToolbarBinding) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onChangeFooter(ProgressCardBinding2 Footer, int fieldId) {
        // Field id 0 is treated as a change to the whole included binding, and other ids are
        // ignored. Example: if the footer reports 0 while the flags are 0, dirtyFlags becomes 0x1
        // and true is returned.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
