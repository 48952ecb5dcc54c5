/*
 * Response model that holds a single field, the link token string.
 */
package com.elverex.rogue.common.model.plaid

data class PlaidLinkTokenResponse(
    val linkToken: String
)
