/*
 * Binds a placeholder list of six included rows inside a LinearLayout, alternating one no-decor
 * row with two one-line rows, plus one TextView found by id. It has no variables of its own. Its
 * job is to hold the six included bindings and pass calls through to them: executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each visit the rows in layout order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

public class PlaceholderListDetailsBinding extends BaseTextLinearBinding {
  /**
   * Assigned in the static block at the end of the class, which runs before any instance is built.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public final SeparatorBinding2 placeholderNoDecorOne;

  public final SeparatorBinding2 placeholderNoDecorTwo;

  public final ImageBinding placeholderOneLineOne;

  public final ImageBinding placeholderOneLineTwo;

  public final ImageBinding placeholderOneLineThree;

  public final ImageBinding placeholderOneLineFour;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Only bit 0x1 is ever set, by invalidateAll; it tracks a pending pass for this binding alone.
   */
  public long dirtyFlags = -1L;

  public PlaceholderListDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root LinearLayout in 0, the inner LinearLayout in 1, the six includes in 2
    // to 7 and the id-mapped TextView in 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }

  private PlaceholderListDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (TextView) _bindings[8], (LinearLayout) _bindings[0]);
    ((LinearLayout) _bindings[1]).setTag(null);
    // Each include is registered as a contained binding so it is linked to this one as its
    // container; the null checks skip registration when a slot was not filled.
    this.placeholderNoDecorOne = (SeparatorBinding2) _bindings[2];
    if (this.placeholderNoDecorOne != null) {
      setContainedBinding(this.placeholderNoDecorOne);
    }
    this.placeholderOneLineOne = (ImageBinding) _bindings[3];
    if (this.placeholderOneLineOne != null) {
      setContainedBinding(this.placeholderOneLineOne);
    }
    this.placeholderOneLineTwo = (ImageBinding) _bindings[4];
    if (this.placeholderOneLineTwo != null) {
      setContainedBinding(this.placeholderOneLineTwo);
    }
    this.placeholderNoDecorTwo = (SeparatorBinding2) _bindings[5];
    if (this.placeholderNoDecorTwo != null) {
      setContainedBinding(this.placeholderNoDecorTwo);
    }
    this.placeholderOneLineThree = (ImageBinding) _bindings[6];
    if (this.placeholderOneLineThree != null) {
      setContainedBinding(this.placeholderOneLineThree);
    }
    this.placeholderOneLineFour = (ImageBinding) _bindings[7];
    if (this.placeholderOneLineFour != null) {
      setContainedBinding(this.placeholderOneLineFour);
    }
    this.container.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Clears the flag, then runs each row's own pass in the order the rows appear.
    executeBindingsOn(placeholderNoDecorOne);
    executeBindingsOn(placeholderOneLineOne);
    executeBindingsOn(placeholderOneLineTwo);
    executeBindingsOn(placeholderNoDecorTwo);
    executeBindingsOn(placeholderOneLineThree);
    executeBindingsOn(placeholderOneLineFour);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first row with pending work; the rows after it are not queried.
    if (placeholderNoDecorOne.hasPendingBindings()) {
      return true;
    }
    if (placeholderOneLineOne.hasPendingBindings()) {
      return true;
    }
    if (placeholderOneLineTwo.hasPendingBindings()) {
      return true;
    }
    if (placeholderNoDecorTwo.hasPendingBindings()) {
      return true;
    }
    if (placeholderOneLineThree.hasPendingBindings()) {
      return true;
    }
    if (placeholderOneLineFour.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Resets every row so the next pass rebinds all of them, then schedules that pass.
    placeholderNoDecorOne.invalidateAll();
    placeholderOneLineOne.invalidateAll();
    placeholderOneLineTwo.invalidateAll();
    placeholderNoDecorTwo.invalidateAll();
    placeholderOneLineThree.invalidateAll();
    placeholderOneLineFour.invalidateAll();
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
    placeholderNoDecorOne.setLifecycleOwner(lifecycleOwner);
    placeholderOneLineOne.setLifecycleOwner(lifecycleOwner);
    placeholderOneLineTwo.setLifecycleOwner(lifecycleOwner);
    placeholderNoDecorTwo.setLifecycleOwner(lifecycleOwner);
    placeholderOneLineThree.setLifecycleOwner(lifecycleOwner);
    placeholderOneLineFour.setLifecycleOwner(lifecycleOwner);
  }

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    // The six includes go inside the view at slot 1 and take slots 2 to 7 in order, with the same
    // two layout names reused.
    INCLUDES.setIncludes(1, new String[] {"placeholder_list_one_item_no_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_one_item_no_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor"}, new int[] {2, 3, 4, 5, 6, 7}, new int[] {R.layout.placeholder_list_one_item_no_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_one_item_no_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor});
    VIEW_IDS = new SparseIntArray();
    // list_details maps to slot 8, the TextView passed to the base class.
    VIEW_IDS.put(R.id.list_details, 8);
  }
}
