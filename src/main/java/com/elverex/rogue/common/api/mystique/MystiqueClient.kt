/*
 * Declares the Retrofit endpoints for customer data, the dashboard, balances, interest accounts,
 * Plaid-linked bank accounts, crypto address checks and app release info. Most calls take a
 * customer id, which Retrofit puts into the {customerId} placeholder through the CUSTOMER_ID
 * constant. Non-suspend methods return LiveData wrapping ApiResponse, so the Retrofit instance
 * needs a LiveData call adapter. Suspend methods either return the parsed body and throw on a
 * non-2xx status, or return a retrofit2 Response (imported as p_2) whose status the caller checks.
 * The companion constants name path, query and header parameters, so each value must match its
 * placeholder text exactly.
 */
package com.elverex.rogue.common.api.mystique

import androidx.lifecycle.LiveData

import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.api.mystique.model.CustomerInterestPreferencesBody
import com.elverex.rogue.common.api.mystique.model.RetrieveCurrencyTickersResponse
import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.common.api.mystique.model.RetrieveDashboardResponse
import com.elverex.rogue.common.api.mystique.model.RetrieveMarketPricesResponse
import com.elverex.rogue.common.api.mystique.model.VerifyCryptoAddressRequest
import com.elverex.rogue.common.api.mystique.model.VerifyCryptoAddressResponse
import com.elverex.rogue.common.model.AccountBalancesResponse
import com.elverex.rogue.common.model.AppUpdateVersionResponse
import com.elverex.rogue.common.model.InterestAccountCreationContainer
import com.elverex.rogue.common.model.NewLoansResponse
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.common.model.RetrieveBankAccountsResponse
import com.elverex.rogue.common.model.plaid.ExternalAccountPublicTokenRequest
import com.elverex.rogue.common.model.plaid.LinkExternalAccountRequest
import com.elverex.rogue.common.model.plaid.PlaidLinkTokenResponse
import com.elverex.rogue.common.model.plaid.RelinkPlaidItemRequest
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.trade.data.remote.model.RetrieveInterestAccountsDto

import retrofit2.Response as p_2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MystiqueClient {
    /**
     * Returns rates keyed by string, and the map keys come straight from the JSON object keys.
     */
    @GET("/api/v2/customers/{customerId}/settings/rates")
    fun retrieveApyInfo(@Path(CUSTOMER_ID) customerId: String): LiveData<ApiResponse<Map<String, ApyInfo>>>

    @GET("/api/v2/customers/{customerId}/dashboard")
    fun retrieveDashboard(@Path(CUSTOMER_ID) customerId: String): LiveData<ApiResponse<RetrieveDashboardResponse>>

    @GET("/api/v2/customers/{customerId}")
    fun retrieveCustomer(@Path(CUSTOMER_ID) customerId: String): LiveData<ApiResponse<RetrieveCustomerResponse>>

    @GET("/api/v2/customers/{customerId}/new_loans")
    fun getNewLoanDetails(@Path(CUSTOMER_ID) customerId: String): LiveData<ApiResponse<List<NewLoansResponse>>>

    /**
     * Uses the same path as retrieveCustomer but with PATCH, sending only the interest preference
     * body, and answers with the updated customer.
     */
    @PATCH("/api/v2/customers/{customerId}")
    fun updateInterestPrefs(
        @Path(CUSTOMER_ID) customerId: String,
        @Body customer: CustomerInterestPreferencesBody
    ): LiveData<ApiResponse<RetrieveCustomerResponse>>

    /**
     * Takes no customer id, and because it is suspend and returns the list directly, a failed
     * status shows up as an HttpException rather than an ApiResponse.
     */
    @GET("/api/v2/currency_tickers")
    suspend fun retrieveCurrencyTickers(): List<RetrieveCurrencyTickersResponse>

    @GET("/api/v2/customers/{customerId}/payment_availability")
    fun retrievePaymentAvailability(@Path(CUSTOMER_ID) customerId: String): LiveData<ApiResponse<PaymentAvailability>>

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @GET("api/v2/customers/{customerId}/market_prices")
    fun retrieveMarketPrices(
        @Path(CUSTOMER_ID) customerId: String
    ): LiveData<ApiResponse<List<RetrieveMarketPricesResponse>>>

    @GET("/api/v2/customers/{customerId}/external_accounts")
    fun retrieveBankAccounts(
        @Path(CUSTOMER_ID) customerId: String
    ): LiveData<ApiResponse<RetrieveBankAccountsResponse>>

    /**
     * EXTERNAL_ACCOUNT_ID holds "publicToken", so accountId fills the {publicToken} segment, and
     * an omitted body is built from that same accountId. Returning Response lets the caller read
     * the status and error body without an exception.
     */
    @POST("/api/v2/customers/{customerId}/plaid/items/{publicToken}/public_token")
    suspend fun retrieveExternalAccountPublicToken(
        @Path(CUSTOMER_ID) customerId: String,
        @Path(EXTERNAL_ACCOUNT_ID) accountId: String,
        @Body id: ExternalAccountPublicTokenRequest =
            ExternalAccountPublicTokenRequest(accountId)
    ): p_2<LinkExternalAccountRequest>

    /**
     * Returns Response<Unit>, so success is judged only by the status code.
     */
    @POST("/api/v2/customers/{customerId}/plaid/items/{publicToken}/finish_relinking")
    suspend fun finishRelinkingExternalAccount(
        @Path(CUSTOMER_ID) customerId: String,
        @Path(EXTERNAL_ACCOUNT_ID) accountId: String
    ): p_2<Unit>

    @DELETE("/api/v2/customers/{customerId}/plaid/items/{publicToken}")
    suspend fun deleteExternalAccount(
        @Path(CUSTOMER_ID) customerId: String,
        @Path(EXTERNAL_ACCOUNT_ID) accountId: String
    ): p_2<Unit>

    @POST("/api/v2/customers/{customerId}/plaid/link/token/create")
    fun retrievePlaidLinkToken(
        @Path(CUSTOMER_ID) customerId: String,
        @Body relinkPlaidItemRequest: RelinkPlaidItemRequest
    ): LiveData<ApiResponse<PlaidLinkTokenResponse>>

    /**
     * Posts the link request and gets a LinkExternalAccountRequest back, wrapped in Response so
     * the caller can check the status.
     */
    @POST("/api/v2/customers/{customerId}/plaid/public_token/exchange")
    suspend fun linkExternalAccount(
        @Path(CUSTOMER_ID) customerId: String,
        @Body request: LinkExternalAccountRequest
    ): p_2<LinkExternalAccountRequest>

    @GET("/api/v2/customers/{customerId}/payment_settings")
    fun retrievePaymentSettingsStatus(
        @Path(CUSTOMER_ID) customerId: String
    ): LiveData<ApiResponse<RetrievePaymentSettingsResponse>>

    /**
     * Each list element becomes its own repeated parameter: currency = [BTC, ETH] adds
     * types[]=BTC&types[]=ETH, and the empty defaults add no query parameters at all.
     */
    @GET("/api/v2/customers/{customerId}/accounts/balances/interest_accounts")
    fun getAccountBalances(
        @Path(CUSTOMER_ID) customerId: String,
        @Query(TYPES) currency: List<String> = listOf(),
        @Query(CONVERSIONS) conversions: List<String> = listOf()
    ): LiveData<ApiResponse<AccountBalancesResponse>>

    @GET("/api/v2/customers/{customerId}/interest_accounts_without_transactions")
    fun retrieveInterestAccounts(
        @Path(CUSTOMER_ID) customerId: String
    ): LiveData<ApiResponse<List<RetrieveInterestAccountsDto>>>

    /**
     * Returns the created account body directly, so a non-2xx answer throws instead of returning
     * an error value.
     */
    @POST("/api/v2/customers/{customerId}/interest_accounts")
    suspend fun createInterestAccount(
        @Path(CUSTOMER_ID) customerId: String,
        @Body interestAccount: InterestAccountCreationContainer
    ): RetrieveInterestAccountsDto

    @POST("/api/v2/customers/{customerId}/interest_accounts/{interestAccountId}/assign_wallet")
    fun postAssignWallet(
        @Path(CUSTOMER_ID) customerId: String,
        @Path(INTEREST_ACCOUNT_ID) interestAccountId: String
    ): LiveData<ApiResponse<RetrieveInterestAccountsDto>>

    /**
     * The two Long values are sent as text in request headers named CONNECT_TIMEOUT and
     * READ_TIMEOUT, not as query or path data.
     */
    @GET("/api/v2/mobile/releases")
    fun getForceAppUpdateVersion(
        @Header(CONNECT_TIMEOUT) connectTimeout: Long,
        @Header(READ_TIMEOUT) readTimeout: Long
    ): LiveData<ApiResponse<AppUpdateVersionResponse>>

    /**
     * This is also a relative path with no leading slash, resolved against the base URL's path.
     */
    @POST("api/v2/customers/{customerId}/crypto/verify_address")
    fun verifyCryptoAddress(
        @Path(CUSTOMER_ID) customerId: String,
        @Body verifyCryptoAddressRequest: VerifyCryptoAddressRequest
    ): LiveData<ApiResponse<VerifyCryptoAddressResponse>>

    companion object {
        const val WITHDRAWAL_REQUEST_VERSION = "version"

        const val CUSTOMER_ID = "customerId"

        // The brackets are part of the parameter name, which gives the types[]=value form used by
        // getAccountBalances.
        const val TYPES = "types[]"

        const val CONVERSIONS = "conversions[]"

        const val INTEREST_ACCOUNT_ID = "interestAccountId"

        // Its value is the placeholder text used in the Plaid item paths, even though the
        // parameters it tags are called accountId.
        const val EXTERNAL_ACCOUNT_ID = "publicToken"

        const val TRADE_ID = "tradeId"

        const val WALLET_ID = "walletId"
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
    }
}
