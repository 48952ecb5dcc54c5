/*
 * Binds an onboarding step layout made of a root constraint layout, a fragment container, a step
 * counter view and an included toolbar layout. The enabled variable shows or hides the view in
 * slot 1. The included toolbar binding is treated as a child. Invalidating this binding, checking
 * it for pending work, setting its lifecycle owner and executing its bindings each pass on to the
 * toolbar. The toolbar is also observed as local field 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elverex.mobile.R;
import com.elverex.rogue.onboarding.presentation.customView.StepCounterView;

public class NavHostToolbarBinding extends OnboardingStepBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are 4 slots. The include under the root (index 0) inflates widget_toolbar into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"widget_toolbar"}
        , new int[] {2}
        , new int[] {com.elverex.mobile.R.layout.widget_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // nav_host is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.nav_host, 3);
  }

  /** The views as this binding names them: mboundView0 the root layout, root the loading view (slot 1), toolbarBinding the included toolbar. */
  private final ConstraintLayout mboundView0;
  private final View root;
  private final app.databinding.ToolbarBinding toolbarBinding;
  public java.lang.Boolean menabled;

  public NavHostToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NavHostToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The local field count is 1 because the only observed field is the toolbar binding, local
      // id 0.
      super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[3]
            , (StepCounterView) bindings[1]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.root = (View) bindings[1];
        this.toolbarBinding = (app.databinding.ToolbarBinding) bindings[2];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
      // Links the included toolbar binding to this one as its container.
      setContainedBinding(this.toolbarBinding);
      // Here root is the constructor parameter, which shadows the field. The tag therefore goes on
      // the real layout root, not on the slot-1 view that this.root holds.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and appears in the only mask, 0x6.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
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
    // Pending work in the toolbar counts as pending here, so flushing this binding also flushes
    // the child.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 94 is accepted, and any other id returns false.
      if (94 == variableId) {
        setEnabled((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.menabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the toolbar's bindings observe LiveData with the same owner.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeToolbarBinding((app.databinding.ToolbarBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeToolbarBinding(app.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // executeBindings tests only the 0x6 mask, so this bit alone updates none of this layout's
        // views. The toolbar rebinds through executeBindingsOn.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = menabled;
    // 0x6 combines enabled (0x2) and all. In this method root is the field, meaning the slot-1
    // view. A null enabled is passed to setVisibleIf as null.
    if ((dirtyFlags & 0x6L) != 0) {

        app.ui.util.ViewExtensionsKt.setVisibleIf(this.root, enabled);
    }
    // Runs on every call, whatever the flags are, after this layout's own updates.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarBinding
      flag 1 (0x2L): enabled
      flag 2 (0x4L): null
    flag mapping end*/
}
