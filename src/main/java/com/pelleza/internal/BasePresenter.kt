/*
 * Base of the presenters that BasePresenterActivity drives. Every hook has an empty default, so a
 * subclass overrides only what it needs, and onDestroy is the last call the activity makes.
 */
package com.pelleza.internal

import android.app.Activity
import android.content.Intent

/** The logic behind a presenter activity; it lives as long as the activity. */
abstract class BasePresenter {
    /** Called before the activity builds its view, with the intent that started it. */
    open fun onCreate(activity: Activity, intent: Intent) {}

    /** Called once the view exists. */
    open fun onViewCreated(view: BaseView) {}

    /** The activity went to the background (PAUSED) or came back (RESUMED). */
    open fun onActivityState(state: String) {}

    open fun onDestroy() {}
}
