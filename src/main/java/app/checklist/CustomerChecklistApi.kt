/*
 * Retrofit interface for the customer checklist resource. A GET reads the checklist, and a POST to
 * the same path submits it with a skipped_funding query flag, for example ?skipped_funding=true,
 * and no body. Both calls suspend, and both return the checklist DTO.
 */
package app.checklist

import com.elverex.rogue.activation.data.remote.model.CustomerChecklistDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerChecklistApi {

    @GET("/api/v2/customers/{customerId}/dashboard/customer_checklist")
    suspend fun getCustomerChecklist(
        @Path("customerId") customerId: String,
    ): CustomerChecklistDto

    /**
     * Because the path starts with a slash, Retrofit resolves it against the host of the base URL
     * and drops any path the base URL has.
     */
    @POST("/api/v2/customers/{customerId}/dashboard/customer_checklist")
    suspend fun submitCustomerChecklist(
        @Path("customerId") customerId: String,
        @Query("skipped_funding") skippedFunding: Boolean
    ): CustomerChecklistDto
}
