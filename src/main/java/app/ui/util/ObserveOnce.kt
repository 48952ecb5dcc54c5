/*
 * Delivers a LiveData value to an observer once, by wrapping it in an observer that unregisters
 * itself.
 */
package app.ui.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes until the first value arrives, hands it to [observer] and stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // The wrapper is removed before forwarding, so a value set from inside observer cannot
            // reach it a second time.
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}
