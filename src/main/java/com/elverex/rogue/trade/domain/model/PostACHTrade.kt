/*
 * Trade request whose fields are nullable vars defaulting to null, except wantCcy, which is a val,
 * and referenceId, which must be given.
 */
package com.elverex.rogue.trade.domain.model

data class PostACHTrade(
    val wantCcy: String? = null,
    var wantQuantity: String? = null,
    var usdValue: String? = null,
    var externalAccountId: String? = null,
    var frequency: String? = null,
    var dayOfExecution: Int? = null,
    var referenceId: String
)
