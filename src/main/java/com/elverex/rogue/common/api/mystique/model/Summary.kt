/*
 * Carries a US dollar balance as text, defaulting to "0.00".
 */
package com.elverex.rogue.common.api.mystique.model

data class Summary(
    val balanceUsd: String = "0.00"
)
