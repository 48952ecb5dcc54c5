package app.creditcard.payment;

import com.elverex.rogue.creditCard.payments.presentation.ReviewAutoPayFragment;

/**
 * Member-injection hook for ReviewAutoPayFragment.
 */
public interface ReviewAutoPayFragmentInjector {
  void injectReviewAutoPayFragment(ReviewAutoPayFragment arg0);
}
