package app.onboarding.verifyidentity;

import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment;

/**
 * inject() casts generatedComponent() to this type to fill the fragment's dependencies.
 */
public interface FragmentInjector {

    void injectFragment(VerifyIdentityFragment fragment);

}
