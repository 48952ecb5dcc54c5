/*
 * Response holding string-keyed BalanceTypes entries; the map stays null unless assigned.
 */
package com.elverex.rogue.common.model

data class AccountBalancesResponse(
    var balances: Map<String, BalanceTypes>? = null,
)
