/*
 * No-argument action that starts logout through the onboarding view model. It hands over the
 * activity, an OnboardingLoginNavigation callback and five dependencies read from that same view
 * model.
 */
package app.onboarding;

import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnboardingLogoutAction extends Lambda implements Function0 {
    public final OnboardingActivity activity;

    public OnboardingLogoutAction(OnboardingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Each argument calls getViewModel() again, so the view model must be available before
        // this runs.
        this.activity.getViewModel().logout(this.activity, new OnboardingLoginNavigation(this.activity), this.activity.getViewModel().authenticatorRepository, this.activity.getViewModel().userEncryptedSharedPreferences, this.activity.getViewModel().mystiqueRepository, this.activity.getViewModel().deadpoolRepository, this.activity.getViewModel().dataManagerImpl);
        return Unit.INSTANCE;
    }
}
