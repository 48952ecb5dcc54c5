/*
 * Declares suspending calls to fetch the risk rating questions and to send one answer request. The
 * second call completes with Unit and returns no data.
 */
package onboarding.api;

import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RiskRatingService {

    Object getRiskRatingQuestions(Continuation<? super RiskRatingQuestions> continuation);

    Object updateRiskRatingQuestion(RiskRatingAnswerRequest riskRatingAnswerRequest, Continuation<? super Unit> continuation);
}
