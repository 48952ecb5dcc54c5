/*
 * Hilt entry point on the fragment component that exposes members injection for
 * ReviewAutoPayFragment.
 */
package app.creditcard.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.payments.presentation.ReviewAutoPayFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewAutoPayFragmentInjector {
  void injectReviewAutoPayFragment(ReviewAutoPayFragment arg0);
}
