package com.pelleza.internal

import android.net.Uri
import android.text.TextUtils
import com.pelleza.link.configuration.LinkTokenConfiguration

/**
 * The link UI of one session: its page (the bank and account form, with the last error if any)
 * and what happens when the page answers.
 */
class LinkWebViewModel(
    val configuration: LinkTokenConfiguration,
    val baseUrl: String,
    val onRedirect: (Uri) -> Unit,
) {
    /** Shows a page; set by the view once it exists. */
    var show: (String) -> Unit = {}

    /** A relink session (extraParams carry the item's access token) needs no new bank details. */
    val isRelink get() = configuration.extraParams.containsKey("access_token")

    fun page(error: String?): String {
        // The server's message is HTML-escaped before it enters the page; null or blank shows no
        // error paragraph.
        val errorBlock = if (error.isNullOrBlank()) "" else "<p id=\"error\" style=\"color:#B00020\">${TextUtils.htmlEncode(error)}</p>"
        val title = if (isRelink) "Sign in to your bank again" else "Link your bank account"
        return """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1"></head>
<body style="font-family:sans-serif;margin:24px">
<h2>$title</h2>$errorBlock
<form id="link" onsubmit="location.href='$SCHEME://$HOST_SUBMIT?institution_name='+encodeURIComponent(this.institution_name.value)+'&account_number='+encodeURIComponent(this.account_number.value);return false;">
<p><label>Bank<br><input name="institution_name" required></label></p>
<p><label>Account number<br><input name="account_number" inputmode="numeric" required></label></p>
<p><button type="submit">Continue</button></p>
</form>
<p><a href="$SCHEME://$HOST_EXIT">Exit</a></p>
</body></html>"""
    }

    companion object {
        const val SCHEME = "pellezalink"
        const val HOST_SUBMIT = "submit"
        const val HOST_EXIT = "exit"
    }
}
