package app.withdraw;

import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment;

/**
 * Declares the member-injection method for ReviewCryptoWithdrawFragment.
 */
public interface ReviewCryptoWithdrawFragmentComponent {
    void inject(ReviewCryptoWithdrawFragment reviewCryptoWithdrawFragment);
}
