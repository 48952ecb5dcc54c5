/*
 * Groups four BalanceData entries that Gson maps from the JSON keys available, nvh_safe,
 * withdrawal and total; each has a default BalanceData for construction in Kotlin.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName as JsonField

data class BalanceTypes(
    @JsonField("available") val availableBalance: BalanceData = BalanceData(),
    @JsonField("nvh_safe") val nvhSafeBalance: BalanceData = BalanceData(),
    @JsonField("withdrawal") val withdrawalBalance: BalanceData = BalanceData(),
    @JsonField("total") val totalBalance: BalanceData = BalanceData()
)
