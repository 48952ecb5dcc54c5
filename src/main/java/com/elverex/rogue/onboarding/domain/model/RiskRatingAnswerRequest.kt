/*
 * One chosen answer, identified by id, for one risk rating question.
 */
package com.elverex.rogue.onboarding.domain.model

data class RiskRatingAnswerRequest(
    val questionId: String,
    val answerId: String
)
