/*
 * Hilt entry point in the fragment component, through which the add-bank-account fragment gets its
 * fields injected.
 */
package app.bankaccount.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBankAccountFragmentInjector {
    void injectFragment(AddBankAccountFragment addBankAccountFragment);
}
