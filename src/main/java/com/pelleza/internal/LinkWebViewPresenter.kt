/*
 * Drives one link session from the intent's configuration to a result. onCreate builds the model,
 * whose redirects return to onRedirect. A submit posts the fields to the link server off the main
 * thread, then ends with LinkSuccess, shows the form again with the server's message, or ends with
 * an unexpected-exit LinkExit. finish lets only the first result end the activity.
 */
package com.pelleza.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.BackendUrl
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.exception.LinkException
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkInstitution
import com.pelleza.link.result.LinkResult
import com.pelleza.link.result.LinkSuccess
import com.pelleza.link.result.LinkSuccessMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID

/**
 * Runs one link session: shows the link UI, sends what the user chose to the link server, and
 * ends the activity with the public token (LinkSuccess) or with the reason the user left (LinkExit).
 */
class LinkWebViewPresenter : BasePresenter() {

    /** The activity side: ends the session with its result. */
    interface Host {
        /**
         * The default casts the implementer to Activity, so only an Activity may implement Host
         * without overriding this.
         */
        fun finishLink(resultCode: Int, result: LinkResult) {
            Plaid.setLinkResultAndFinish(this as Activity, resultCode, result)
        }
    }

    var model: LinkWebViewModel? = null
        private set
    private lateinit var activity: Activity
    private lateinit var configuration: LinkTokenConfiguration
    private val linkSessionId = UUID.randomUUID().toString()
    private var finished = false

    @Suppress("DEPRECATION")
    override fun onCreate(activity: Activity, intent: Intent) {
        this.activity = activity
        val configuration = intent.getParcelableExtra<LinkTokenConfiguration>(Plaid.EXTRA_CONFIGURATION)
        // An empty configuration at level ERROR keeps the field initialised, so the model and
        // logging below still work.
        this.configuration = configuration ?: LinkTokenConfiguration("", LinkLogLevel.ERROR, emptyMap())
        if (configuration == null) {
            // Opened without Plaid.create: nothing to link.
            ErrorReporter.report(InternalLinkException("The link activity was started without a link token"))
            // onCreate carries on after this, so the model is still built while the activity
            // finishes.
            finish(LinkExit(LinkError.fromException(LinkException(UNEXPECTED_EXIT)), linkSessionId))
        }
        model = LinkWebViewModel(this.configuration, BackendUrl.get(activity), ::onRedirect)
        log(Log.INFO, "Link session $linkSessionId opened")
    }

    override fun onActivityState(state: String) {
        log(Log.DEBUG, "Link activity $state")
    }

    private fun onRedirect(uri: Uri) {
        when (uri.host) {
            LinkWebViewModel.HOST_EXIT -> finish(LinkExit(null, linkSessionId))
            LinkWebViewModel.HOST_SUBMIT -> submit(uri.getQueryParameter("institution_name"), uri.getQueryParameter("account_number"))
            else -> log(Log.WARN, "Unknown link UI action $uri")
        }
    }

    private fun submit(institution: String?, accountNumber: String?) {
        // Blank or missing values become null, and null entries, including access_token outside a
        // relink, are dropped before posting, so the server only gets fields with a value.
        val fields = mapOf(
            "link_token" to configuration.token,
            "institution_name" to institution?.trim()?.takeIf { it.isNotEmpty() },
            "account_number" to accountNumber?.trim()?.takeIf { it.isNotEmpty() },
            "access_token" to configuration.extraParams["access_token"],
        )
        (activity as LifecycleOwner).lifecycleScope.launch {
            // Launched on the activity's lifecycle scope (the activity must be a LifecycleOwner),
            // so once the activity is destroyed the coroutine is cancelled and a late answer is
            // not handled.
            val response = try {
                // The blocking call runs on the IO dispatcher; the code after it is back on the
                // main thread, where the web view may be touched.
                withContext(Dispatchers.IO) { LinkComponent.client().createPublicToken(fields) }
            } catch (e: IOException) {
                ErrorReporter.report(e)
                finish(LinkExit(LinkError.fromException(LinkException(UNEXPECTED_EXIT)), linkSessionId))
                return@launch
            }
            val publicToken = response.body.optString("public_token")
            // A 2xx with a public_token succeeds. Any 4xx, e.g. 422 with {"errors": [{"detail":
            // "Unknown bank"}]}, shows the form again with "Unknown bank" above it and keeps the
            // session open. Everything else, including a 2xx without a token, ends as an
            // unexpected exit.
            if (response.isSuccessful && publicToken.isNotEmpty()) {
                val number = fields["account_number"]
                // mask comes from the trimmed number, e.g. "0012345678" gives "5678"; a number
                // shorter than four digits is kept whole.
                val account = LinkAccount(
                    id = response.body.optString("account_id"),
                    name = institution,
                    mask = number?.takeLast(4),
                )
                val metadata = LinkSuccessMetadata(listOf(account), institution?.let { LinkInstitution(it) }, linkSessionId)
                log(Log.INFO, "Link session $linkSessionId linked")
                finish(LinkSuccess(publicToken, metadata))
            } else if (response.code in 400..499) {
                // The user can correct the details or leave.
                model?.show?.invoke(model!!.page(response.errorMessage()))
            } else {
                ErrorReporter.report(InternalLinkException("Link server answered ${response.code}"))
                finish(LinkExit(LinkError.fromException(LinkException(UNEXPECTED_EXIT)), linkSessionId))
            }
        }
    }

    private fun finish(result: LinkResult) {
        // Only the first result ends the activity; later ones, such as an exit tapped while a
        // submit is running, are dropped. LinkSuccess gets RESULT_OK and every exit
        // EXIT_RESULT_CODE, through the Host or directly.
        if (finished) return
        finished = true
        (activity as? Host)?.finishLink(if (result is LinkSuccess) Activity.RESULT_OK else EXIT_RESULT_CODE, result)
            ?: Plaid.setLinkResultAndFinish(activity, if (result is LinkSuccess) Activity.RESULT_OK else EXIT_RESULT_CODE, result)
    }

    private fun log(priority: Int, message: String) {
        // Priorities rise from VERBOSE to ERROR, so with the default ERROR level the INFO lines
        // above are not written.
        if (priority >= configuration.logLevel.priority) Log.println(priority, "LinkSdk", message)
    }

    companion object {
        /** The result code of a session that ended without a link. */
        const val EXIT_RESULT_CODE = 6148
        const val UNEXPECTED_EXIT = "Link has exited unexpectedly, please try again"
    }
}
