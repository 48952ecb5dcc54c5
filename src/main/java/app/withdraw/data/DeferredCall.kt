/*
 * A MediatorLiveData that runs call once, on its first activation, and relays every value that
 * call's LiveData emits.
 */
package app.withdraw.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The call of a NetworkBoundResourceNoCaching subclass whose request needs its constructor
 * arguments: the base class asks for the call while it is being constructed, so the request is
 * made when the result is first observed.
 */
class DeferredCall<T>(private val call: () -> LiveData<T>) : MediatorLiveData<T>() {
    private var started = false

    override fun onActive() {
        if (!started) {
            // Set before call runs, so later activations never start a second request.
            started = true
            addSource(call()) { value = it }
        }
        super.onActive()
    }
}
