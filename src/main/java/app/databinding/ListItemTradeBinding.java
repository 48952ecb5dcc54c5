/*
 * Concrete binding for a list-item layout with no bound variables. It maps the root and nine ID'd
 * views into a ten-slot array and hands the views to the MultiViewDataBinding parent, keeping only
 * a dirty flag itself. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.elverex.mobile.R;

public class ListItemTradeBinding extends MultiViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks the holder dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // The values 1 to 9 are the array indexes each ID'd view lands in; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.startDecor, 1);
    sViewsWithIds.put(R.id.start_container, 2);
    sViewsWithIds.put(com.appboy.R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.end_container, 5);
    sViewsWithIds.put(R.id.end_title, 6);
    sViewsWithIds.put(R.id.end_subtitle, 7);
    sViewsWithIds.put(R.id.trade_arrow_image, 8);
    sViewsWithIds.put(R.id.separator, 9);
  }

  public ListItemTradeBinding(DataBindingComponent bindingComponent, View root) {
    // Includes are null because the layout embeds no other bindings, so mapBindings only needs the
    // ID table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ListItemTradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed; the parent's argument order differs from
    // slot order, e.g. slot 5 comes first and slot 1 sixth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (View) bindings[7], (View) bindings[6],
            (View) bindings[9], (LinearLayout) bindings[2], (ImageView) bindings[1], (View) bindings[4],
            (View) bindings[3], (View) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, clearing the flag is all a rebind does.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this holder uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
