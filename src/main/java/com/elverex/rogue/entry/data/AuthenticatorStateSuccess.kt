/*
 * Success states, each wrapping one result: a session flag, Auth0 credentials imported as
 * AuthTokens, or identity info.
 */
package com.elverex.rogue.entry.data

import com.auth0.android.result.Credentials as AuthTokens
import com.elverex.rogue.common.api.cerebro.IdentityInfo

/**
 * Nested and sealed, so a when can first narrow to success and then to its specific kind.
 */
sealed class AuthenticatorStateSuccess : AuthenticatorState() {

    data class ValidSession(val value: Boolean) : AuthenticatorStateSuccess()

    data class ValidCredentials(val value: AuthTokens) : AuthenticatorStateSuccess()

    data class ValidIdentity(val value: IdentityInfo) : AuthenticatorStateSuccess()
}
