/*
 * Retrofit interface for customer onboarding calls, each scoped by a customer id that fills the
 * "{customerId}" segment of its path. It fetches risk-rating questions, posts an answer, starts a
 * KYC session and returns its StartKycDto, submits KYC, and reads KYC status. The submit and
 * status calls both return IdentityCheckStatusDto, so one mapper serves both responses.
 */
package com.elverex.rogue.onboarding.data.remote

import com.elverex.rogue.onboarding.data.remote.model.IdentityCheckStatusDto
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import com.elverex.rogue.onboarding.data.remote.model.StartKycDto
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnboardingService {
    @GET("api/v2/customers/{customerId}/risk_rating/questions")
    suspend fun getRiskRatingQuestions(
        @Path(CUSTOMER_ID) customerId: String,
    ): RiskRatingQuestions

    @GET("api/v2/customers/{customerId}/onboarding/status")
    suspend fun getKycStatus(
        @Path(CUSTOMER_ID) customerId: String,
    ): IdentityCheckStatusDto

    @POST("api/v2/customers/{customerId}/risk_rating/answer")
    suspend fun updateRiskRatingQuestion(
        @Path(CUSTOMER_ID) customerId: String,
        @Body request: RiskRatingAnswerRequest,
    )

    @POST("api/v2/customers/{customerId}/onboarding/kyc")
    suspend fun startKyc(
        @Path(CUSTOMER_ID) customerId: String,
    ): StartKycDto

    @POST("api/v2/customers/{customerId}/onboarding/submit")
    suspend fun submitKyc(
        @Path(CUSTOMER_ID) customerId: String,
    ): IdentityCheckStatusDto

    companion object {
        const val CUSTOMER_ID = "customerId"
    }
}
