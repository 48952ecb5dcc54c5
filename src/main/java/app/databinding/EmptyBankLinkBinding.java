/*
 * Binds an empty state: a title built from an HTML string resource and an action button with a
 * click listener. setLabel and setClickListener each set their own bit and schedule a rebind.
 * executeBindings formats the label into the bank_link_details string, parses the result as HTML
 * and sets it on the title. It attaches the listener through setOnClickListenerDebounced. No
 * fields are observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class EmptyBankLinkBinding extends ActionButtonBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bank_image, 3);
    sViewsWithIds.put(R.id.empty_title, 4);
  }

  public EmptyBankLinkBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      // There are 5 slots. Slots 0 to 2 are the views whose tags are cleared below, and the bank
      // image (3) and empty title (4) come from the id map.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private EmptyBankLinkBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The local field count is 0 because nothing is observed.
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and appears in both masks, 0x5 and 0x6, so the first
        // rebind sets both the title and the listener.
        mDirtyFlags = 0x4L;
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
      // Id 19 routes to setClickListener and id 23 to setLabel. Any other id returns false.
      if (19 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else if (23 == variableId) {
        setLabel((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spanned titleTextAndroidStringBankLinkDetailsLabelAndroidTextHtmlFromHtmlLabel = null;
    java.lang.String label = this.label;
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.content.res.Resources titleTextAndroidStringBankLinkDetails = null;
    java.lang.String titleTextAndroidStringBankLinkDetailsLabel = null;

    // 0x6 combines label (0x2) and all (0x4). The resources come from the title view itself. The
    // label fills the string's format argument, and the result is parsed with HtmlCompat flag 0,
    // which is legacy mode.
    if ((dirtyFlags & 0x6L) != 0) {



                // read titleText.getResources()
                titleTextAndroidStringBankLinkDetails = titleText.getResources();


                // read titleText.getResources().getString(R.string.bank_link_details, label)
                titleTextAndroidStringBankLinkDetailsLabel = titleTextAndroidStringBankLinkDetails.getString(R.string.bank_link_details, label);


                // read HtmlCompat.fromHtml(titleText.getResources().getString(R.string.bank_link_details, label))

                titleTextAndroidStringBankLinkDetailsLabelAndroidTextHtmlFromHtmlLabel = androidx.core.text.HtmlCompat.fromHtml(titleTextAndroidStringBankLinkDetailsLabel, 0);
    }
    // 0x5 combines clickListener (0x1) and all. For example, setLabel alone gives dirty 0x2, and
    // 0x2 & 0x5 = 0, so the listener is not reattached.
    if ((dirtyFlags & 0x5L) != 0) {

        app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.actionButton, clickListener);
    }
    // This uses the same 0x6 mask as the block that builds the Spanned, so the value set here is
    // always the one computed in this pass.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringBankLinkDetailsLabelAndroidTextHtmlFromHtmlLabel);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): label
      flag 2 (0x4L): null
    flag mapping end*/
}
