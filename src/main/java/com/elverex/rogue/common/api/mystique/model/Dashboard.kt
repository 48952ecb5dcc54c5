/*
 * Pairs optional accounts data with a summary that defaults to Summary().
 */
package com.elverex.rogue.common.api.mystique.model

data class Dashboard(
    val accounts: Accounts? = null,
    val summary: Summary = Summary()
)
