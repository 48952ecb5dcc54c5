/*
 * Implements TradeApi by forwarding each call to TradeService along with a customerId fixed at
 * construction, so callers never supply the customer themselves. Interest account creation,
 * recurring trade listing and trading prices pass the service result through a mapper. Trading
 * prices also map the request parameter before the call. All other methods return the service
 * result unchanged.
 */
package com.elverex.rogue.trade.data.repository

import com.elverex.rogue.common.model.InterestAccountCreationContainer
import com.elverex.rogue.trade.data.TradeService
import com.elverex.rogue.trade.data.remote.mapper.InterestAccountMapper
import com.elverex.rogue.trade.data.remote.mapper.RecurringTradeMapper
import com.elverex.rogue.trade.data.remote.mapper.TradeMapMapper
import com.elverex.rogue.trade.data.remote.mapper.TradePricesMapper
import com.elverex.rogue.trade.domain.model.PostACHTrade
import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam
import com.elverex.rogue.trade.domain.model.Trade
import trade.api.TradeApi
import javax.inject.Inject

/**
 * Every request this instance sends is scoped to the single injected customerId for its whole
 * lifetime.
 */
class TradeRepositoryImpl @Inject constructor(
    private val client: TradeService,
    private val customerId: String,
    private val tradePricesMapper: TradePricesMapper,
    private val tradeMapMapper: TradeMapMapper,
    private val recurringTradeMapper: RecurringTradeMapper,
    private val interestAccountMapper: InterestAccountMapper
) : TradeApi {
    override suspend fun addAchRecurrentTrade(postAchTrade: PostACHTrade) =
        client.addAchRecurrentTrade(customerId, postAchTrade)

    override suspend fun addAchTrade(postAchTrade: PostACHTrade) =
        client.addAchTrade(customerId, postAchTrade)

    override suspend fun addRecurringTrade(trade: Trade) =
        client.addRecurringTrade(customerId, trade)

    override suspend fun addTrade(trade: Trade) =
        client.addTrade(customerId, trade)

    /**
     * The return type is whatever interestAccountMapper produces from the service's creation
     * response.
     */
    override suspend fun createInterestAccount(interestAccountCreationContainer: InterestAccountCreationContainer) =
        client.createInterestAccount(
            customerId,
            interestAccountCreationContainer
        ).run(interestAccountMapper::map)

    override suspend fun deleteRecurringTrade(tradeId: String) =
        client.deleteRecurrentTrade(customerId, tradeId)

    override suspend fun getInterestAccountsWithNoTransactions() =
        client.getInterestAccountsWithNoTransactions(customerId)

    override suspend fun getRecurringTrades() =
        client.getRecurrentTrades(customerId).run(recurringTradeMapper::map)

    /**
     * This takes two mapping steps: tradeMapMapper converts the domain parameter into the
     * service's request form before the call, and tradePricesMapper converts the response
     * afterwards.
     */
    override suspend fun getTradingPrices(retrieveTradePriceParam: RetrieveTradePriceParam) =
        client.getTradingPrices(customerId, tradeMapMapper.map(retrieveTradePriceParam))
            .run(tradePricesMapper::map)

    override suspend fun getTradingStatus() = client.getTradingStatus(customerId)
}
