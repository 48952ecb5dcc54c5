/*
 * Retrofit suspend endpoints for a customer's activity: one cancels an interest-account withdrawal
 * request, the other pages through recent dashboard activities.
 */
package activity.network

import com.elverex.rogue.transactions.data.remote.model.ActivityInfoDto
import com.elverex.rogue.transactions.data.remote.model.RecentActivitiesDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityApi {
    /**
     * The currency string is the whole PATCH body, encoded by the Retrofit instance's converter.
     */
    @PATCH("/api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/withdrawal_requests/{requestId}/cancel")
    suspend fun cancelWithdrawalRequest(
        @Path("customerId") customerId: String,
        @Path("interestAccountId") interestAccountId: String,
        @Path("requestId") requestId: String,
        @Body currency: String,
    ): ActivityInfoDto

    /**
     * Null arguments are omitted from the URL, and each list element becomes a repeated parameter,
     * e.g. listOf("a", "b") gives currency_codes[]=a&currency_codes[]=b.
     */
    @GET("/api/v2/customers/{customerId}/dashboard/recent_activities")
    suspend fun getRecentActivities(
        @Path("customerId") customerId: String,
        @Query("currency_codes[]") currency: List<String>?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("tx_type[]") txTypes: List<String>?,
    ): RecentActivitiesDto
}
