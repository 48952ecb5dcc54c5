/*
 * Checks the withdrawal rules through the repository calls, with no screens involved. setUp signs
 * in, builds WithdrawAddressRepository over the session's Retrofit service, and finds the BTC
 * account id with a plain HTTP GET. value() observes a LiveData and pumps the main looper until a
 * Resource other than Loading arrives. The test then runs the review, a wrong code, the right code
 * and the address list in that order, since each step relies on the server state the previous one
 * left.
 */
package com.elverex.rogue.withdraw

import android.os.Looper
import androidx.lifecycle.LiveData
import app.withdraw.data.WithdrawAddressRepository
import app.withdraw.data.WithdrawReviewRepositoryCall
import app.withdraw.data.WithdrawSubmitFlow
import backend.Withdrawals
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.ApiSession
import com.elverex.rogue.withdraw.model.WithdrawRequest
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.model.WithdrawReviewRequest
import com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import withdrawapi.WithdrawApi
import withdrawapi.WithdrawService

/**
 * The withdrawal requests through WithdrawAddressRepository's calls, against the
 * stand-in's alex: a request sends a code by e-mail, only that code creates the withdrawal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawRulesTest {
    private lateinit var repository: WithdrawAddressRepository
    private lateinit var btcAccountId: String

    @Before
    fun setUp() {
        Backend.start()
        val session = ApiSession("alex@example.com")
        // The repository and the raw GET below share the session's customerId and bearer token.
        repository = WithdrawAddressRepository(WithdrawApi(session.retrofit.create(WithdrawService::class.java)), session.customerId)
        val accounts = java.net.URL(Backend.server.url() + "api/v2/customers/${session.customerId}/interest_accounts_without_transactions")
            .openConnection().apply { setRequestProperty("Authorization", "Bearer " + session.token) }.getInputStream().bufferedReader().readText()
        // first throws when no interest account has currency_code "btc", which fails setUp.
        btcAccountId = JsonParser.parseString(accounts).asJsonArray.map { it.asJsonObject["interest_account"].asJsonObject }
            .first { it["currency_code"].asString == "btc" }["id"].asString
    }

    private fun <T> value(live: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        // observeForever needs no lifecycle owner, so the LiveData delivers without any activity.
        live.observeForever { last = it }
        // It tries up to 500 rounds, each idling the looper and then sleeping 20 ms, about 10 s in
        // all, before error() fails the test.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Loading values are passed over, and the first Success or Error is returned.
            if (last != null && last !is Resource.Loading) return last!!
            Thread.sleep(20)
        }
        error("no answer: $last")
    }

    @Test
    fun onlyTheEmailedCodeCreatesTheWithdrawal() {
        val request = WithdrawRequest(amount = "0.01", cryptoAddressDestination = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh", type = "crypto")
        val review = value(WithdrawReviewRepositoryCall(repository, btcAccountId, WithdrawReviewRequest(request)).asLiveData())
        assertEquals("pending_verification", (review as Resource.Success<WithdrawResponse>).data!!.withdrawReview.status)
        val code = Withdrawals.lastCode("alex@example.com")
        assertNotNull(code)

        // The wrong code is always different from the mailed one: if the mailed code is 000000,
        // 111111 is sent instead.
        val wrong = value(WithdrawSubmitFlow(repository, btcAccountId, WithdrawSubmitOTPRequest(request, if (code == "000000") "111111" else "000000")).asLiveData())
        assertTrue(wrong is Resource.Error)

        val done = value(WithdrawSubmitFlow(repository, btcAccountId, WithdrawSubmitOTPRequest(request, code!!)).asLiveData())
        // The status goes from pending_verification to pending only after the correct code is
        // submitted.
        assertEquals("pending", (done as Resource.Success<WithdrawResponse>).data!!.withdrawReview.status)
        // The new address is saved for the next withdrawal.
        val addresses = value(repository.observeAddresses())
        // observeAddresses is read through value() like the other calls, and it must list the
        // destination that was just used.
        assertTrue(addresses.data!!.any { it.address == request.cryptoAddressDestination })
    }
}
