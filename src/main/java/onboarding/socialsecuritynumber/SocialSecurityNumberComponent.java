/*
 * Hilt entry point in the fragment component, used by the Hilt base fragment to inject
 * SocialSecurityNumberFragment.
 */
package onboarding.socialsecuritynumber;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialSecurityNumberComponent {
  void injectFragment(SocialSecurityNumberFragment fragment);
}
