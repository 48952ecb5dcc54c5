/*
 * Hilt entry point in the fragment component, through which the linked-CC accounts fragment gets
 * its fields injected.
 */
package app.bankaccount.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedCCAccountsFragmentInjector {
    void injectFragment(LinkedCCAccountsFragment linkedCCAccountsFragment);
}
