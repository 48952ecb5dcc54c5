/*
 * Exposes a Hilt entry point on the fragment component, so code holding that component can request
 * member injection of an IdentityVerificationFragment.
 */
package app.creditcard.onboarding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.IdentityVerificationFragment;

/**
 * Injects the members of an {@link IdentityVerificationFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentityVerificationFragmentInjector {
    void inject(IdentityVerificationFragment fragment);
}
