/*
 * Binds a credit card summary row of labels, values, icons and a guideline. Its only variable is a
 * click handler, attached with a debounced listener to the icon view and the status icon view.
 * Flag bit 0x1 marks a new handler and 0x2 a full rebind, and executeBindings reapplies the
 * listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;

public class CreditCardBinding2 extends BaseActionBinding {
  /**
   * Filled by the static block at the end of the class. Static initializers run in textual order
   * and finish before any instance exists, so mapBindings always sees the full map.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public CreditCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root ConstraintLayout is in 0, two ImageViews without an id entry are in
    // 1 and 2, and the ids mapped below fill 3 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }

  private CreditCardBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (TextView) _bindings[11], (ImageView) _bindings[13], (TextView) _bindings[5], (ImageView) _bindings[1], (TextView) _bindings[6], (TextView) _bindings[4], (TextView) _bindings[9], (ImageView) _bindings[2], (TextView) _bindings[10], (TextView) _bindings[8], (TextView) _bindings[7], (TextView) _bindings[3], (Guideline) _bindings[12]);
    this.iconView.setTag(null);
    this.statusIcon.setTag(null);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.clickHandler;

    // Mask 0x3 covers a new handler or a full rebind. After invalidateAll (0x2) the current
    // handler, possibly null, is applied to both icons.
    if ((dirtyFlags & 0x3) != 0) {
      ViewExtensionsKt.setOnClickListenerDebounced(this.iconView, clickHandler);
      ViewExtensionsKt.setOnClickListenerDebounced(this.statusIcon, clickHandler);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 19 is handled; any other id returns false.
    switch(variableId) {
      case 19 :
        setClickHandler((View.OnClickListener) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      // The views are not updated here: requestRebind schedules the pass that reads the new
      // handler.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  static {
    VIEW_IDS.put(R.id.credit_card_label, 3);
    VIEW_IDS.put(R.id.cc_payment_due_tv, 4);
    VIEW_IDS.put(R.id.cc_current_balance_label_tv, 5);
    VIEW_IDS.put(R.id.cc_current_balance_tv, 6);
    VIEW_IDS.put(R.id.cc_statement_balance_tv, 7);
    VIEW_IDS.put(R.id.cc_statement_balance_label_tv, 8);
    VIEW_IDS.put(R.id.cc_reward_points_label_tv, 9);
    VIEW_IDS.put(R.id.cc_reward_points_tv, 10);
    VIEW_IDS.put(R.id.cc_available_credit_tv, 11);
    VIEW_IDS.put(R.id.guideline_50, 12);
    VIEW_IDS.put(R.id.cc_chevron_iv, 13);
  }
}
