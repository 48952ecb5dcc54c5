/*
 * Hilt entry point on the fragment component that exposes members injection for
 * ReviewPaymentFragment.
 */
package app.creditcard.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewPaymentFragmentInjector {
  void injectReviewPaymentFragment(ReviewPaymentFragment arg0);
}
