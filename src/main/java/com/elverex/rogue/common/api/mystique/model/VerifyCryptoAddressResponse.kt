/*
 * Result of an address check: a validity flag plus any error details.
 */
package com.elverex.rogue.common.api.mystique.model

data class VerifyCryptoAddressResponse(
    val valid: Boolean = false,
    val errors: List<VerifyCryptoError> = emptyList()
)
