package app.trade.review;

import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment;

/**
 * Whatever generatedComponent() returns must implement this for inject() to cast it.
 */
public interface ReviewTradeFragmentInjector {
    void injectReviewTradeFragment(ReviewTradeFragment reviewTradeFragment);
}
