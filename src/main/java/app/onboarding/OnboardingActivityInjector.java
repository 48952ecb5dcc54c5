package app.onboarding;

import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;

/**
 * Whatever generatedComponent() returns must implement this, or the listener's cast fails.
 */
public interface OnboardingActivityInjector {
   void injectActivity(OnboardingActivity p0);
}
