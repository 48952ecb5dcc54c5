package app.creditcard.onboarding;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.CreditCardApplicationActivity;

/**
 * Injects the members of a {@link CreditCardApplicationActivity}.
 */
public interface CreditCardApplicationActivityInjector {
  /**
   * Receives an already constructed activity and sets its members; it does not create one.
   */
  void inject(CreditCardApplicationActivity activity);
}
