/*
 * Abstract data-binding holder for a list-item layout that exposes two text views to callers;
 * inflate builds an instance from that layout, and the constructor hands the root and field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public abstract class AutopayScheduledPaymentsItemBinding extends ViewDataBinding {
  /**
   * The date view is kept as textCta and the amount view as infoText, so callers reach them under
   * those names.
   */
  public AutopayScheduledPaymentsItemBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView dateView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCta = dateView;
    this.infoText = amountView;
  }

  public final TextView textCta;

  public final TextView infoText;

  public static AutopayScheduledPaymentsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // The cast relies on the binding generated for this layout being a subclass of this type;
    // attachToParent decides whether the new root is added to parent.
    return (AutopayScheduledPaymentsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_setup_autopay_scheduled_payments, parent, attachToParent, null);
  }
}
