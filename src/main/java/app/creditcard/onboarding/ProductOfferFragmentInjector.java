package app.creditcard.onboarding;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment;

/**
 * Injects the members of a {@link ProductOfferFragment}.
 */
public interface ProductOfferFragmentInjector {
  /**
   * Receives an already constructed fragment and sets its members; it does not create one.
   */
  void inject(ProductOfferFragment fragment);
}
