package app.ui.click

import android.view.View
import app.ui.click2.ClickDispatcher

/**
 * The click listener that a screen hands itself to as `ScreenClickRouter(this)`: the click runs in
 * the screen's own handler, [ClickDispatcher.Target.onDispatchedClick] (the screen tells its
 * buttons apart by the view's id).
 */
class ScreenClickRouter(private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) = (target as ClickDispatcher.Target).onDispatchedClick(view)
}
