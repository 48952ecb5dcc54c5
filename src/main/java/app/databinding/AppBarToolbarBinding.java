/*
 * Binds an app bar layout that holds a toolbar and a title text view to the fields of
 * ToolbarBinding. The layout has no variables and no observed fields, so each rebind only clears
 * the dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class AppBarToolbarBinding extends ToolbarBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These are slot numbers in the array that mapBindings returns. The toolbar goes to index 1
    // and its title to index 2, while index 0 is the tagged root, which is cast to AppBarLayout
    // below.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
  }

  public AppBarToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      // The 3 is the slot count: root index 0 plus the two views mapped by id. There are no
      // included layouts, hence null.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private AppBarToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.appBar.setTag(null);
      // Tagging the root with this binding under R.id.dataBinding lets the data binding library
      // find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x1 invalidate-all bit exists, so hasPendingBindings returns true until
        // executeBindings sets the flags back to zero.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to write. Clearing the flags under the lock is all that marks this
    // binding as up to date.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
