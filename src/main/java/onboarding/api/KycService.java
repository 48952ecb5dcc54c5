/*
 * Declares three suspending KYC calls: read the current onboarding KYC status, start a KYC session
 * that yields a Kyc, and submit it to get a status back.
 */
package onboarding.api;

import com.elverex.rogue.onboarding.domain.model.Kyc;
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus;

import kotlin.coroutines.Continuation;

public interface KycService {

    Object getKycStatus(Continuation<? super OnboardingKycStatus> continuation);

    Object startKyc(Continuation<? super Kyc> continuation);

    Object submitKyc(Continuation<? super OnboardingKycStatus> continuation);
}
