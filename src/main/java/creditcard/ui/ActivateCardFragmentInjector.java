package creditcard.ui;

import com.elverex.rogue.creditCard.view.ActivateCardFragment;

/**
 * Cast target of generatedComponent() in ActivateCardFragmentBase.inject().
 */
public interface ActivateCardFragmentInjector {
  void inject(ActivateCardFragment activateCardFragment);
}
