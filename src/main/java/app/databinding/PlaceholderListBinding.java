/*
 * Binds a loading placeholder list: a shimmer layout in slot 0 wraps a linear layout in slot 1,
 * which includes item_placeholder four times, in slots 2 to 5. The constructor stores the four
 * included bindings as fields and registers each as contained. From then on invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all four in
 * first-to-fourth order. No variables are bound here, so this binding's own state is a single
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PlaceholderListBinding extends ShimmerLoadingBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Six slots. setIncludes(1, ...) states that the view in slot 1 holds four includes, all of
    // item_placeholder, mapped in order to slots 2, 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"item_placeholder", "item_placeholder", "item_placeholder", "item_placeholder"},
        new int[] {2, 3, 4, 5},
        new int[] {com.elverex.mobile.R.layout.item_placeholder, com.elverex.mobile.R.layout.item_placeholder, com.elverex.mobile.R.layout.item_placeholder, com.elverex.mobile.R.layout.item_placeholder});
  }

  @Nullable
  public final app.databinding.AbstractPlaceholderBinding firstPlaceholder;
  @Nullable
  public final app.databinding.AbstractPlaceholderBinding fourthPlaceholder;
  @Nullable
  public final app.databinding.AbstractPlaceholderBinding secondPlaceholder;
  @Nullable
  public final app.databinding.AbstractPlaceholderBinding thirdPlaceholder;

  public PlaceholderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No ids are mapped, so null is passed and every view comes from binding tags or includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private PlaceholderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    this.firstPlaceholder = (app.databinding.AbstractPlaceholderBinding) bindings[2];
    // Contained bindings send their rebind requests through this binding, so all four placeholders
    // refresh together with it.
    setContainedBinding(this.firstPlaceholder);
    this.secondPlaceholder = (app.databinding.AbstractPlaceholderBinding) bindings[3];
    setContainedBinding(this.secondPlaceholder);
    this.thirdPlaceholder = (app.databinding.AbstractPlaceholderBinding) bindings[4];
    setContainedBinding(this.thirdPlaceholder);
    this.fourthPlaceholder = (app.databinding.AbstractPlaceholderBinding) bindings[5];
    setContainedBinding(this.fourthPlaceholder);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    firstPlaceholder.invalidateAll();
    secondPlaceholder.invalidateAll();
    thirdPlaceholder.invalidateAll();
    fourthPlaceholder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true as soon as any check finds work, so later placeholders are not queried once
        // an earlier one is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstPlaceholder.hasPendingBindings()) {
        return true;
    }
    if (secondPlaceholder.hasPendingBindings()) {
        return true;
    }
    if (thirdPlaceholder.hasPendingBindings()) {
        return true;
    }
    if (fourthPlaceholder.hasPendingBindings()) {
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
    firstPlaceholder.setLifecycleOwner(lifecycleOwner);
    secondPlaceholder.setLifecycleOwner(lifecycleOwner);
    thirdPlaceholder.setLifecycleOwner(lifecycleOwner);
    fourthPlaceholder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Each placeholder binds its own pending changes here, in the same pass as its parent.
    executeBindingsOn(firstPlaceholder);
    executeBindingsOn(secondPlaceholder);
    executeBindingsOn(thirdPlaceholder);
    executeBindingsOn(fourthPlaceholder);
  }
  /* dirty flag mapping
      flag 0 (0x1L): invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
