/*
 * Exposes an EditText's text as a cold Flow. Each collection registers a fresh TextWatcher that
 * forwards the current text on every change, and the watcher is removed once the collector cancels
 * or the channel closes. Collection must start on the main thread, or check throws
 * IllegalStateException.
 */
package app.ui.util

import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@OptIn(ExperimentalCoroutinesApi::class)
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow {
    // check is called from main thread
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }

    val listener = TextChangeListener(this)
    addTextChangedListener(listener)

    // awaitClose keeps the producer suspended until cancellation or close, then runs Unsubscribe
    // to detach the watcher from the EditText.
    awaitClose(Unsubscribe(this@textChanges, listener))
}

private class Unsubscribe(
    private val editText: EditText,
    private val watcher: TextWatcher
) : () -> Unit {
    override fun invoke() {
        editText.removeTextChangedListener(watcher)
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
private class TextChangeListener(
    private val producer: ProducerScope<CharSequence?>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not implemented
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // trySend never suspends, so when the channel buffer is full or closed the value is
        // dropped rather than blocking the UI thread.
        producer.trySend(s)
    }

    override fun afterTextChanged(s: Editable?) {
        // not implemented
    }
}
