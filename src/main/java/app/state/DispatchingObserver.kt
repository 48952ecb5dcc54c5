/*
 * Adapts a LiveData Observer to a single handler method on the target object.
 */
package app.state

import androidx.lifecycle.Observer

/**
 * The observer that a screen, view or view model hands its LiveData as `DispatchingObserver(this)`:
 * every value goes to the target's own handler, [Target.onDispatched].
 */
class DispatchingObserver<T : Any, V>(private val target: T) : Observer<V> {

    /**
     * The target must implement Target, or this cast throws ClassCastException on the first value
     * delivered.
     */
    override fun onChanged(value: V) {
        (target as Target).onDispatched(value)
    }

    /** Implemented by each class that passes itself to a DispatchingObserver. */
    interface Target {
        fun onDispatched(value: Any?)
    }
}
