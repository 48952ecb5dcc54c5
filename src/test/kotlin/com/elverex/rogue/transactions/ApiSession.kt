/*
 * Signs a test customer in to the backend through the authorization-code flow with a PKCE S256
 * challenge, then builds a Retrofit whose OkHttp client adds the access token to every call. The
 * constructor works in a fixed order: the authorize form, the credentials post, the token
 * exchange, then the bearer and the customer id lookup. A built instance is therefore ready to
 * use. Plain HttpURLConnection calls go through http, which sends the bearer once it is set.
 * withdraw uses both http and the Retrofit to leave a pending withdrawal through the API.
 */
package com.elverex.rogue.transactions

import com.elverex.rogue.common.api.LiveDataCallAdapterFactory
import com.elverex.rogue.testing.Backend
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * A signed-in customer of the backend stand-in for the data-layer tests: the sign-in's code flow (PKCE) done over
 * HTTP, and a Retrofit made like the app's main-API Retrofit (snake_case Gson, scalars, LiveData calls) that sends
 * the access token.
 */
class ApiSession(private val email: String, password: String = "Passw0rd!") {
    private val url = Backend.server.url()
    private var bearer: String? = null
    val token: String
    val customerId: String
    val retrofit: Retrofit

    init {
        // nanoTime makes each session's verifier different. The fixed tail keeps the verifier at
        // 43 characters or more, the PKCE minimum.
        val verifier = "verifier-" + System.nanoTime() + "-0123456789abcdefghijklmnopqrstuvwxyz"
        // The S256 challenge is the SHA-256 of the verifier's bytes, base64url-encoded without
        // padding. The token call later sends the verifier itself, which hashes to this challenge.
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val redirect = "app://callback"
        val query = listOf("response_type" to "code", "client_id" to "test", "redirect_uri" to redirect, "state" to "s",
            "nonce" to "n", "code_challenge" to challenge, "code_challenge_method" to "S256", "scope" to "openid")
        // Only the body is used here. The authorize page is an HTML form with a hidden tx value,
        // which the regex below pulls out; a page without it ends in a NullPointerException.
        val form = http("GET", url + "authorize?" + enc(query), null, null).second
        val tx = Regex("name=\"tx\" value=\"([^\"]+)\"").find(form)!!.groupValues[1]
        // Redirects are not followed, so the Location header comes back as the first value. It
        // carries the authorization code as a query parameter, which is read up to the next &.
        val location = http("POST", url + "authorize", enc(listOf("tx" to tx, "email" to email, "password" to password)),
            "application/x-www-form-urlencoded").first!!
        val code = Regex("code=([^&]+)").find(location)!!.groupValues[1]
        // The code exchange repeats the same redirect_uri and sends the verifier that the
        // challenge was made from.
        val tokens = http("POST", url + "oauth/token", enc(listOf("grant_type" to "authorization_code", "client_id" to "test",
            "code" to code, "redirect_uri" to redirect, "code_verifier" to verifier)), "application/x-www-form-urlencoded").second
        token = JsonParser.parseString(tokens).asJsonObject["access_token"].asString
        // The bearer is set only now. The three sign-in calls above therefore go out without
        // Authorization, while later http calls, such as the clients lookup, carry the token.
        bearer = token
        // Every Retrofit call gets this one bearer header, so no service method has to add it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // Runnable::run delivers Retrofit callbacks on whichever thread completes the call,
        // instead of posting them to a looper. Scalars comes before Gson, so String bodies stay
        // plain text. Gson maps camelCase fields to snake_case JSON.
        retrofit = Retrofit.Builder().baseUrl(url).client(client).callbackExecutor(Runnable::run)
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
            .build()
        // The customer id is the retail client's id in the clients response. This call relies on
        // the bearer set above.
        val clients = http("GET", url + "api/clients/", null, null).second
        customerId = JsonParser.parseString(clients).asJsonObject["clients"].asJsonObject["retail"].asJsonObject["id"].asString
    }

    /**
     * A pending crypto withdrawal of [amount] from the customer's [currency] interest account to [address], as the
     * withdraw screens make it (the request, then the code the stand-in e-mailed): the amount stays held.
     */
    fun withdraw(currency: String, amount: String, address: String) {
        val api = retrofit.create(withdrawapi.WithdrawService::class.java)
        // [{"interest_account": {...}}, ...]
        val accounts = JsonParser.parseString(http("GET", url + "api/v2/customers/$customerId/interest_accounts_without_transactions", null, null).second)
        // The accounts are fetched over plain HTTP. The one whose currency_code equals currency
        // exactly is picked, and first throws if there is none in that currency.
        val id = accounts.asJsonArray.map { it.asJsonObject["interest_account"].asJsonObject }.first { it["currency_code"].asString == currency }["id"].asString
        val request = com.elverex.rogue.withdraw.model.WithdrawRequest(amount = amount, cryptoAddressDestination = address, type = "crypto")
        // post subscribes with a forever observer and waits until the call's LiveData emits
        // anything, success or error. It then unsubscribes and never looks at the result.
        fun post(live: androidx.lifecycle.LiveData<*>) {
            var done = false
            val observer = androidx.lifecycle.Observer<Any?> { done = true }
            live.observeForever(observer)
            com.elverex.rogue.deposit.Screens.idleUntil("the withdrawal request") { done }
            live.removeObserver(observer)
        }
        post(api.requestWithdrawal(customerId, id, com.elverex.rogue.withdraw.model.WithdrawReviewRequest(request)))
        // The review request must come first, because the submit reads the latest code e-mailed to
        // this email. A missing code fails here with a NullPointerException.
        post(api.submitWithdrawal(customerId, id, com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest(request, backend.Withdrawals.lastCode(email)!!)))
    }

    private fun enc(pairs: List<Pair<String, String>>) =
        pairs.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }

    /**
     * Returns the Location header, null when absent, paired with the body text. The body is read
     * from the error stream for status 400 and above, and is empty when there is no stream.
     */
    private fun http(method: String, to: String, body: String?, type: String?): Pair<String?, String> {
        val c = URL(to).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.requestMethod = method
        bearer?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            // Content-Type is sent only together with a body, as the form posts need.
            c.setRequestProperty("Content-Type", type)
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        return c.getHeaderField("Location") to text
    }
}
