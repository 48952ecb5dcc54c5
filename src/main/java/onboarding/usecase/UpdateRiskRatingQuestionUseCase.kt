/*
 * Sends a risk rating answer to RiskRatingService unchanged. The block body discards any return
 * value, so run always yields Unit.
 */
package onboarding.usecase

import app.async.ParamUseCase
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest
import onboarding.api.RiskRatingService

class UpdateRiskRatingQuestionUseCase(
    private val repository: RiskRatingService
) : ParamUseCase<Unit, RiskRatingAnswerRequest>() {
    override suspend fun run(params: RiskRatingAnswerRequest) {
        repository.updateRiskRatingQuestion(params)
    }
}
