/*
 * Declares suspend Retrofit endpoints for reading and patching the customer, recording terms
 * acceptance and fetching referral info, each keyed by the customer id in its path.
 */
package com.elverex.rogue.common.api.mystique

import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.onboarding.data.remote.model.PatchCustomerDto
import com.elverex.rogue.onboarding.data.remote.model.PostTermsAcceptanceDto
import com.elverex.rogue.uic.promotion.data.remote.model.ReferralInfoResponseDto

import retrofit2.Response as p_2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface MystiqueClientV2 {

    @GET("/api/v2/customers/{customerId}")
    suspend fun retrieveCustomer(
        @Path(CUSTOMER_ID) customerId: String
    ): RetrieveCustomerResponse

    @PATCH("/api/v2/customers/{customerId}")
    suspend fun updateCustomer(
        @Path(CUSTOMER_ID) customerId: String,
        @Body customer: PatchCustomerDto
    ): RetrieveCustomerResponse

    /**
     * Uses the same endpoint as retrieveCustomer, but wraps the result in Response so a failed
     * status is returned to the caller instead of thrown.
     */
    @GET("/api/v2/customers/{customerId}")
    suspend fun safeRetrieveCustomer(
        @Path(CUSTOMER_ID) customerId: String
    ): p_2<RetrieveCustomerResponse>

    /**
     * Declares no return type, so the response body is discarded and only a non-2xx status, thrown
     * as an exception, reports failure.
     */
    @POST("api/v2/customers/{customerId}/terms_acceptance")
    suspend fun updateTermsAcceptance(
        @Path(CUSTOMER_ID) customerId: String,
        @Body request: PostTermsAcceptanceDto
    )

    @GET("/api/v3/customers/{customerId}/referral_info")
    suspend fun getReferralInfo(@Path(CUSTOMER_ID) customerId: String): ReferralInfoResponseDto

    companion object {
        const val CUSTOMER_ID = "customerId"
        const val TRADE_ID = "tradeId"
    }
}
