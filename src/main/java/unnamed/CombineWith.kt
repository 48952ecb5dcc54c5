package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ui.util.DispatchObserver

/**
 * A LiveData of [block] applied to the latest values of this and [liveData] (either may still be
 * null), recomputed whenever one of them emits.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> LiveData<A>.combineWith(liveData: LiveData<B>, block: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this, DispatchObserver(result, block, this, liveData, 0) as androidx.lifecycle.Observer<A>)
    result.addSource(liveData, DispatchObserver(result, block, this, liveData, 1) as androidx.lifecycle.Observer<B>)
    return result
}
