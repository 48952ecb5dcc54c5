/*
 * Binds a navigation screen that includes a toolbar layout and a banner layout and has no
 * variables of its own. The constructor maps six slots, registers both includes as contained
 * bindings, clears the tags on the two tagged containers, and queues a full pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to both includes, so the three bindings act
 * as one unit. executeBindings has no expressions of its own: it clears the dirty bits and runs
 * each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainNavigationBinding extends MainBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The toolbar include sits in slot 0 (the root) and takes slot 2; the banner include sits in
    // slot 1 and takes slot 3; the ids fill slots 4 and 5.
    sIncludes.setIncludes(0, new String[] {"widget_toolbar"}, new int[] {2}, new int[] {R.layout.widget_toolbar});
    sIncludes.setIncludes(1, new String[] {"layout_banner_view"}, new int[] {3}, new int[] {R.layout.layout_banner_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host, 4);
    sViewsWithIds.put(R.id.bottom_navigation, 5);
  }

  public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ProgressCardBinding2) bindings[3]
        , (BottomNavigationView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (MotionLayout) bindings[1]
        , (FragmentContainerView) bindings[4]
        , (ToolbarBinding) bindings[2]);
    // Makes this binding the banner's container, so rebind requests from the banner go through
    // this binding.
    setContainedBinding(this.messageBanner);
    this.rootLayout.setTag(null);
    this.messageContainer.setTag(null);
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit; both includes are invalidated as well, so their views
        // refresh in the same pass.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    messageBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (messageBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Both includes need the owner too, or any LiveData they observe would not follow this
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    messageBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 carries the banner include and field 1 the toolbar include; a change with
        // fieldId 0 sets that include's own bit.
        return onChangeNavigationBinding((ProgressCardBinding2) object, fieldId);
      case 1 :
        return onChangeFragmentBinding((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bits 0x1 and 0x2 only keep hasPendingBindings true, because executeBindings clears them
   * without testing either one.
   */
  private boolean onChangeFragmentBinding(ToolbarBinding FragmentBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeNavigationBinding(ProgressCardBinding2 NavigationBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(messageBanner);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): navigationBinding
      flag 1 (0x2L): fragmentBinding
      flag 2 (0x4L): null
    flag mapping end*/
}
