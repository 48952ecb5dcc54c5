/*
 * Concrete NavBaseBinding for a layout of three slots: the root ConstraintLayout in slot 0, an
 * included toolbar layout in slot 1, and the navigation host, found by id, in slot 2. No variables
 * are bound. The class's job is to keep the contained toolbar binding in step, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar after
 * handling this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NavHostBinding extends NavBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) records that the view in slot 0 contains the widget_toolbar include,
    // whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"widget_toolbar"},
        new int[] {1},
        new int[] {com.elverex.mobile.R.layout.widget_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elverex.mobile.R.id.nav_host, 2);
  }

  public NavHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field, the toolbar binding, which
    // onFieldChange receives as local field 0.
    super(bindingComponent, root, 1,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.fragment.app.FragmentContainerView) bindings[2], (app.databinding.ToolbarBinding) bindings[1]);
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
    // A change with field id 0 sets the toolbar bit, so this binding reports pending work until
    // its next executeBindings; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  /* dirty flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
