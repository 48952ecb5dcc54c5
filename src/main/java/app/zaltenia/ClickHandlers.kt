package app.zaltenia

import android.view.View

/**
 * The onboarding screens' click listener for a click that carries another object (a binding, a
 * button, a dialog): the screen implements [Target] and gets the view and that object. Either
 * argument order works, as with the merged dispatcher it replaces for these screens.
 */
class PairClickHandler(private val target: Target, private val other: Any?) : View.OnClickListener {

    interface Target {
        fun onDispatchedClick(view: View, other: Any?)
    }

    constructor(other: Any?, target: Target) : this(target, other)

    override fun onClick(view: View) = target.onDispatchedClick(view, other)
}

/** The same for a click that carries two objects, handed over in the order given. */
class TripleClickHandler private constructor(
    private val target: Target,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    interface Target {
        fun onDispatchedClick(view: View, first: Any?, second: Any?)
    }

    constructor(first: Any?, second: Any?, target: Target) : this(target, first, second)

    override fun onClick(view: View) = target.onDispatchedClick(view, first, second)
}
