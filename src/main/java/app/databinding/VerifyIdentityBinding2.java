/*
 * Binds an identity-verification layout of a button, a scroll view, text views, images and a plain
 * view that has no binding expressions. The constructor fills a fourteen-slot array by id, hands
 * thirteen views to the superclass, clears the root's tag and queues one pass. Binding passes only
 * clear the dirty bit, so hasPendingBindings stays true from invalidateAll until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;

public class VerifyIdentityBinding2 extends ScrollContentBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the ConstraintLayout root, so the thirteen ids take slots 1 to 13.
    sViewsWithIds.put(R.id.primary_btn, 1);
    sViewsWithIds.put(R.id.scrollview_content, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.verify_identity_subtitle, 4);
    sViewsWithIds.put(R.id.profile_logo, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.ic_check_iv, 7);
    sViewsWithIds.put(R.id.grey_circle_2_iv, 8);
    sViewsWithIds.put(R.id.grey_circle_1_iv, 9);
    sViewsWithIds.put(R.id.first_verify_identity_tv, 10);
    sViewsWithIds.put(R.id.second_verify_identity_tv, 11);
    sViewsWithIds.put(R.id.third_verify_identity_tv, 12);
    sViewsWithIds.put(R.id.verify_identity_bottom_text, 13);
  }

  public VerifyIdentityBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private VerifyIdentityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order, so a new view needs
    // both a slot here and a matching position in this call.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ProgressButton) bindings[1]
        , (ImageView) bindings[5]
        , (ScrollView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (View) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so every view field is set before the first pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it means rebind everything.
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
      // Emptying the flags is the whole pass; no view is written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
