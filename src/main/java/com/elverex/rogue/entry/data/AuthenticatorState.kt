/*
 * Declares the base type for authentication results, along with the user-facing message texts
 * shared by the error cases.
 */
package com.elverex.rogue.entry.data

/**
 * Sealed, so subclasses such as the error, loading and success types must live in this package and
 * module. This lets a when over them be exhaustive.
 */
sealed class AuthenticatorState {

    companion object {
        const val LOGIN_FAILED_ERROR: String =
            "We could not log you in. Please try again or contact support for more assistance."

        const val UNVERIFIED_EMAIL_ERROR: String =
            "Please verify your email address before logging in. We’ve just re-sent you an email with " +
                    "instructions to do so."

        const val USER_RESEND_ERROR: String =
            "You must verify your email before logging in. Check your inbox and spam folder for an email with " +
                    "instructions to continue."

        const val USER_CANCELED_LOGIN_ERROR: String =
            "An error occurred when trying to authenticate with the server."

        const val USER_CANCELED_ERROR: String =
            "The user closed the browser app and the authentication was canceled."

        const val USER_BLOCKED_ERROR = "user is blocked"
    }
}
