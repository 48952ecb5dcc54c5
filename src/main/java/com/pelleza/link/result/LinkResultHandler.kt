/*
 * Calls exactly one callback for each result of the link request. It leaves other request codes to
 * the caller, which can chain handlers on the returned boolean.
 */
package com.pelleza.link.result

import android.app.Activity
import android.content.Intent
import com.pelleza.link.Plaid

/**
 * Reads a link session's result from onActivityResult and hands it to onSuccess or onExit.
 */
class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit,
) {
    /** Returns false, and does nothing, for results of other requests. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != Plaid.LINK_REQUEST_CODE) return false
        // With no result in the intent, RESULT_CANCELED counts as leaving with no error; any other
        // code gives an INTERNAL_ERROR exit.
        @Suppress("DEPRECATION")
        when (val result = data?.getParcelableExtra<LinkResult>(Plaid.EXTRA_LINK_RESULT)) {
            is LinkSuccess -> onSuccess(result)
            is LinkExit -> onExit(result)
            // Closed without a result (e.g. the system ended the activity): a plain exit.
            null -> onExit(LinkExit(if (resultCode == Activity.RESULT_CANCELED) null else LinkError("INTERNAL_ERROR", "No result", null)))
        }
        return true
    }
}
