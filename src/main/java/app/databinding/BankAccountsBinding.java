/*
 * Binds a bank-account list screen whose layout includes two child layouts, one inside the root
 * frame (slot 3) and one inside a linear layout (slot 4), plus three views found by id. Two
 * variables are exposed, a click handler and a title; each setter stores its value, sets its own
 * dirty bit, notifies observers and schedules a rebind. executeBindings then pushes only what
 * changed: the handler goes to the action button, with debouncing, and to the header child, and
 * the title becomes the header's label. Invalidation, pending checks, lifecycle owner and
 * execution all cascade to both contained child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.util.ViewExtensionsKt;

public class BankAccountsBinding extends ListActionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots. Each setIncludes call ties one include to its parent view: the include
    // at slot 3 sits in the slot 0 view, and the include at slot 4 sits in the slot 1 view, each
    // with the layout resource it inflates.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"content_no_bank_accounts"},
        new int[] {3},
        new int[] {com.elverex.mobile.R.layout.content_no_bank_accounts});
    sIncludes.setIncludes(1, 
        new String[] {"shimmer_select_bank"},
        new int[] {4},
        new int[] {com.elverex.mobile.R.layout.shimmer_select_bank});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elverex.mobile.R.id.bank_accounts_rv, 5);
    sViewsWithIds.put(com.elverex.mobile.R.id.actions_cl, 6);
    sViewsWithIds.put(com.elverex.mobile.R.id.not_this_account, 7);
  }

  public BankAccountsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BankAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.Button) bindings[2], (app.databinding.ActionButtonBinding) bindings[3], (android.widget.TextView) bindings[7], (app.databinding.BaseLinearBinding) bindings[4]);
    this.actionButton.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // Registering the included bindings as contained makes this binding their parent, so their own
    // rebind requests are routed up through it.
    setContainedBinding(this.dividerBinding);
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit (0x10) is set, and it falls inside both masks tested in
        // executeBindings, so the first pass applies both the click handler and the title.
        mDirtyFlags = 0x10L;
    }
    dividerBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dividerBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 and 24 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false, so the caller knows the variable does not belong to this layout.
    if (19 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (24 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dividerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((app.databinding.BaseLinearBinding) object, fieldId);
      case 1 :
        return onChangeDividerBinding((app.databinding.ActionButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(app.databinding.BaseLinearBinding HeaderBinding, int fieldId) {
    // Only field id 0 dirties this binding. The bit it sets keeps hasPendingBindings true until
    // the next executeBindings clears all flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDividerBinding(app.databinding.ActionButtonBinding DividerBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a setter that runs during this pass sets
      // fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandlerValue = clickHandler;
    java.lang.String titleValue = title;

    // 0x14 combines the click-handler bit with invalidate-all. For example, after only setTitle
    // the flags are 0x8: 0x8 & 0x14 is 0, so the listener is not reapplied, while 0x8 & 0x18 is
    // 0x8, so the label is.
    if ((dirtyFlags & 0x14L) != 0) {
        ViewExtensionsKt.setOnClickListenerDebounced(this.actionButton, clickHandlerValue);
        headerBinding.setClickListener(clickHandlerValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        headerBinding.setLabel(titleValue);
    }
    // The children run after the new listener and label have been pushed into the header child, so
    // that child binds them in this same pass.
    executeBindingsOn(dividerBinding);
    executeBindingsOn(headerBinding);
  }
  /* dirty flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): dividerBinding
      flag 2 (0x4L): clickHandler
      flag 3 (0x8L): title
      flag 4 (0x10L): invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
