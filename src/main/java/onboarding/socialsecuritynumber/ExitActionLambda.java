/*
 * Zero-argument callback that submits the entered number by calling the fragment's submitSsn and
 * then returns Unit. Any exception from submitSsn propagates to the caller.
 */
package onboarding.socialsecuritynumber;

import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExitActionLambda extends Lambda implements Function0 {
    public final SocialSecurityNumberFragment fragment;

    public ExitActionLambda(SocialSecurityNumberFragment socialSecurityNumberFragment) {
        super(0);
        this.fragment = socialSecurityNumberFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.submitSsn();
        return Unit.INSTANCE;
    }
}
