/*
 * Declares Retrofit suspend calls, each for one customer id that is filled into the path: a
 * dashboard fetch, three listings of interest accounts from different paths, two balance queries,
 * and two POSTs that send a transfer to the bia_v2 account or back to the wallet. Calls that
 * return a body type throw on a non-2xx reply instead of returning an error value.
 */
package app.bia

import com.elverex.rogue.common.api.mystique.model.RetrieveDashboardResponse
import com.elverex.rogue.common.model.AccountBalancesResponse
import com.elverex.rogue.trade.data.remote.model.InterestAccountDto
import com.elverex.rogue.trade.data.remote.model.RetrieveInterestAccountsDto
import com.elverex.rogue.wallet.data.remote.model.TransferDetailsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BiaApi {

    @GET("/api/v2/customers/{customerId}/dashboard")
    suspend fun fetchDashboard(
        @Path("customerId") customerId: String
    ): RetrieveDashboardResponse

    @GET("/api/v2/customers/{customerId}/interest_accounts_without_transactions")
    suspend fun fetchInterestAccounts(
        @Path("customerId") customerId: String
    ): List<RetrieveInterestAccountsDto>

    @GET("/api/v2/customers/{customerId}/wallet/interest_accounts_without_transactions")
    suspend fun fetchWalletInterestAccounts(
        @Path("customerId") customerId: String
    ): List<RetrieveInterestAccountsDto>

    /**
     * Retrofit repeats the query key once per list element, so currency listOf("A", "B") is sent
     * as types[]=A&types[]=B; an empty list adds no parameter.
     */
    @GET("/api/v2/customers/{customerId}/accounts/balances/interest_accounts")
    suspend fun fetchInterestAccountBalances(
        @Path("customerId") customerId: String,
        @Query("types[]")currency: List<String>,
        @Query("conversions[]")conversions: List<String>
    ): AccountBalancesResponse

    @GET("/api/v2/customers/{customerId}/bia_v2/interest_accounts_without_transactions")
    suspend fun fetchBiaInterestAccounts(
        @Path("customerId") customerId: String
    ): List<InterestAccountDto>

    /**
     * Without a leading slash this path resolves against the base URL's own path, while the
     * slash-prefixed GETs resolve from the host root; the Unit return means no reply body is read.
     */
    @POST("api/v2/customers/{customerId}/bia_v2/deposit_to_bia_v2")
    suspend fun depositToBia(
        @Path("customerId") customerId: String,
        @Body transfer: TransferDetailsDto
    )

    @POST("api/v2/customers/{customerId}/bia_v2/withdraw_to_wallet")
    suspend fun withdrawToWallet(
        @Path("customerId") customerId: String,
        @Body transfer: TransferDetailsDto
    )

    @GET("/api/v2/customers/{customerId}/accounts/balances/bia_v2")
    suspend fun fetchBiaAccountBalances(
        @Path("customerId") customerId: String,
        @Query("types[]")currency: List<String>,
        @Query("conversions[]")conversions: List<String>
    ): AccountBalancesResponse
}
