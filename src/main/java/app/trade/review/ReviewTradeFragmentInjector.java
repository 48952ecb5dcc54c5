/*
 * Hilt entry point on the fragment component. ReviewTradeFragmentBase.inject casts its component
 * to this type to inject ReviewTradeFragment.
 */
package app.trade.review;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewTradeFragmentInjector {
    void injectReviewTradeFragment(ReviewTradeFragment reviewTradeFragment);
}
