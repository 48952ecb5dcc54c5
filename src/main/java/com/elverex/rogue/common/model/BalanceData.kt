/*
 * Balance entry whose string amount and ConvertedTypes values are read by Gson from the "balance"
 * and "converted" keys.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName as JsonField

data class BalanceData(
    @JsonField("balance") val balance: String = "",
    @JsonField("converted") val converted: ConvertedTypes = ConvertedTypes(),
)
