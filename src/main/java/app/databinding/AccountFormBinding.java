/*
 * Holds typed references to the views of the sign-up form so screen code can reach the text
 * fields, input layouts, check boxes and the included banner without looking them up. A concrete
 * data binding subclass passes the views to the constructor, which stores them, some under names
 * that differ from the parameters. The getters return a few of those same objects under the names
 * the screen reads. inflate is the entry point: it inflates fragment_register and returns the
 * binding created for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the sign-up form (fragment_register; SignUpBinding). Every view field is final
 * and is set once, in the constructor, in SignUpBinding's argument order.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block rather than in the declaration, so it is not a compile-time
   * constant and other classes read the field at run time.
   */
  public static final int NONE;

  public final TextView cancelButton;

  public final Button submitButton;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MotionLayout formMotionLayout;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  /**
   * The banner is a nested binding, not a plain view, so its views are reached through that
   * binding.
   */
  public final ContainerTextDataBinding regulatoryBanner;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final TextView passwordConditionsText;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText referralCodeInput;

  public final TextInputLayout referralLayout;

  public final MaterialCheckBox consentCheckbox;

  public final TextView disclaimerText;

  public final MaterialCheckBox tacCheckbox;

  public final TextView termsText;

  static {
    NONE = 0;
  }

  /**
   * Arguments follow SignUpBinding's call: already-have-account link, continue button, e-mail,
   * motion layout, last name, regulatory banner, first name, password conditions, password,
   * referral code, SMS consent check box and text, terms check box and text.
   */
  public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyHaveAccount, Button continueButton, TextInputEditText emailInput,
      TextInputLayout emailLayout, MotionLayout formMotionLayout, TextInputEditText lastNameInput,
      TextInputLayout lastNameLayout, ContainerTextDataBinding regulatoryBanner,
      TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextView passwordConditions,
      TextInputEditText passwordInput, TextInputLayout passwordLayout,
      TextInputEditText referralCodeInput, TextInputLayout referralLayout,
      MaterialCheckBox smsPolicyCheckbox, TextView smsPolicyText, MaterialCheckBox tacCheckbox,
      TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters keep the layout's names, but the fields use other names: alreadyHaveAccount
    // is stored as cancelButton and continueButton as submitButton.
    this.cancelButton = alreadyHaveAccount;
    this.submitButton = continueButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.formMotionLayout = formMotionLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.regulatoryBanner = regulatoryBanner;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.passwordConditionsText = passwordConditions;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.referralCodeInput = referralCodeInput;
    this.referralLayout = referralLayout;
    // The SMS policy pair is also renamed, to consentCheckbox and disclaimerText, so code looking
    // for an smsPolicy field must use these names.
    this.consentCheckbox = smsPolicyCheckbox;
    this.disclaimerText = smsPolicyText;
    this.tacCheckbox = tacCheckbox;
    this.termsText = termsText;
  }

  // The names the register screen's Kotlin code reads the same views by.
  public TextInputEditText getFirstNameField() {
    return firstNameInput;
  }

  public TextInputEditText getLastNameField() {
    return lastNameInput;
  }

  public TextInputEditText getEmailField() {
    return emailInput;
  }

  public TextInputEditText getPasswordEt() {
    return passwordInput;
  }

  public TextInputEditText getReferralEt() {
    return referralCodeInput;
  }

  public ContainerTextDataBinding getBanner() {
    return regulatoryBanner;
  }

  /**
   * Passes the fragment_register layout id and a null binding component, then casts the binding
   * that data binding creates for that layout to this base type. When attachToRoot is true, the
   * inflated view is also added to root.
   */
  public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (AccountFormBinding) inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, null);
  }
}
