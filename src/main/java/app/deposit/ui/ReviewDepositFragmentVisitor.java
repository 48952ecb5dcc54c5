package app.deposit.ui;

import com.elverex.rogue.deposit.view.ReviewDepositFragment;

/**
 * Implemented by the handler of ReviewDepositFragment. It receives the fragment instance.
 */
public interface ReviewDepositFragmentVisitor {
  void showReviewDeposit(ReviewDepositFragment fragment);
}
