/*
 * A use case that takes no parameter and returns the questionnaire straight from the service. Any
 * exception the service throws propagates to ParamUseCase.
 */
package onboarding.usecase

import app.async.ParamUseCase
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import javax.inject.Inject
import onboarding.api.RiskRatingService

/** The customer's risk-rating questionnaire. */
class GetRiskRatingQuestions @Inject constructor(
    private val repository: RiskRatingService
) : ParamUseCase<RiskRatingQuestions, ParamUseCase.None>() {
    override suspend fun run(params: ParamUseCase.None): RiskRatingQuestions = repository.getRiskRatingQuestions()
}
