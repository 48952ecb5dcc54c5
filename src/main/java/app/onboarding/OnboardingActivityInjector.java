/*
 * Hilt entry point on the activity component. OnboardingInjectionListener casts the component to
 * this type to inject an OnboardingActivity.
 */
package app.onboarding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivityInjector {
   void injectActivity(OnboardingActivity p0);
}
