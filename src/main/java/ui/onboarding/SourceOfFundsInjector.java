package ui.onboarding;

import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment;

/**
 * Hilt component entry point that injects dependencies into SourceOfFundsFragment.
 */
public interface SourceOfFundsInjector {
    void injectFragment(SourceOfFundsFragment sourceOfFundsFragment);
}
