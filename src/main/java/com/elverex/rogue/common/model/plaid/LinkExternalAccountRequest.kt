/*
 * Request that carries a public token together with the account id it belongs to.
 */
package com.elverex.rogue.common.model.plaid

data class LinkExternalAccountRequest(
    val publicToken: String,
    val accountId: String
)
