/*
 * Tests the trading use cases without the UI. setUp resets the backend, opens a session and builds
 * TradeRepositoryImpl on that session's Retrofit service and customer id, using the real mappers.
 * The run helper turns each use case's callback into a blocking result. Each test can then read
 * successes and failures in sequence: status, quote, exchange and refusal in one test; creating,
 * listing and deleting a recurring buy in the other.
 */
package com.elverex.rogue.trade

import app.async.ParamUseCase
import app.async.Resource2
import app.variants.Outcome
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.trade.data.TradeService
import com.elverex.rogue.trade.data.remote.mapper.InterestAccountMapper
import com.elverex.rogue.trade.data.remote.mapper.RecurringTradeMapper
import com.elverex.rogue.trade.data.remote.mapper.TradeMapMapper
import com.elverex.rogue.trade.data.remote.mapper.TradePricesMapper
import com.elverex.rogue.trade.data.repository.TradeRepositoryImpl
import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam
import com.elverex.rogue.trade.domain.model.Trade
import com.elverex.rogue.transactions.ApiSession
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recurring.DeleteRecurringTradeUseCase
import recurring.GetRecurringTradesUseCase
import usecase.ExchangesUseCase
import usecase.GetTradingStatusUseCase
import usecase.RecurringOrdersUseCase
import usecases.GetTradingPricesUseCase

/**
 * The trading use cases over TradeRepositoryImpl and the trading API, against the stand-in's alex
 * (2500 USDC, a weekly recurring BTC buy).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TradingRulesTest {
    /**
     * Rebuilt before each test against the freshly reset backend.
     */
    private lateinit var repository: TradeRepositoryImpl

    @Before
    fun setUp() {
        Backend.start()
        val session = ApiSession("alex@example.com")
        repository = TradeRepositoryImpl(session.retrofit.create(TradeService::class.java), session.customerId,
            TradePricesMapper(), TradeMapMapper(), RecurringTradeMapper(), InterestAccountMapper())
    }

    private fun <T, P> run(useCase: ParamUseCase<T, P>, params: P): Resource2<T> {
        // Completed by the use case's callback, since execute returns before the result is known.
        val done = CompletableDeferred<Resource2<T>>()
        useCase.execute(params, CoroutineScope(Dispatchers.IO)) { done.complete(it) }
        // Blocks the test thread for at most 20,000 ms, so a callback that never fires ends in a
        // timeout exception instead of a hang.
        return runBlocking(Dispatchers.IO) { withTimeout(20_000) { done.await() } }
    }

    @Test
    fun anExchangeWithinTheBalanceIsPlacedAndOneBeyondItRefused() {
        val status = run(GetTradingStatusUseCase(repository), ParamUseCase.None()) as Resource2.Success
        assertTrue(status.data.enabled)

        val quote = (run(GetTradingPricesUseCase(repository),
            RetrieveTradePriceParam("buy", CurrencyEnum.BTC, CurrencyEnum.USDC, usdValue = "100")) as Resource2.Success).data
        // An empty validation list and a positive target amount mean the 100 USD quote is usable.
        assertTrue(quote.validationErrors.isEmpty())
        assertTrue(quote.targetMoney.amount.signum() > 0)

        // Passes on the quote's referenceId, which links the exchange to that quote.
        val trade = Trade("buy", haveCcy = "usdc", wantCcy = "btc", referenceId = quote.referenceId, type = "market", usdValue = "100")
        assertTrue(run(ExchangesUseCase(repository), trade) is Resource2.Success)
        // More than the USDC balance: the server refuses it (422), a failure the review screen shows as an error.
        val tooMuch = Trade("buy", haveCcy = "usdc", wantCcy = "btc", referenceId = "none", type = "market", usdValue = "1000000")
        // The refusal surfaces as Outcome.Cancelled inside a Resource2.Failure; the cast fails the
        // test if the exchange succeeded.
        assertEquals(Outcome.Cancelled, (run(ExchangesUseCase(repository), tooMuch) as Resource2.Failure).error)
    }

    @Test
    fun aRecurringBuyIsListedUntilCancelled() {
        // Taken before the order is placed, so the new order can be found by id whatever orders
        // were seeded.
        val before = (run(GetRecurringTradesUseCase(repository), ParamUseCase.None()) as Resource2.Success).data
        val order = Trade("buy", haveCcy = "usdc", wantCcy = "eth", referenceId = "", type = "market", usdValue = "50",
            frequency = "daily")
        assertTrue(run(RecurringOrdersUseCase(repository), order) is Resource2.Success)
        val after = (run(GetRecurringTradesUseCase(repository), ParamUseCase.None()) as Resource2.Success).data
        // single requires exactly one new id; none or two fail the test.
        val added = after.single { t -> before.none { it.id == t.id } }
        assertEquals(CurrencyEnum.ETH, added.wantCcy)

        assertTrue(run(DeleteRecurringTradeUseCase(repository), added.id) is Resource2.Success)
        val last = (run(GetRecurringTradesUseCase(repository), ParamUseCase.None()) as Resource2.Success).data
        // The deleted id must be absent from a fresh fetch.
        assertTrue(last.none { it.id == added.id })
    }
}
