/*
 * Combines two LiveData streams into one result for screens that depend on both.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData of [block] applied to the latest values of this and [liveData] (either may still be
 * null), recomputed whenever one of them emits.
 */
fun <A, B, R> LiveData<A>.combineWith(liveData: LiveData<B>, block: (A?, B?) -> R): LiveData<R> {
    // The result observes its sources only while it has active observers itself.
    val result = MediatorLiveData<R>()
    // Each callback reads the other source's current value. So with this at 1 and the other unset,
    // block gets (1, null).
    result.addSource(this) { result.value = block(it, liveData.value) }
    result.addSource(liveData) { result.value = block(this.value, it) }
    return result
}

/** [app.creditcard.onboarding.combineLatest] on this and [liveData]: emits only once both have a value. */
fun <A, B, R> LiveData<A>.combineLatest(liveData: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    app.creditcard.onboarding.combineLatest(this, liveData, block)
