package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the account entry form. Every view field is final and is set once, in the
 * constructor.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

  public static final int NONE;

  public final TextInputEditText accountInput;

  public final MaterialCheckBox checkboxOne;

  public final TextView checkboxLabel;

  public final MaterialCheckBox checkboxTwo;

  public final ContainerTextDataBinding containerBinding;

  public final TextInputEditText confirmInput;

  public final TextView footerText;

  public final MotionLayout motionLayout;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText numberInput;

  public final TextInputLayout numberLayout;

  public final TextInputEditText routingInput;

  public final TextInputLayout routingLayout;

  public final Button submitButton;

  public final TextView title;

  static {
    NONE = 0;
  }

  /**
   * Field names differ from parameter names, so this mapping is the only link between them.
   * numberInput holds accountNumberInput, accountInput holds confirmAccountNumberInput, and
   * confirmInput holds repeatInput. The hint view and the confirm and repeat layouts are not kept.
   */
  public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button cta, TextInputEditText nameInput, TextInputLayout nameInputLayout,
      MotionLayout motionLayout, TextInputEditText accountNumberInput,
      TextInputLayout accountNumberInputLayout, ContainerTextDataBinding containerTextLayout,
      TextInputEditText routingNumberInput, TextInputLayout routingNumberInputLayout, TextView hint,
      TextInputEditText confirmAccountNumberInput,
      TextInputLayout confirmAccountNumberInputLayout, TextInputEditText repeatInput,
      TextInputLayout repeatInputLayout, MaterialCheckBox checkboxOne,
      TextView checkboxLabel, MaterialCheckBox checkboxTwo, TextView comment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.submitButton = cta;
    this.nameInput = nameInput;
    this.nameLayout = nameInputLayout;
    this.motionLayout = motionLayout;
    this.numberInput = accountNumberInput;
    this.numberLayout = accountNumberInputLayout;
    this.containerBinding = containerTextLayout;
    this.routingInput = routingNumberInput;
    this.routingLayout = routingNumberInputLayout;
    this.accountInput = confirmAccountNumberInput;
    this.confirmInput = repeatInput;
    this.checkboxOne = checkboxOne;
    this.checkboxLabel = checkboxLabel;
    this.checkboxTwo = checkboxTwo;
    this.footerText = comment;
  }
}
