/*
 * Injects the owning activity's members when its context becomes available, at most once per
 * activity.
 */
package app.onboarding;

import android.content.Context;

import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;

public class OnboardingInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener
{
    public final GeneratedComponentActivity component;

    public OnboardingInjectionListener(GeneratedComponentActivity component)
    {
        this.component = component;
    }


    @Override
    public void onContextAvailable(Context context)
    {
        GeneratedComponentActivity activity = component;

        if (!activity.injected)
        {
            // The flag is set before injecting, so repeated callbacks skip this block. The
            // activity must be an OnboardingActivity, or the cast throws.
            activity.injected = true;
            ((OnboardingActivityInjector) activity.generatedComponent()).injectActivity((OnboardingActivity) activity);
        }
    }
}
