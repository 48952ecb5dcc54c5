package app.withdraw;

import com.elverex.rogue.withdraw.view.WithdrawActivity;

/**
 * Declares the member-injection method for WithdrawActivity.
 */
public interface WithdrawActivityComponent {
    void inject(WithdrawActivity withdrawActivity);
}
