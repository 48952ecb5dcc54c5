package onboarding.api;

import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest;

import vi.p_2;
import zi.d_2;

/**
 * Fetches the risk rating questions. Each answer is sent separately as a RiskRatingAnswerRequest.
 */
public interface RiskRatingService {

    Object getRiskRatingQuestions(d_2<? super RiskRatingQuestions> continuation);

    Object updateRiskRatingQuestion(RiskRatingAnswerRequest riskRatingAnswerRequest, d_2<? super p_2> continuation);
}
