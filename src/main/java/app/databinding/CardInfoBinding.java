/*
 * Binds a card layout holding header, close button, image, description and learn-more views
 * without binding any data: the constructor locates the views, tags the root and schedules one
 * pass, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.elverex.mobile.R;


public class CardInfoBinding extends IconTextBinding2 {

  /**
   * Maps layout ids to slots of the array mapBindings fills; slot 0 is the root CardView, so the
   * ids use slots 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(com.elverex.mobile.R.id.close_button, 2);
    sViewsWithIds.put(com.appboy.ui.R.id.image, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.learn_more, 5);
  }

  public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings scans root and returns 6 entries indexed by those slots, which the private
    // constructor casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the library return this instance when it looks the
    // view up later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the scheduled pass
          // clears it.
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
    return true;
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
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
