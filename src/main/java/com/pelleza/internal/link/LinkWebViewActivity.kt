/*
 * Hosts the link web view screen inside a presenter-based base activity, which builds the
 * presenter and then the view from that presenter's model. On creation it can colour the status
 * bar from an intent extra. A new intent marked as a redirect error ends the flow with a LinkExit
 * result, and any other new intent replaces the current one. Each resume first checks connectivity
 * and finishes with a no-network exit if offline. Otherwise resume and pause record RESUMED or
 * PAUSED on the IO dispatcher.
 */
package com.pelleza.internal.link

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.pelleza.internal.BasePresenter
import com.pelleza.internal.BasePresenterActivity
import com.pelleza.internal.BaseView
import com.pelleza.internal.ErrorReporter
import com.pelleza.internal.InternalLinkException
import com.pelleza.internal.LinkWebViewPresenter
import com.pelleza.internal.LinkWebViewViewFactory
import com.pelleza.internal.isNetworkConnected
import com.pelleza.link.Plaid
import com.pelleza.link.exception.LinkException
import com.pelleza.link.exception.LinkNoNetworkException
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkExit
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LinkWebViewActivity : BasePresenterActivity(), LinkWebViewPresenter.Host {

    /**
     * Requires the presenter and its model to exist already, because the !! throws a
     * NullPointerException if either is null.
     */
    override fun createView(parentViewGroup: ViewGroup): BaseView {
        val model = (presenter as LinkWebViewPresenter?)?.model
        return LinkWebViewViewFactory(model!!).create(parentViewGroup)
    }

    override fun createPresenter(): BasePresenter = LinkWebViewPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.hide()
        // A missing or empty extra leaves the status bar unchanged. A string that Color.parseColor
        // rejects is rethrown as a RuntimeException from onCreate.
        statusBarColor?.takeIf { it.isNotEmpty() }
            ?.let { statusBarColor ->
                val color = try {
                    Color.parseColor(statusBarColor)
                } catch (exception: Exception) {
                    throw RuntimeException("Expecting $statusBarColor to have the format #RRGGBB")
                }
                // Without this flag, setting window.statusBarColor has no visible effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = color
            }
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.run {
            // Only intents carrying the redirect-error flag end the flow. Any other intent is
            // passed to setIntent so that later reads of intent return it.
            if (getBooleanExtra(EXTRA_REDIRECT_ERROR, false)) {
                // If the flag is set but no exception extra is present, the exit still carries an
                // error for an unknown redirect state.
                val error: Exception = if (hasExtra(EXTRA_REDIRECT_ERROR_EXCEPTION)) {
                    getSerializableExtra(EXTRA_REDIRECT_ERROR_EXCEPTION) as Exception
                } else {
                    IllegalStateException("Unknown redirect state")
                }
                // Internal errors are reported and surfaced as a generic link error
                val linkError = if (error is InternalLinkException) {
                    ErrorReporter.report(error)
                    LinkError.fromException(LinkException("Link has exited unexpectedly please report this to support via https://dashboard.example/support with the session id if it persists"))
                } else {
                    LinkError.fromException(error)
                }
                Plaid.setLinkResultAndFinish(
                    activity = this@LinkWebViewActivity,
                    resultCode = 6148,
                    result = LinkExit(linkError)
                )
                // Returning here skips super.onNewIntent, so the base class never handles a
                // redirect-error intent.
                return
            } else {
                setIntent(this)
            }
        }
        // Reached for a null intent or one that was accepted through setIntent.
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Running on Dispatchers.IO keeps the state update off the main thread. Because it runs in
        // lifecycleScope, it is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { updateActivityState(ActivityState.PAUSED) }
    }

    override fun onResume() {
        super.onResume()
        // Connectivity is checked on every resume, so losing the network while paused ends the
        // flow as soon as the user returns.
        if (!isNetworkConnected()) {
            val exception: Exception = LinkNoNetworkException
            // Internal errors are reported and surfaced as a generic link error
            val linkError = if (exception is InternalLinkException) {
                ErrorReporter.report(exception)
                LinkError.fromException(LinkException("Link has exited unexpectedly please report this to support via https://dashboard.example/support with the session id if it persists"))
            } else {
                LinkError.fromException(exception)
            }
            Plaid.setLinkResultAndFinish(
                activity = this@LinkWebViewActivity,
                resultCode = 6148,
                result = LinkExit(linkError)
            )
            // Returning here means RESUMED is never recorded for an offline resume.
            return
        }
        lifecycleScope.launch(Dispatchers.IO) { updateActivityState(ActivityState.RESUMED) }
    }

    override fun inject() {
        Plaid.providePlaidComponent(application)
    }

    override fun screenName(): String = "Link Activity"

    /**
     * First read in onCreate, so it holds the colour from the launching intent, and a later
     * setIntent does not change it.
     */
    private val statusBarColor by lazy { intent.getStringExtra(EXTRA_STATUS_BAR_COLOR) }

    companion object {

        internal const val EXTRA_STATUS_BAR_COLOR = "extra_status_bar_color"

        internal const val EXTRA_REDIRECT_ERROR = "redirect_error"

        internal const val EXTRA_REDIRECT_ERROR_EXCEPTION = "redirect_error_exception"
    }

    /**
     * Passed to updateActivityState, with PAUSED sent from onPause and RESUMED from onResume.
     */
    enum class ActivityState {
        RESUMED,
        PAUSED
    }
}
