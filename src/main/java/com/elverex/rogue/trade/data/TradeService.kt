/*
 * Declares the Retrofit endpoints for trading and interest accounts under one customer. Each
 * suspend call fills the path placeholder from the customerId argument and returns the parsed DTO,
 * or throws on failure. One-time and recurring buys each have a plain and an ACH variant, which
 * differ only in body type and path.
 */
package com.elverex.rogue.trade.data

import com.elverex.rogue.common.model.InterestAccountCreationContainer
import com.elverex.rogue.trade.data.remote.model.RetrieveInterestAccountsDto
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto
import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto
import com.elverex.rogue.trade.data.remote.model.RetrieveStatusDto
import com.elverex.rogue.trade.data.remote.model.RetrieveTradePriceDto
import com.elverex.rogue.trade.domain.model.PostACHTrade
import com.elverex.rogue.trade.domain.model.Trade
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TradeService {

    @POST("api/v2/customers/{$CUSTOMER_ID}/trading/exchanges")
    suspend fun addTrade(
        @Path("$CUSTOMER_ID") customerId: String,
        @Body trade: Trade
    ): RetrievePostTradeDto

    /**
     * Same response type as addTrade, but the body is a PostACHTrade and the path is ach_buy.
     */
    @POST("api/v2/customers/{$CUSTOMER_ID}/trading/ach_buy")
    suspend fun addAchTrade(
        @Path("$CUSTOMER_ID") customerId: String,
        @Body trade: PostACHTrade
    ): RetrievePostTradeDto

    @GET("/api/v2/customers/{$CUSTOMER_ID}/trading/status")
    suspend fun getTradingStatus(
        @Path("$CUSTOMER_ID") customerId: String
    ): RetrieveStatusDto

    /**
     * Same Trade body as addTrade; only the recurring_orders path makes the order repeat.
     */
    @POST("api/v2/customers/{$CUSTOMER_ID}/trading/recurring_orders")
    suspend fun addRecurringTrade(
        @Path("$CUSTOMER_ID") customerId: String,
        @Body trade: Trade
    ): RetrievePostTradeDto

    @POST("api/v2/customers/{$CUSTOMER_ID}/trading/recurring_ach_buy")
    suspend fun addAchRecurrentTrade(
        @Path("$CUSTOMER_ID") customerId: String,
        @Body trade: PostACHTrade
    ): RetrievePostTradeDto

    @GET("/api/v2/customers/{$CUSTOMER_ID}/trading/recurring_orders")
    suspend fun getRecurrentTrades(
        @Path("$CUSTOMER_ID") customerId: String
    ): List<RetrieveRecurrentTradeDto>

    @DELETE("/api/v2/customers/{$CUSTOMER_ID}/trading/recurring_orders/{$TRADE_ID}")
    suspend fun deleteRecurrentTrade(
            @Path(CUSTOMER_ID) customerId: String,
            @Path(TRADE_ID) tradeId: String
    )
            : RetrieveRecurrentTradeDto

    /**
     * Every map entry becomes a query parameter; a map such as TradeMapMapper builds leaves out
     * unset optional keys.
     */
    @GET("/api/v2/customers/{$CUSTOMER_ID}/trading/prices")
    suspend fun getTradingPrices(
        @Path(CUSTOMER_ID) customerId: String,
        @QueryMap tradePriceParam: Map<String, String>
    ): RetrieveTradePriceDto

    @POST("/api/v2/customers/{$CUSTOMER_ID}/interest_accounts")
    suspend fun createInterestAccount(
            @Path(CUSTOMER_ID) customerId: String,
            @Body interestAccount: InterestAccountCreationContainer
    ): RetrieveInterestAccountsDto

    /**
     * Returns a list; an empty list means the customer has no such accounts.
     */
    @GET("/api/v2/customers/{$CUSTOMER_ID}/interest_accounts_without_transactions")
    suspend fun getInterestAccountsWithNoTransactions(
            @Path(CUSTOMER_ID) customerId: String
    ): List<RetrieveInterestAccountsDto>

    companion object {
        const val CUSTOMER_ID = "customerId"
        const val TRADE_ID = "tradeId"
    }
}
