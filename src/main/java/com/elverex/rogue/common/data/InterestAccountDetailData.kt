/*
 * Holds a USD balance and a currency code as mutable strings, both empty by default.
 */
package com.elverex.rogue.common.data

data class InterestAccountDetailData(
        var balanceInUsd: String = "",
        var currencyCode: String = "",
)
