/*
 * Callback taking navigator extras that opens LoginActivity from the onboarding activity with
 * three launch flags and a custom animation; the extras are only null-checked.
 */
package app.onboarding;

import android.content.Intent;

import androidx.navigation.ActivityNavigator;

import com.elverex.rogue.entry.presentation.LoginActivity;
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnboardingLoginNavigation extends Lambda<Unit> implements Function1<ActivityNavigator.Extras, Unit> {
    public final OnboardingActivity activity;

    public OnboardingLoginNavigation(OnboardingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ActivityNavigator.Extras p1) {
        ActivityNavigator.Extras it = p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Intent i = new Intent(this.activity, LoginActivity.class);
        // addFlags ORs each value into the intent, so the three calls can run in any order.
        i.addFlags(32768);
        i.addFlags(131072);
        i.addFlags(268435456);
        this.activity.startActivity(i);
        // Runs right after startActivity so these animations apply to that launch.
        this.activity.overridePendingTransition(com.elverex.mobile.R.anim.wait_anim, com.elverex.mobile.R.anim.slide_out_bottom);
        return Unit.INSTANCE;
    }
}
