/*
 * LinkResult is sealed with exactly two outcomes, LinkSuccess and LinkExit. Both are Parcelable,
 * travel back in the result intent, and are told apart by type.
 */
package com.pelleza.link.result

import android.os.Parcelable
import com.pelleza.link.exception.LinkException
import kotlinx.parcelize.Parcelize

/** The outcome of a link session, handed back to the activity or fragment that opened it. */
sealed class LinkResult : Parcelable

/** The user linked an account: the public token to exchange on the app's backend, and what was linked. */
@Parcelize
data class LinkSuccess(
    val publicToken: String,
    val metadata: LinkSuccessMetadata,
) : LinkResult()

@Parcelize
data class LinkSuccessMetadata(
    val accounts: List<LinkAccount>,
    val institution: LinkInstitution?,
    val linkSessionId: String,
) : Parcelable

/**
 * mask holds only trailing digits of the account number (the presenter puts at most four here),
 * never the whole number.
 */
@Parcelize
data class LinkAccount(
    val id: String,
    val name: String?,
    val mask: String?,
) : Parcelable

@Parcelize
data class LinkInstitution(
    val name: String,
) : Parcelable

/** The user left the session, with the error that ended it if one did. */
@Parcelize
data class LinkExit(
    val error: LinkError? = null,
    val linkSessionId: String? = null,
) : LinkResult()

/**
 * A failure of a link session. displayMessage is meant for the user and is null when the failure
 * has nothing to tell them.
 */
@Parcelize
data class LinkError(
    val errorCode: String,
    val errorMessage: String,
    val displayMessage: String?,
) : Parcelable {
    companion object {
        /**
         * A LinkException gives LINK_ERROR with its message shown to the user. Any other exception
         * gives INTERNAL_ERROR with its message, or its class name when it has none, and no
         * display message.
         */
        fun fromException(exception: Exception): LinkError = when (exception) {
            is LinkException -> LinkError("LINK_ERROR", exception.message.orEmpty(), exception.message)
            else -> LinkError("INTERNAL_ERROR", exception.message ?: exception.javaClass.simpleName, null)
        }
    }
}
