package app.withdraw;

import com.elverex.rogue.withdraw.view.SelectWithdrawMethodFragment;

/**
 * Declares the member-injection method for SelectWithdrawMethodFragment.
 */
public interface SelectWithdrawMethodComponent {
    void inject(SelectWithdrawMethodFragment selectWithdrawMethodFragment);
}
