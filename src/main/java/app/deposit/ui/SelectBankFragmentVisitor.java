package app.deposit.ui;

import com.elverex.rogue.deposit.view.SelectBankFragment;

/**
 * Implemented by the handler of SelectBankFragment. It receives the fragment instance.
 */
public interface SelectBankFragmentVisitor {
  void showSelectBank(SelectBankFragment fragment);
}
