package com.elverex.rogue.trade.domain.model

/**
 * Trade object
 */
data class Trade (
    var action: String,
    val haveCcy: String? = null,
    val wantCcy: String? = null,
    var wantQuantity: String? = null,
    var haveQuantity: String? = null,
    var referenceId: String,
    val type: String,
    var usdValue: String? = null,
    var frequency:String? = null,
    var dayOfExecution: Int? = null
)
