package app.deposit.ui;

import com.elverex.rogue.deposit.view.CryptoDetailsFragment;

public interface CryptoDetailsFragmentVisitor {
  /**
   * Implemented by the handler of CryptoDetailsFragment. It receives the fragment instance.
   */
  void showCryptoDetails(CryptoDetailsFragment fragment);
}
