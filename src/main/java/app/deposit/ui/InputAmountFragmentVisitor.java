package app.deposit.ui;

import com.elverex.rogue.deposit.view.InputAmountFragment;

/**
 * Implemented by the handler of InputAmountFragment. It receives the fragment instance.
 */
public interface InputAmountFragmentVisitor {
  void showInputAmount(InputAmountFragment fragment);
}
