/*
 * One error entry from an address check, holding only its text.
 */
package com.elverex.rogue.common.api.mystique.model

data class VerifyCryptoError(
    val detail: String
)
