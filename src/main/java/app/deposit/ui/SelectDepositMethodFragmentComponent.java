package app.deposit.ui;

import com.elverex.rogue.deposit.view.SelectDepositMethodFragment;

/**
 * Injects the dependencies of {@link SelectDepositMethodFragment}.
 */
public interface SelectDepositMethodFragmentComponent {
  /**
   * Called from HiltSelectDepositMethodFragment.inject at most once per fragment instance.
   */
  void injectSelectDepositMethodFragment(SelectDepositMethodFragment selectDepositMethodFragment);
}
