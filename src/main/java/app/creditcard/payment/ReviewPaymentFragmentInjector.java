package app.creditcard.payment;

import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentFragment;

/**
 * Member-injection hook for ReviewPaymentFragment.
 */
public interface ReviewPaymentFragmentInjector {
  void injectReviewPaymentFragment(ReviewPaymentFragment arg0);
}
