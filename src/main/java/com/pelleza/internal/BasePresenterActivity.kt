/*
 * Builds each SDK screen in a fixed order: shared setup, the presenter and its onCreate, a
 * FrameLayout as content view, the subclass's view, then onViewCreated. The presenter is kept for
 * the activity's whole life, so onDestroy and activity-state changes reach it.
 */
package com.pelleza.internal

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity whose screen is one view built by createView and driven by a presenter.
 */
abstract class BasePresenterActivity : AppCompatActivity() {
    var presenter: BasePresenter? = null
        private set

    abstract fun createView(parentViewGroup: ViewGroup): BaseView

    abstract fun createPresenter(): BasePresenter

    /** Sets up what the SDK shares between screens before anything else runs. */
    abstract fun inject()

    abstract fun screenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the shared setup exists before the activity or presenter
        // can use it.
        inject()
        super.onCreate(savedInstanceState)
        val presenter = createPresenter().also { presenter = it }
        presenter.onCreate(this, intent)
        val root = FrameLayout(this)
        setContentView(root)
        // createView must not attach its view to the parent it is given, because addView below
        // throws for a view that already has a parent.
        val view = createView(root)
        root.addView(view.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        presenter.onViewCreated(view)
        Log.d(TAG, "${screenName()} shown")
    }

    override fun onDestroy() {
        // The presenter is told before the activity's own teardown runs.
        presenter?.onDestroy()
        super.onDestroy()
    }

    /** Tells the presenter that the activity went to the background or came back. */
    suspend fun updateActivityState(state: Enum<*>) {
        presenter?.onActivityState(state.name)
    }

    private companion object {
        const val TAG = "LinkSdk"
    }
}
