/*
 * Pairs a required code string with an optional detail text.
 */
package com.elverex.rogue.common.api.mystique.model

data class MystiquePostTradeError(var code: String, var detail: String?)
