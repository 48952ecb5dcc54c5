/*
 * Declares one suspending call that records a terms acceptance and completes with Unit.
 */
package onboarding.api;

import com.elverex.rogue.onboarding.domain.model.TermsAcceptance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TermsService {

    Object updateTermsAcceptance(TermsAcceptance termsAcceptance, Continuation<? super Unit> continuation);
}
