/*
 * Abstract binding base for a form of text inputs and a submit button. It keeps nine of the views
 * it receives as final fields and inflates the fragment_add_bankdetail_international_wire_withdraw
 * layout. The three getters at the end expose some of those fields under the names another screen
 * reads, so the same input views are reachable under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignUpFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView errorText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Which view ends up in which field depends only on argument position, so a concrete binding
   * must pass all seventeen views in exactly this order.
   */
  public SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, TextInputLayout _unused, TextInputEditText passwordInput,
      TextInputLayout _unused_2, TextInputEditText confirmInput, TextInputLayout _unused_3,
      TextInputEditText phoneInput, TextInputLayout emailLayout, TextInputEditText _unused_4,
      TextInputLayout _unused_5, ConstraintLayout _unused_6, TextInputEditText _unused_7,
      TextInputLayout _unused_8, ProgressButton submitButton, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.errorText = errorText;
  }

  public static SignUpFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // inflateInternal gets no binding component and returns the binding made for this layout,
      // attached to parent only when attachToParent is true.
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_add_bankdetail_international_wire_withdraw, parent, attachToParent, null);
  }

  // The names the international wire screen uses (ids account_number_et, confirm_account_number_et, swift_number_et).
  public TextInputEditText getAccountNumberEt() { return passwordInput; }
  /**
   * These aliases return the stored objects themselves: getAccountNumberEt is passwordInput,
   * getConfirmAccountNumberEt is phoneInput and getSwiftNumberEt is nameInput, so text read or set
   * through either name is shared.
   */
  public TextInputEditText getConfirmAccountNumberEt() { return phoneInput; }
  public TextInputEditText getSwiftNumberEt() { return nameInput; }
}
