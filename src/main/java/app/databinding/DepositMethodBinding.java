/*
 * Concrete binding for a scrolling screen that wires a recycler view and one included shimmer
 * layout and tracks changes in mDirtyFlags. invalidateAll and the child's change callback set
 * flags. executeBindings clears them and forwards to the child. hasPendingBindings reports work
 * that is pending either here or in the child. setLifecycleOwner passes the owner down to the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class DepositMethodBinding extends RecyclerListBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so the holder counts as dirty from creation until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // Four slots: 0 the scroll root, 1 the linear layout holding the include, 2 the shimmer
    // include, 3 the recycler view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[] {"shimmer_select_deposit_method"}, new int[] {2}, new int[] {R.layout.shimmer_select_deposit_method});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deposit_method_rv, 3);
  }

  public DepositMethodBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 4-element array by those slot numbers before the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DepositMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observed child, field 0, handled in
    // onFieldChange.
    super(bindingComponent, root, 1, (RecyclerView) bindings[3], (ShimmerBinding5) bindings[2]);
    ((NestedScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setContainedBinding(this.listItem);
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No variables are bound locally, so clearing the flags is all the local work; the child
        // then runs its own bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(listItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean holder still reports pending work if the include has any.
    if (listItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate flag; 0x1 is set by child changes in onChangeListItem.
        mDirtyFlags = 2;
    }
    listItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeListItem((ShimmerBinding5) object, fieldId);
    }
    return false;
  }

  private boolean onChangeListItem(ShimmerBinding5 listItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Only field id 0 from the child sets 0x1 and returns true; any other id falls
                // through to false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;

  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so any LiveData it observes follows the same lifecycle.
    listItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
