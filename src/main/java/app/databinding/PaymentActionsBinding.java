/*
 * Abstract binding base for a layout with primary and secondary progress buttons and title and
 * subtitle text views. Concrete bindings implement setViewModel, and the public mViewModel field
 * is there for the ProgressAlertDialogModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.alert.ProgressAlertDialogModel;

import com.elverex.rogue.common.view.ProgressTextButton;

public abstract class PaymentActionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ProgressTextButton primaryButton;

  @NonNull
  public final ProgressTextButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ProgressAlertDialogModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public PaymentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressTextButton primaryButton, ProgressTextButton secondaryButton, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so which of the four views reflect the model is decided by the implementing binding.
   */
  public abstract void setViewModel(@Nullable ProgressAlertDialogModel viewModel);
}
