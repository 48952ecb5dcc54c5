/*
 * Concrete binding for a placeholder list that embeds the same item layout three times inside a
 * shimmer frame. The constructor maps five slots, takes slots 2 to 4 as the three child bindings
 * and registers each as contained. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this holder and then on all three children in the same order. The
 * whole tree is therefore rebound, checked and lifecycle-bound together.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerMarketPriceListBinding extends SimpleDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * -1 leaves the holder dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final MultiViewDataBinding shimmerItemOne;

  public final MultiViewDataBinding shimmerItemTwo;

  public final MultiViewDataBinding shimmerItemThree;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // All three includes hang off slot 1, the inner linear layout, and fill slots 2, 3 and 4 with
    // the same item layout; with the root at 0 that makes five slots.
    sIncludes.setIncludes(1, new String[] {"shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price"}, new int[] {2, 3, 4}, new int[] {R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price, R.layout.shimmer_list_item_market_price});
  }

  public ShimmerMarketPriceListBinding(DataBindingComponent bindingComponent, View root) {
    // No ID table is passed; only the root, the inner layout and the three includes are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ShimmerMarketPriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no child change is observed, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    this.shimmerItemOne = (MultiViewDataBinding) bindings[2];
    // Each child is made contained right after it is assigned, so all three belong to this holder
    // before invalidateAll runs.
    setContainedBinding(this.shimmerItemOne);
    this.shimmerItemTwo = (MultiViewDataBinding) bindings[3];
    setContainedBinding(this.shimmerItemTwo);
    this.shimmerItemThree = (MultiViewDataBinding) bindings[4];
    setContainedBinding(this.shimmerItemThree);
    root.setTag(R.id.dataBinding, this);
    // Must run after all three children are assigned, because invalidateAll calls into each of
    // them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound locally; clearing the flag and executing each child is the full rebind.
        mDirtyFlags = 0;
    }
    executeBindingsOn(shimmerItemOne);
    executeBindingsOn(shimmerItemTwo);
    executeBindingsOn(shimmerItemThree);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked in order and the first one with pending work ends the check.
    if (shimmerItemOne.hasPendingBindings()) {
        return true;
    }
    if (shimmerItemTwo.hasPendingBindings()) {
        return true;
    }
    if (shimmerItemThree.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only local flag.
        mDirtyFlags = 0x1L;
    }
    shimmerItemOne.invalidateAll();
    shimmerItemTwo.invalidateAll();
    shimmerItemThree.invalidateAll();
    requestRebind();
  }


  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner as this holder.
    shimmerItemOne.setLifecycleOwner(lifecycleOwner);
    shimmerItemTwo.setLifecycleOwner(lifecycleOwner);
    shimmerItemThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
