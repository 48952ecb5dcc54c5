package app.withdraw;

import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment;

/**
 * Injection entry point that fills the members of a ReviewWireWithdrawFragment.
 */
public interface ReviewWireWithdrawInjector {
  void inject(ReviewWireWithdrawFragment fragment);
}
