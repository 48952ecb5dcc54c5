/*
 * A single shared object marking an authentication in progress.
 */
package com.elverex.rogue.entry.data

object AuthenticatorStateLoading : AuthenticatorState()
