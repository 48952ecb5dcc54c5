/*
 * Fetches risk rating questions and records answers for the customer ID given at construction.
 * Both calls go straight to the onboarding service with no mapping, so callers get the remote
 * model as returned.
 */
package com.elverex.rogue.onboarding.data.repository

import com.elverex.rogue.onboarding.data.remote.OnboardingService
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest
import onboarding.api.RiskRatingService

internal class RiskRatingRepositoryImpl(private val service: OnboardingService, private val customerId: String) :
    RiskRatingService {

    override suspend fun getRiskRatingQuestions(): RiskRatingQuestions {
        return service.getRiskRatingQuestions(customerId)
    }

    /**
     * Returns nothing, so a failed update shows only as an exception from the service call.
     */
    override suspend fun updateRiskRatingQuestion(request: RiskRatingAnswerRequest) {
        service.updateRiskRatingQuestion(customerId, request)
    }

}
