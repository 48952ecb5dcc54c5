package app.onboarding;

import android.content.Intent;

import com.elverex.rogue.entry.presentation.LoginActivity;
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;

import hj.l_2;

import ij.k_2;

import vi.p_2;

/**
 * Callback that sends the user to LoginActivity after onboarding logout.
 */
public final class OnboardingLoginNavigation extends k_2 implements l_2 {
    public final OnboardingActivity activity;

    public OnboardingLoginNavigation(OnboardingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        androidx.navigation.a_2.b_2 it = (androidx.navigation.a_2.b_2) p1;
        g0.f_2.e(it, "it");
        Intent i = new Intent(this.activity, LoginActivity.class);
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK, 131072 FLAG_ACTIVITY_REORDER_TO_FRONT and 268435456
        // FLAG_ACTIVITY_NEW_TASK. Clearing the task only takes effect together with NEW_TASK.
        i.addFlags(32768);
        i.addFlags(131072);
        i.addFlags(268435456);
        this.activity.startActivity(i);
        this.activity.overridePendingTransition(com.elverex.mobile.R.anim.wait_anim, com.elverex.mobile.R.anim.slide_out_bottom);
        return p_2.a;
    }
}
