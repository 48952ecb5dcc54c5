/*
 * Tests the activity list and the withdrawal cancel without the UI. setUp resets the backend,
 * opens a session and builds TransactionRepositoryImpl on its Retrofit ActivityApi, using the real
 * type and status mappers. The result helper blocks on a use case's callback. The tests then check
 * how activities map to types, statuses and currencies, how the currency filter pages, and that a
 * second cancel fails.
 */
package com.elverex.rogue.transactions

import activity.network.ActivityApi
import app.async.ParamUseCase
import app.async.Resource2
import app.transactions.ActivityInfoMapper
import app.variants.Outcome
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.data.repository.TransactionRepositoryImpl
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
import statusmapping.TransactionStatusMapper
import transactions.ActivityType
import transactions.TransactionStatus
import transactions.TxType
import transactions.query.InterestAccountUseCase
import transactions.query.TransactionListUseCase
import txtypemapping.TransactionTypeMapper
import typemapping.ActivityTypeMapper
import typemapping.TypeMapper

/**
 * The activity list and the cancelling of a pending withdrawal request through their use cases, the
 * repository and the activities API, against the stand-in's seeded customer alex (a deposit, a trade and a pending
 * BTC withdrawal request).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityRulesTest {
    private lateinit var session: ApiSession
    private lateinit var repository: TransactionRepositoryImpl

    @Before
    fun setUp() {
        Backend.start()
        session = ApiSession("alex@example.com")
        repository = TransactionRepositoryImpl(
            session.retrofit.create(ActivityApi::class.java),
            ActivityInfoMapper(ActivityTypeMapper(), TransactionStatusMapper(), TransactionTypeMapper(), TypeMapper())
        )
    }

    /**
     * The use case's parameter type is star-projected here, so the caller's lambda makes the
     * execute call with its concrete Params, while useCase only fixes T. The wait lasts at most 20
     * seconds.
     */
    private fun <T> result(useCase: ParamUseCase<T, *>, run: (CoroutineScope, (Resource2<T>) -> Unit) -> Unit): Resource2<T> {
        val done = CompletableDeferred<Resource2<T>>()
        run(CoroutineScope(Dispatchers.IO)) { done.complete(it) }
        return runBlocking(Dispatchers.IO) { withTimeout(20_000) { done.await() } }
    }

    @Test
    fun listMapsTheActivitiesAndFiltersByCurrency() {
        val useCase = TransactionListUseCase(repository)
        val all = result(useCase) { scope, done ->
            useCase.execute(TransactionListUseCase.Params(session.customerId, listOf(), 1, 50, listOf()), scope, done)
        }
        val activities = (all as Resource2.Success).data.activities
        // single requires exactly one transfer request among the seeded activities.
        val withdrawal = activities.single { it.activityType == ActivityType.TRANSFER_REQUEST }
        assertEquals(TransactionStatus.IN_PROGRESS, withdrawal.transactionStatus)
        assertEquals(TxType.WITHDRAWAL, withdrawal.txType)
        assertEquals(CurrencyEnum.BTC, withdrawal.currency)
        assertTrue(activities.any { it.activityType == ActivityType.TRADE })

        val btc = result(useCase) { scope, done ->
            useCase.execute(TransactionListUseCase.Params(session.customerId, listOf(CurrencyEnum.BTC), 1, 1, listOf()), scope, done)
        } as Resource2.Success
        assertTrue(btc.data.activities.all { it.currency == CurrencyEnum.BTC })
        assertEquals(1, btc.data.activities.size)
        assertEquals(activities.count { it.currency == CurrencyEnum.BTC }, btc.data.pagination.totalPages)
        // %5B%5D is the encoded [], so the filter is sent as currency_codes[]=btc.
        assertTrue(Backend.received().any { it.startsWith("GET /api/v2/customers/${session.customerId}/dashboard/recent_activities?currency_codes%5B%5D=btc") })
    }

    @Test
    fun cancellingAPendingWithdrawalOnlyOnce() {
        // The suspend repository call is made directly to get the request's account id and id.
        val list = runBlocking(Dispatchers.IO) { repository.getTransactions(session.customerId, listOf(), 1, 50, listOf()) }
        val request = list.activities.single { it.activityType == ActivityType.TRANSFER_REQUEST }
        val useCase = InterestAccountUseCase(repository)
        // Identifies the request by customer, account and activity id, with the coin code in lower
        // case.
        val params = InterestAccountUseCase.Params(session.customerId, request.accountId, request.id, "btc")

        val cancelled = result(useCase) { scope, done -> useCase.execute(params, scope, done) }
        // A successful cancel returns the new status, which is read here without a second fetch.
        assertEquals(TransactionStatus.CANCELED, (cancelled as Resource2.Success).data.transactionStatus)
        assertTrue(cancelled.data.transactionStatus.isCanceled())

        // The request is no longer pending: the second cancel is refused (422), an error the app shows as generic.
        val again = result(useCase) { scope, done -> useCase.execute(params, scope, done) }
        // The refusal arrives as Outcome.Cancelled inside Resource2.Failure; the cast fails the
        // test if the second cancel succeeded.
        assertEquals(Outcome.Cancelled, (again as Resource2.Failure).error)
    }
}
