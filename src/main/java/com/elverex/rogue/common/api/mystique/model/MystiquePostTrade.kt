/*
 * Carries fields for a trade request, where action, referenceId and type must be supplied and
 * quantities, amounts and scheduling fields are optional.
 */
package com.elverex.rogue.common.api.mystique.model

data class MystiquePostTrade(
    var action: String,
    val haveCcy: String? = null,
    val wantCcy: String? = null,
    var wantQuantity: String? = null,
    var haveQuantity: String? = null,
    var referenceId: String,
    val type: String,
    var usdValue: String? = null,
    var frequency: String? = null,
    var dayOfExecution: Int? = null
)
