package app.creditcard.onboarding;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.IdentityVerificationFragment;

/**
 * Injects the members of an {@link IdentityVerificationFragment}.
 */
public interface IdentityVerificationFragmentInjector {
    /**
     * Receives an already constructed fragment and sets its members; it does not create one.
     */
    void inject(IdentityVerificationFragment fragment);
}
