/*
 * Binds one summary row, showing two logo images and four text views, from a single
 * TransactionStatusModel.CurrencyInfo item. setItem, or setVariable with id 58, stores the item,
 * sets the item dirty bit and schedules a rebind. executeBindings then reads the logos, the
 * status, the title, and the text and color of the subtitle and value, and applies all eight in
 * one block. A null item, or a null subtitle or value inside it, passes null to the adapters for
 * the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import models.TransactionStatusModel;
import app.support2.ImageBindingAdapter;
import app.transactions.labels.CurrencyLogo;
import app.ui.util.ViewExtensionsKt;

public class TwoCurrencyLogosBinding extends SummaryItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elverex.mobile.R.id.two_currency_logos_layout, 7);
  }

  @NonNull
  public final ImageView firstLogo;
  @NonNull
  public final ImageView secondLogo;

  public TwoCurrencyLogosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root linear layout, 1 and 2 are the logos, 3 to 6 are the text views
    // handed to SummaryItemBinding, and 7 is the frame layout found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private TwoCurrencyLogosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.firstLogo = (android.widget.ImageView) bindings[1];
    this.firstLogo.setTag(null);
    this.secondLogo = (android.widget.ImageView) bindings[2];
    this.secondLogo.setTag(null);
    this.statusView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and falls inside the 0x3 mask, so the first
        // executeBindings applies every attribute even before any item is set, all as null.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (58 == variableId) {
      setItem((TransactionStatusModel.CurrencyInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TransactionStatusModel.CurrencyInfo Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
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
      // Copying and resetting under the lock means a setItem arriving mid-pass sets 0x1 again and
      // schedules another rebind instead of being dropped.
      mDirtyFlags = 0;
    }
    TransactionStatusModel.CurrencyInfo item = this.item;
    java.lang.Integer itemFirstLogoRes = null;
    java.lang.Integer itemSecondLogoRes = null;
    java.lang.String itemStatus = null;
    java.lang.String itemTitle = null;
    java.lang.String itemSubtitleText = null;
    java.lang.Integer itemSubtitleColorRes = null;
    java.lang.String itemValueText = null;
    java.lang.Integer itemValueColorRes = null;

    // Both the item bit (0x1) and invalidate-all (0x2) select this path. After setItem the flags
    // are 0x1, and 0x1 & 0x3 is 1, so all eight values are re-read. Logos, status and title come
    // straight from the item, while subtitle and value are CurrencyLogo objects split into text
    // and colorRes.
    if ((dirtyFlags & 0x3L) != 0) {
        CurrencyLogo itemSubtitle = null;
        CurrencyLogo itemValue = null;
        if (item != null) {
            itemTitle = item.getTitle();
            itemSubtitle = item.getSubtitle();
            itemSecondLogoRes = item.getSecondLogoRes();
            itemStatus = item.getStatus();
            itemFirstLogoRes = item.getFirstLogoRes();
            itemValue = item.getValue();
        }
        // Checked apart from item, so an item whose subtitle or value is null still binds its
        // other fields and leaves only that text and color pair null.
        if (itemSubtitle != null) {
            itemSubtitleText = itemSubtitle.text;
            itemSubtitleColorRes = itemSubtitle.colorRes;
        }
        if (itemValue != null) {
            itemValueColorRes = itemValue.colorRes;
            itemValueText = itemValue.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapter.setImageResource(this.firstLogo, itemFirstLogoRes);
        ImageBindingAdapter.setImageResource(this.secondLogo, itemSecondLogoRes);
        TextViewBindingAdapter.setText(this.statusView, itemStatus);
        TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleText);
        ViewExtensionsKt.setTextColorRes(this.subtitleView, itemSubtitleColorRes);
        TextViewBindingAdapter.setText(this.titleView, itemTitle);
        TextViewBindingAdapter.setText(this.valueView, itemValueText);
        ViewExtensionsKt.setTextColorRes(this.valueView, itemValueColorRes);
    }
  }
  /* dirty flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
