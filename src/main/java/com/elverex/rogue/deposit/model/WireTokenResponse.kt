/*
 * Wraps the single token string of a wire token response.
 */
package com.elverex.rogue.deposit.model

data class WireTokenResponse(
  val token: String
)
