/*
 * Hilt entry point in the fragment component that injects the members of a VerifyIdentityFragment.
 * HiltVerifyFragment casts its generated component to this type to call it.
 */
package app.onboarding.verifyidentity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {

    void injectFragment(VerifyIdentityFragment fragment);

}
