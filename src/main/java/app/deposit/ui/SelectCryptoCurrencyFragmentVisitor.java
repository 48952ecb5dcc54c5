package app.deposit.ui;

import com.elverex.rogue.deposit.view.SelectCryptoCurrencyFragment;

public interface SelectCryptoCurrencyFragmentVisitor {

  /**
   * Implemented by the handler of SelectCryptoCurrencyFragment. It receives the fragment instance.
   */
  void showSelectCrypto(SelectCryptoCurrencyFragment fragment);
}
