package app.withdraw;

import com.elverex.rogue.withdraw.view.SelectDestinationWalletFragment;

/**
 * Has one method that takes the wallet selection fragment, and sets no rule on what gets assigned
 * to it.
 */
public interface SelectDestinationWalletInjector {
    void inject(SelectDestinationWalletFragment selectDestinationWalletFragment);
}
