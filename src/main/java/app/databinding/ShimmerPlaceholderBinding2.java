/*
 * Binds a shimmer placeholder: a ShimmerFrameLayout wraps a LinearLayout holding four identical
 * one-line placeholder rows, each an included binding. It has no variables. Its methods only keep
 * the four rows in step with this binding, passing binding passes, pending checks, invalidation
 * and the lifecycle owner to each row in order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderBinding2 extends BaseLinearBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;


  public final ImageBinding placeholderFour;

  public final ImageBinding placeholderOne;

  public final ImageBinding placeholderThree;

  public final ImageBinding placeholderTwo;

  public long dirtyFlags = -1L;

  public ShimmerPlaceholderBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots with no id map: the shimmer root in 0, the container in 1 and the four includes in
    // 2 to 5, filled from the include table and the views' tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
  }

  private ShimmerPlaceholderBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (LinearLayout) _bindings[1]);
    ((ShimmerFrameLayout) _bindings[0]).setTag(null);
    // Registration is skipped for any row whose slot is empty.
    this.placeholderOne = (ImageBinding) _bindings[2];
    if (this.placeholderOne != null) {
      setContainedBinding(this.placeholderOne);
    }
    this.placeholderTwo = (ImageBinding) _bindings[3];
    if (this.placeholderTwo != null) {
      setContainedBinding(this.placeholderTwo);
    }
    this.placeholderThree = (ImageBinding) _bindings[4];
    if (this.placeholderThree != null) {
      setContainedBinding(this.placeholderThree);
    }
    this.placeholderFour = (ImageBinding) _bindings[5];
    if (this.placeholderFour != null) {
      setContainedBinding(this.placeholderFour);
    }
    this.container.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    // There is only a flag to clear here; the rows' own passes follow in layout order.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(placeholderOne);
    executeBindingsOn(placeholderTwo);
    executeBindingsOn(placeholderThree);
    executeBindingsOn(placeholderFour);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // True as soon as this binding or any row has unbound changes.
    if (placeholderOne.hasPendingBindings()) {
      return true;
    }
    if (placeholderTwo.hasPendingBindings()) {
      return true;
    }
    if (placeholderThree.hasPendingBindings()) {
      return true;
    }
    if (placeholderFour.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // All four rows are reset too, so the next pass rebinds each of them.
      dirtyFlags = 1;
    }
    placeholderOne.invalidateAll();
    placeholderTwo.invalidateAll();
    placeholderThree.invalidateAll();
    placeholderFour.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each row gets the same lifecycle owner as this binding.
    placeholderOne.setLifecycleOwner(lifecycleOwner);
    placeholderTwo.setLifecycleOwner(lifecycleOwner);
    placeholderThree.setLifecycleOwner(lifecycleOwner);
    placeholderFour.setLifecycleOwner(lifecycleOwner);
  }

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    // All four includes share one layout, sit inside the container at slot 1 and take slots 2 to 5
    // in order.
    INCLUDES.setIncludes(1, new String[] {"placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor});
  }
}
