/*
 * Hilt entry point in the fragment component, exposing a method that takes the deposit review
 * fragment.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.ReviewDepositFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewDepositFragmentVisitor {
  void showReviewDeposit(ReviewDepositFragment fragment);
}
