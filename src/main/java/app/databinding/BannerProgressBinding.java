/*
 * Binds a layout holding one circular progress indicator and no binding expressions, so a binding
 * pass only clears the dirty bit. The constructor finds the indicator by id in a two-slot array
 * and queues one initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class BannerProgressBinding extends ProgressBinding3 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins with every bit set; the constructor's invalidateAll narrows it to 0x1 right after the
   * superclass call.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout, so the indicator takes slot 1.
    sViewsWithIds.put(R.id.banner_progress, 1);
  }

  public BannerProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private BannerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularProgressIndicator) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs only after the view fields are in place, so the first pass sees them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so consuming the bit is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
