package onboarding.socialsecuritynumber;

import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment;

/**
 * The base fragment casts its component to this injector before filling fields.
 */
public interface SocialSecurityNumberComponent {
  void injectFragment(SocialSecurityNumberFragment fragment);
}
