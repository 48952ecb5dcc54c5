package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountFragment;

/**
 * The fragment's generated component is cast to this type to inject it.
 */
public interface AddBankAccountFragmentInjector {
    void injectFragment(AddBankAccountFragment addBankAccountFragment);
}
