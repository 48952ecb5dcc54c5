/*
 * Carries fields for an ACH trade request, where only referenceId must be supplied and every other
 * field defaults to null.
 */
package com.elverex.rogue.common.api.mystique.model

data class MystiquePostACHTrade(
    val wantCcy: String? = null,
    var wantQuantity: String? = null,
    var usdValue: String? = null,
    var externalAccountId: String? = null,
    var frequency: String? = null,
    var dayOfExecution: Int? = null,
    var referenceId: String
)
