/*
 * Hilt entry point in the fragment component that injects a SourceOfFundsFragment's fields;
 * HiltFragment.inject calls it once per fragment.
 */
package ui.onboarding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SourceOfFundsInjector {
    void injectFragment(SourceOfFundsFragment sourceOfFundsFragment);
}
