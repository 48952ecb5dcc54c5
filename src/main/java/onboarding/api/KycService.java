package onboarding.api;

import com.elverex.rogue.onboarding.domain.model.Kyc;
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus;

import zi.d_2;

/**
 * KYC calls. getKycStatus and submitKyc both yield an OnboardingKycStatus, while startKyc yields a
 * Kyc.
 */
public interface KycService {

    Object getKycStatus(d_2<? super OnboardingKycStatus> continuation);

    Object startKyc(d_2<? super Kyc> continuation);

    Object submitKyc(d_2<? super OnboardingKycStatus> continuation);
}
