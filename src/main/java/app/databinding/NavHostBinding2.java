/*
 * Binds a layout made of a root ConstraintLayout, a fragment container and an included toolbar,
 * with no data of its own: invalidation, pending checks, lifecycle owner and each pass are
 * forwarded to the toolbar binding, so this class mostly keeps that child in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;


public class NavHostBinding2 extends ContainerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 the root, 1 the included widget_toolbar bound as a ToolbarBinding, 2 the
    // fragment container found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"widget_toolbar"},
            new int[] {1},
            new int[] {R.layout.widget_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host, 2);
  }

  public NavHostBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NavHostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (app.databinding.ToolbarBinding) bindings[1]
        );
    this.containerLayout.setTag(null);
    // Registers the toolbar include as a child binding.
    setContainedBinding(this.toolbarBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 is the full-refresh bit; bit 0x1 records a change of the toolbar.
          mDirtyFlags = 0x2L;
    }
    // The toolbar keeps its own flags and must be invalidated separately.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes with the same lifecycle owner.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the toolbar, is observed.
    if (localFieldId != 0) {
      return false;
    }
    app.databinding.ToolbarBinding changedToolbar = (app.databinding.ToolbarBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    // No view of this layout is bound, so the flags are just cleared before the toolbar's own pass
    // runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
