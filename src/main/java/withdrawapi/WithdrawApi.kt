/*
 * Retrofit declarations for the withdrawal endpoints, plus a singleton holder through which
 * injected code reaches them. Two of the calls return LiveData, which needs a LiveData call
 * adapter on the Retrofit instance. The SWIFT check is a suspend call. Every path is scoped by
 * customer id.
 */
package withdrawapi

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.withdraw.model.SwiftNumberValidationRequest
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.model.WithdrawReviewRequest
import com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Holds the withdrawal half of the main API; WithdrawAddressRepository and its calls reach it as
 * `api.service`.
 */
@Singleton
class WithdrawApi @Inject constructor(@JvmField val service: WithdrawService)

/**
 * Withdrawals: the customer's saved crypto addresses, a withdrawal request of an interest account
 * (the first post sends a code by e-mail, the second carries that code as 2fa_token and creates
 * the request) and the SWIFT code check of an international wire.
 */
interface WithdrawService {
    /**
     * The LiveData emits once the request completes. ApiResponse wraps both success and failure.
     */
    @GET("/api/v2/customers/{customerId}/withdrawal_addresses")
    fun getAddresses(@Path("customerId") customerId: String): LiveData<ApiResponse<List<WithdrawCryptoAddress>>>

    /**
     * The first post of the two-step flow. Only the body type tells it apart from
     * submitWithdrawal's request to the same path.
     */
    @POST("/api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/withdrawal_requests")
    fun requestWithdrawal(
        @Path("customerId") customerId: String,
        @Path("interestAccountId") interestAccountId: String,
        @Body request: WithdrawReviewRequest
    ): LiveData<ApiResponse<WithdrawResponse>>

    /**
     * Posts to exactly the same path as requestWithdrawal; the WithdrawSubmitOTPRequest body is
     * what makes it the confirming second post.
     */
    @POST("/api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/withdrawal_requests")
    fun submitWithdrawal(
        @Path("customerId") customerId: String,
        @Path("interestAccountId") interestAccountId: String,
        @Body request: WithdrawSubmitOTPRequest
    ): LiveData<ApiResponse<WithdrawResponse>>

    /**
     * As a suspend call returning the body directly, a non-2xx reply throws an HttpException
     * instead of returning a value.
     */
    @POST("/api/v2/customers/{customerId}/wire/validate_swift")
    suspend fun validateSwiftNumber(
        @Path("customerId") customerId: String,
        @Body request: SwiftNumberValidationRequest
    ): SwiftNumberValidationResponse
}
