package app.withdraw;

import com.elverex.rogue.withdraw.view.SelectBankWithdrawFragment;

/**
 * Receives the fragment instance to inject into and returns nothing.
 */
public interface SelectBankWithdrawListener {
  void inject(SelectBankWithdrawFragment fragment);
}
