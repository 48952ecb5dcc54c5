/*
 * A failure state that carries an optional message, which defaults to null.
 */
package com.elverex.rogue.entry.data

data class AuthenticatorStateError(val message: String? = null) : AuthenticatorState()
