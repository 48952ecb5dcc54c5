/*
 * Entry point on the fragment component through which HiltLinkedAccountsFragment injects a
 * LinkedAccountsFragment after casting its generated component.
 */
package app.bankaccount.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.bankaccounts.presentation.LinkedAccountsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedAccountsInjector {
    void inject(LinkedAccountsFragment linkedAccountsFragment);
}
