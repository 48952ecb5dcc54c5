/*
 * Forwards every LiveData value to a DispatchingObserver.Target.
 */
package app.observers

import androidx.lifecycle.Observer
import app.state.DispatchingObserver

/**
 * The observer that a screen or view model hands its LiveData as `ViewObserver(this)`: like
 * DispatchingObserver, every value goes to the target's [DispatchingObserver.Target.onDispatched].
 */
class ViewObserver(private val target: Any) : Observer<Any?> {
    /**
     * target must implement DispatchingObserver.Target, or the cast throws on the first value.
     */
    override fun onChanged(value: Any?) = (target as DispatchingObserver.Target).onDispatched(value)
}
