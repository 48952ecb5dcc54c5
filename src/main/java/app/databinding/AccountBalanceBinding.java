/*
 * Binds a card layout whose nineteen view slots are filled by mapBindings: slot 0 holds a tagged
 * shimmer layout, and slots 1 to 18 hold views found by the ids in sViewsWithIds. The private
 * constructor casts those views and hands them to the DetailCardBinding superclass, then tags the
 * root and calls invalidateAll. No variables are bound and no fields are observed, so the whole
 * rebinding cycle is one dirty bit. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AccountBalanceBinding extends DetailCardBinding {
  /**
   * Maps each view id to its slot in the bindings array, and mapBindings puts each view found by
   * id at that index. The indexes must match the casts in the private constructor, or a view lands
   * in the wrong superclass field or fails its cast.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elverex.mobile.R.id.account_balance_widget, 1);
    sViewsWithIds.put(com.elverex.mobile.R.id.account_balance_label, 2);
    sViewsWithIds.put(com.elverex.mobile.R.id.account_balance_tooltip, 3);
    sViewsWithIds.put(com.elverex.mobile.R.id.account_balance, 4);
    sViewsWithIds.put(com.elverex.mobile.R.id.total_interest_paid_widget, 5);
    sViewsWithIds.put(com.elverex.mobile.R.id.total_interest_paid_label, 6);
    sViewsWithIds.put(com.elverex.mobile.R.id.total_interest_tooltip, 7);
    sViewsWithIds.put(com.elverex.mobile.R.id.total_interest_paid, 8);
    sViewsWithIds.put(com.elverex.mobile.R.id.accrued_interest_widget, 9);
    sViewsWithIds.put(com.elverex.mobile.R.id.accrued_interest_label, 10);
    sViewsWithIds.put(com.elverex.mobile.R.id.accrued_interest_tooltip, 11);
    sViewsWithIds.put(com.elverex.mobile.R.id.accrued_interest, 12);
    sViewsWithIds.put(com.elverex.mobile.R.id.bar1, 13);
    sViewsWithIds.put(com.elverex.mobile.R.id.legend1, 14);
    sViewsWithIds.put(com.elverex.mobile.R.id.bar2, 15);
    sViewsWithIds.put(com.elverex.mobile.R.id.legend2, 16);
    sViewsWithIds.put(com.elverex.mobile.R.id.bar3, 17);
    sViewsWithIds.put(com.elverex.mobile.R.id.legend3, 18);
  }

  public AccountBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 19 slots, one more than the highest index (18) in sViewsWithIds, because slot 0 is
    // taken by the tagged shimmer layout; there are no included layouts, so null is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private AccountBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        );
    ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has just set every dirty bit; invalidateAll narrows that to the single
    // 0x1 bit and schedules the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads a variable here, so clearing the flag is all that is needed for
      // hasPendingBindings to return false afterwards.
      mDirtyFlags = 0;
    }
  }
  /* dirty flag mapping
      flag 0 (0x1L): invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
