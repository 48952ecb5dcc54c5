/*
 * Binds an offer screen that nests two included layouts and one product-info variable. The
 * constructor maps nine slots, registers both includes as contained bindings so their rebind
 * requests route through this one, and calls invalidateAll, which also invalidates the children.
 * executeBindings takes and clears the dirty bits under the lock, writes its own views for the
 * bits that are set, passes the product info to the footer include, and then runs each child's
 * pending bindings. setProductInfo and the children's change callbacks only set bits and request a
 * pass.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;

public class CreditCardOfferBinding extends CreditCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Each setIncludes entry names the parent slot (0 or 1), the slot the include takes (3 or 4),
    // and its layout; ids fill slots 5 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"cc_application_header"}, new int[] {3}, new int[] {R.layout.cc_application_header});
    sIncludes.setIncludes(1, new String[] {"view_offer_details"}, new int[] {4}, new int[] {R.layout.view_offer_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_description, 6);
    sViewsWithIds.put(R.id.btn_decline, 7);
    sViewsWithIds.put(R.id.btn_accept, 8);
  }

  public CreditCardOfferBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CreditCardOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ProgressButton) bindings[8]
        , (Button) bindings[7]
        , (CountBinding) bindings[3]
        , (CreditCardOfferBinding2) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]);
    setContainedBinding(this.descriptionView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.footerView);
    this.rootLayout.setTag(null);
    this.infoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and it alone selects the color and consent text written in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    descriptionView.invalidateAll();
    footerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (descriptionView.hasPendingBindings()) {
        return true;
    }
    if (footerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    descriptionView.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 68 is the same id that setProductInfo passes to notifyPropertyChanged; any other id
    // returns false to show it was not consumed.
    if (68 == variableId) {
      setProductInfo((CreditCardProductInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductInfo(CreditCardProductInfo ProductInfo) {
    this.mProductInfo = ProductInfo;
    synchronized(this) {
      // Marks only the product info; executeBindings tests it through mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the footer include and 1 the description include; fieldId 0 covers all
        // properties and sets that child's bit, which keeps hasPendingBindings true.
        return onChangeFooterView((CreditCardOfferBinding2) object, fieldId);
      case 1 :
        return onChangeDescriptionView((CountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterView(CreditCardOfferBinding2 FooterView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDescriptionView(CountBinding DescriptionView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a change arriving during the pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreditCardProductInfo productInfo = mProductInfo;

    if ((dirtyFlags & 0x8L) != 0) {
        View rootView = getRoot();
        // Context.getColor exists from API 23; older versions fall back to the Resources call.
        this.descriptionView.setCount(Build.VERSION.SDK_INT >= 23 ? rootView.getContext().getColor(R.color.cc_approve)
            : rootView.getResources().getColor(R.color.cc_approve));
        app.ui.util.ViewExtensionsKt.setHtmlText(this.infoView, this.infoView.getResources().getString(R.string.cc_application_offer_consents));
    }
    // 0xc is 0x8 | 0x4, so the footer gets the product info on a full rebind or after
    // setProductInfo. For example, flags 0x4 give 0x4 & 0xc = 0x4, so only this write runs.
    if ((dirtyFlags & 0xcL) != 0) {
        this.footerView.setProductInfo(productInfo);
    }
    // The children run last, so the footer binds with the product info it was just given.
    executeBindingsOn(descriptionView);
    executeBindingsOn(footerView);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): footerView
      flag 1 (0x2L): descriptionView
      flag 2 (0x4L): productInfo
      flag 3 (0x8L): null
    flag mapping end*/
}
