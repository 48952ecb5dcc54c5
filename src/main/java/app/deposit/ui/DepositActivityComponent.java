package app.deposit.ui;

import com.elverex.rogue.deposit.view.DepositActivity;

/**
 * Injects the dependencies of {@link DepositActivity}.
 */
public interface DepositActivityComponent {
  /**
   * Called at most once per activity instance, guarded by the injected flag.
   */
  void injectDepositActivity(DepositActivity activity);
}
