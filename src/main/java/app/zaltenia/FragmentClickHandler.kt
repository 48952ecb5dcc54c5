package app.zaltenia

import android.view.View
import app.ui.click2.ClickDispatcher

/**
 * The click listener that a screen hands itself to as `FragmentClickHandler(this)`: the click runs
 * in the screen's own handler, [ClickDispatcher.Target.onDispatchedClick] (one handler per screen
 * for all its single-target click listeners; it tells the buttons apart by the view's id).
 */
class FragmentClickHandler(private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) = (target as ClickDispatcher.Target).onDispatchedClick(view)
}
