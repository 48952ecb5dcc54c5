/*
 * Request body pairing a crypto address with its currency code.
 */
package com.elverex.rogue.common.api.mystique.model

data class VerifyCryptoAddressRequest(
    val address: String,
    val currencyCode: String
)
