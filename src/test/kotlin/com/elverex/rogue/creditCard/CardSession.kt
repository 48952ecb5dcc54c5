/*
 * Test helpers for the credit card tests. CardSession signs a customer in against the Backend
 * server and wires that customer into the app's credit card graph, while awaitValue and runUseCase
 * turn the app's asynchronous LiveData and use case results into blocking calls. Construction
 * order matters: the MystiqueRepository singleton is cleared before the graph is looked up, the
 * token and customer id are written to preferences before the graph is fetched, and the customer
 * id is set on both repositories last. Both waiting helpers keep running the main looper while
 * they poll, because results are posted there, and give up after 20 seconds.
 */
package com.elverex.rogue.creditCard

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.async.ParamUseCase
import app.async.Resource2
import app.creditcard.di.CreditCardEntryPoint
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.ApiSession
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/**
 * A customer of the backend stand-in signed in to the app under test (the card tests): the stand-in's token and the
 * customer id go where the sign-in puts them (the user preferences), the card repository gets the customer id as
 * the app's start step sets it, and [card] is the app's own (Hilt) graph of the credit card part.
 */
class CardSession(email: String) {
    /**
     * Holds the signed-in customer's token and id, which the rest of the session copies into the
     * app.
     */
    val api: ApiSession
    val app: Application = ApplicationProvider.getApplicationContext()
    val card: CreditCardEntryPoint

    init {
        // MystiqueRepository keeps one instance per process (getInstance); each test's app makes a new graph, so the
        // instance of an earlier test (its client, its signed-in customer) is dropped first.
        com.elverex.rogue.common.data.MystiqueRepository::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        // The server is started before ApiSession is created, so anything ApiSession requests
        // finds it running.
        Backend.start()
        api = ApiSession(email)
        // commit writes synchronously, so the token and id are stored before anything in the graph
        // reads the preferences.
        app.getSharedPreferences("user_encrypted_preferences", Context.MODE_PRIVATE).edit()
            .putString("jwt", api.token).putString("CUSTOMER_ID", api.customerId).commit()
        // Looked up after the singleton reset, so the repositories it hands out belong to this
        // test's app.
        card = EntryPointAccessors.fromApplication(app, CreditCardEntryPoint::class.java)
        // Both repositories get the id directly because the tests skip the start step that would
        // otherwise set it.
        card.creditCardRepository().customerId = api.customerId
        card.mystiqueRepository().customerId = api.customerId
    }

    /** What the stand-in received since the session started, e.g. "POST /api/v2/customers/x/payment_schedules". */
    fun received(prefix: String): List<String> = Backend.received().filter { it.startsWith(prefix) }

    /**
     * Base path of this customer's API resources, for matching requests with received.
     */
    val customerPath: String get() = "/api/v2/customers/" + api.customerId
}

/** Observes [live] until [until] holds for its value (the main looper runs meanwhile); fails after 20 s. */
fun <T> awaitValue(live: LiveData<T>, until: (T?) -> Boolean): T? {
    // seen tells "no value yet" apart from an emitted null, so until is only asked about values
    // the LiveData actually gave.
    var last: T? = null
    var seen = false
    val observer = Observer<T> { last = it; seen = true }
    // observeForever keeps the LiveData active without a lifecycle owner; the finally block
    // removes the observer on every exit path.
    live.observeForever(observer)
    try {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Idling first delivers any values posted to the main thread before the predicate is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (seen && until(last)) return last
            Thread.sleep(10)
        }
        // When the last value is a Resource, the message shows its type and error text, which
        // explains a stuck request better than its toString.
        error("timed out waiting on a LiveData; last value: " + ((last as? com.elverex.rogue.common.api.Resource<*>)?.let { it.javaClass.simpleName + " " + it.message } ?: last))
    } finally {
        live.removeObserver(observer)
    }
}

/** Runs a use case as the view models do (execute with a scope and a callback) and waits for its result. */
fun <T, P> runUseCase(useCase: ParamUseCase<T, P>, params: P): Resource2<T> {
    var result: Resource2<T>? = null
    // An Unconfined scope starts the coroutine right here on the test thread; the callback only
    // stores the result for the loop below.
    useCase.execute(params, CoroutineScope(Dispatchers.Unconfined)) { result = it }
    val end = System.currentTimeMillis() + 20_000
    // Polls every 10 ms for up to 20 s, idling the main looper; if result is still null
    // afterwards, the test fails.
    while (result == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return result ?: error("the use case gave no result")
}
