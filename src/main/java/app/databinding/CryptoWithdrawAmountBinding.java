/*
 * Abstract binding for a withdraw-amount form. It holds a checkbox, an icon, a submit button, a
 * title view and two nested bindings, one for text input and one for a checkbox form. It also
 * keeps a view-model slot that concrete subclasses receive through setViewModel. inflate creates
 * the binding from its layout, and getViewModel returns the stored model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.withdraw.viewmodel.CryptoWithdrawAmountViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CryptoWithdrawAmountBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * getViewModel returns this field, so it stays null until something assigns it.
   */
  public CryptoWithdrawAmountViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * balanceTitle, not the titleView argument, fills the titleView field; header is the text-input
   * include that getCryptoTextInputInclude also returns.
   */
  public CryptoWithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView availableBalanceLabel, TextView balanceTitle, MaterialCheckBox checkBox,
                                        TextInputBinding header, ImageView iconView, CheckBoxFormBinding content,
                                        TextView titleView, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = balanceTitle;
    this.checkBox = checkBox;
    this.headerBinding = header;
    this.iconView = iconView;
    this.contentBinding = content;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(CryptoWithdrawAmountViewModel viewModel);

  public final TextView titleView;

  public final MaterialCheckBox checkBox;

  public final TextInputBinding headerBinding;

  public final ImageView iconView;

  public final CheckBoxFormBinding contentBinding;

  public final Button submitButton;

  public static CryptoWithdrawAmountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // inflateInternal is generic, so the result comes back as this type without a cast.
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_crypto_withdraw_amount, parent, attachToParent, null);
  }

  public CryptoWithdrawAmountViewModel getViewModel() { return mViewModel; }
  /** The amount input include, under the name the withdraw-amount screen uses. */
  public TextInputBinding getCryptoTextInputInclude() { return headerBinding; }
}
