package app.creditcard.onboarding;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;

/**
 * Injects the members of a {@link FinancialInformationFragment}.
 */
public interface FinancialInformationFragmentInjector {
  /**
   * Receives an already constructed fragment and sets its members; it does not create one.
   */
  void inject(FinancialInformationFragment fragment);
}
