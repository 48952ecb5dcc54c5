package app.withdraw;

import com.elverex.rogue.withdraw.view.AddNewCryptoAddressFragment;

/**
 * Receives the fragment instance to inject into and returns nothing.
 */
public interface AddNewCryptoAddressListener {
  void inject(AddNewCryptoAddressFragment fragment);
}
