/*
 * Declares Retrofit POST endpoints for a customer's deposits; both return LiveData of ApiResponse,
 * which needs a matching call adapter.
 */
package deposit.api

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.deposit.model.DepositRequest
import com.elverex.rogue.deposit.model.DepositResponse
import com.elverex.rogue.deposit.model.WireTokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DepositApi {

    /**
     * The two timeouts are sent only as ordinary request headers; Retrofit applies no timeout from
     * them by itself.
     */
    @POST("/api/v2/customers/{customerId}/deposit_requests")
    fun createDeposit(
        @Header("CONNECT_TIMEOUT") connect_timeout: Long,
        @Header("READ_TIMEOUT") read_timeout: Long,
        @Path("customerId") customerId: String,
        @Body depositRequest: DepositRequest
    ): LiveData<ApiResponse<DepositResponse>>


    /**
     * The customerId fills the path segment, and no body is declared.
     */
    @POST("/api/v2/customers/{customerId}/wires/tokens")
    fun fetchWireTokens(
        @Path("customerId") customerId: String
    ): LiveData<ApiResponse<WireTokenResponse>>

}
