/*
 * Only Builder can build an Inquiry, and only through fromInquiry, because both constructors are
 * closed. start launches InquiryActivity for a result with the inquiry id, the token and the
 * theme. The caller then passes the returned Intent to the companion's onActivityResult. That
 * method reads EXTRA_RESULT and maps it to one Response case.
 */
package com.jalrador.sdk.inquiry

import android.app.Activity
import android.content.Intent
import androidx.annotation.StyleRes
import com.jalrador.sdk.inquiry.internal.InquiryActivity

/**
 * Starts an inquiry (identity verification) in the SDK's own activity and reads its result:
 * `Inquiry.fromInquiry(id).accessToken(sessionToken).build().start(activity, requestCode)`, then
 * `Inquiry.onActivityResult(data)` in the caller's onActivityResult.
 */
class Inquiry private constructor(
    private val inquiryId: String,
    private val accessToken: String?,
    @StyleRes private val theme: Int,
) {
    /**
     * The internal constructor means code outside the module gets a Builder only from fromInquiry.
     */
    class Builder internal constructor(private val inquiryId: String) {
        private var accessToken: String? = null
        /**
         * Stays 0 unless theme() is called, and the 0 is passed to InquiryActivity as it is.
         */
        private var theme: Int = 0

        /** The inquiry's session token. */
        fun accessToken(accessToken: String?): Builder = apply { this.accessToken = accessToken }

        /** The theme of the inquiry's screens. */
        fun theme(@StyleRes theme: Int): Builder = apply { this.theme = theme }

        fun build(): Inquiry = Inquiry(inquiryId, accessToken, theme)
    }

    fun start(activity: Activity, requestCode: Int) {
        // The requestCode comes back to the activity's onActivityResult, where the caller can
        // recognise this inquiry.
        activity.startActivityForResult(InquiryActivity.intent(activity, inquiryId, accessToken, theme), requestCode)
    }

    /**
     * Success always carries an id, Failure may carry none, and Cancel carries nothing.
     */
    sealed class Response {
        class Success(val inquiryId: String) : Response()
        class Failure(val inquiryId: String?) : Response()
        object Cancel : Response()
    }

    companion object {
        /** An inquiry that already exists (made by the caller's backend). */
        fun fromInquiry(inquiryId: String): Builder = Builder(inquiryId)

        /** The result the inquiry's activity finished with; no result is a cancel. */
        @JvmStatic
        fun onActivityResult(data: Intent?): Response = when (data?.getStringExtra(InquiryActivity.EXTRA_RESULT)) {
            // A success without an inquiry id extra is reported with an empty id, while a failure
            // keeps the missing id as null.
            InquiryActivity.RESULT_SUCCESS -> Response.Success(data.getStringExtra(InquiryActivity.EXTRA_INQUIRY_ID).orEmpty())
            InquiryActivity.RESULT_FAILURE -> Response.Failure(data.getStringExtra(InquiryActivity.EXTRA_INQUIRY_ID))
            else -> Response.Cancel
        }
    }
}
