package onboarding.api;

import com.elverex.rogue.onboarding.domain.model.TermsAcceptance;

import vi.p_2;
import zi.d_2;

/**
 * Sends the customer's terms acceptance. No response model comes back.
 */
public interface TermsService {

    Object updateTermsAcceptance(TermsAcceptance termsAcceptance, d_2<? super p_2> continuation);
}
