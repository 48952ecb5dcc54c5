/*
 * Binds an autopay review screen to one model object: setAutopayModel stores it and sets bit 0x1,
 * and executeBindings copies its amount, account, date title, date-subtitle flag and last four
 * digits into five views. The model is a plain field, not an observable, so edits made inside it
 * show only after setAutopayModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;


public class ReviewAutopayBinding2 extends ReviewAutopayBinding {

  /**
   * Id-only views take slots 6 to 10; slots 1 to 5 are the bound views, found by their binding
   * tags, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.amount_label_tv, 7);
    sViewsWithIds.put(R.id.autopay_iv, 8);
    sViewsWithIds.put(R.id.date_label_tv, 9);
    sViewsWithIds.put(R.id.authorize_button, 10);
  }

  public ReviewAutopayBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ReviewAutopayBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (com.elverex.rogue.common.view.ProgressButton) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.titleView.setTag(null);
    this.accountText.setTag(null);
    this.dateSubtitleView.setTag(null);
    this.dateTitleView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.paymentView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 is the full-refresh bit; mask 0x3 below covers it and the model bit.
          mDirtyFlags = 0x2L;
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
      // Only variable id 77 is accepted; any other returns false.
      if (77 == variableId) {
        setAutopayModel((com.elverex.rogue.creditCard.payments.data.ReviewAutopayModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setAutopayModel(com.elverex.rogue.creditCard.payments.data.ReviewAutopayModel AutopayModel) {
    this.autopayModel = AutopayModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so a model set during the pass schedules the next one.
      mDirtyFlags = 0;
    }
    java.lang.String autopayModelDateTitle = null;
    java.lang.String autopayModelAccount = null;
    boolean autopayModelDateSubtitleVisible = false;
    java.lang.String androidStringAutopayPaymentCcAutopayModelLastFourDigits = null;
    com.elverex.rogue.creditCard.payments.data.ReviewAutopayModel autopayModel = this.autopayModel;
    java.lang.String autopayModelAmount = null;
    java.lang.String autopayModelLastFourDigits = null;

    // Values are computed first and written in the next block, both under the same mask.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value keeps its default: null strings and false for the
        // date-subtitle flag.
        if (autopayModel != null) {
          // read autopayModel.dateTitle
          autopayModelDateTitle = autopayModel.getDateTitle();
          // read autopayModel.account
          autopayModelAccount = autopayModel.getAccount();
          // read autopayModel.dateSubtitleVisible
          autopayModelDateSubtitleVisible = autopayModel.getDateSubtitleVisible();
          // read autopayModel.amount
          autopayModelAmount = autopayModel.getAmount();
          // read autopayModel.lastFourDigits
          autopayModelLastFourDigits = autopayModel.getLastFourDigits();
        }


        // read @string/autopay_payment_cc
        androidStringAutopayPaymentCcAutopayModelLastFourDigits = this.paymentView.getResources().getString(R.string.autopay_payment_cc, autopayModelLastFourDigits);
    }
    // All five views share one dirty bit, so they always update together; with a null model the
    // texts are set to null and the date subtitle gets false.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, autopayModelAmount);
      TextViewBindingAdapter.setText(this.accountText, autopayModelAccount);
      ViewExtensionsKt.setVisibleIf(this.dateSubtitleView, autopayModelDateSubtitleVisible);
      TextViewBindingAdapter.setText(this.dateTitleView, autopayModelDateTitle);
      TextViewBindingAdapter.setText(this.paymentView, androidStringAutopayPaymentCcAutopayModelLastFourDigits);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): autopayModel
      flag 1 (0x2L): null
    flag mapping end*/
}
