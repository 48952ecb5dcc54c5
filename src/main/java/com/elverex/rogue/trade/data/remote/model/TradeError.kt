/*
 * Pairs a required code with its required detail text.
 */
package com.elverex.rogue.trade.data.remote.model

data class TradeError(
    val code: String,
    val detail: String
)
