/*
 * Opens a link session. create sets up the shared link server client and returns a handler that
 * holds the configuration. open starts the link activity for a result under LINK_REQUEST_CODE,
 * with the configuration in the intent. The activity ends through setLinkResultAndFinish, which
 * puts the result under EXTRA_LINK_RESULT.
 */
package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelleza.internal.LinkComponent
import com.pelleza.internal.link.LinkWebViewActivity
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkResult

/**
 * Entry of the bank-link SDK: opens a link session for a link token and hands its result back
 * through onActivityResult (see LinkResultHandler).
 */
object Plaid {
    const val LINK_REQUEST_CODE = 7142
    const val EXTRA_LINK_RESULT = "link_result"
    internal const val EXTRA_CONFIGURATION = "link_token_configuration"

    fun create(application: Application, linkTokenConfiguration: LinkTokenConfiguration): PlaidHandler {
        // Has to happen before any submit, which reads LinkComponent's client and throws if it was
        // never set up.
        providePlaidComponent(application)
        return PlaidHandler(linkTokenConfiguration)
    }

    /** Sets up the SDK's shared parts (the link server client) once per process. */
    fun providePlaidComponent(application: Application) {
        LinkComponent.init(application)
    }

    /** Ends the link activity with its result for the screen that opened it. */
    fun setLinkResultAndFinish(activity: Activity, resultCode: Int, result: LinkResult) {
        activity.setResult(resultCode, Intent().putExtra(EXTRA_LINK_RESULT, result))
        // The result is set before finish so it reaches the caller's onActivityResult.
        activity.finish()
    }

    class PlaidHandler internal constructor(private val configuration: LinkTokenConfiguration) {
        private fun intent(activity: Activity) =
            Intent(activity, LinkWebViewActivity::class.java).putExtra(EXTRA_CONFIGURATION, configuration)

        @Suppress("DEPRECATION")
        fun open(fragment: Fragment) {
            fragment.startActivityForResult(intent(fragment.requireActivity()), LINK_REQUEST_CODE)
        }

        @Suppress("DEPRECATION")
        fun open(activity: Activity) {
            activity.startActivityForResult(intent(activity), LINK_REQUEST_CODE)
        }
    }
}
