package com.elverex.rogue.common.model

import id.JsonField

/**
 * balance stays text; its empty default is not a parseable number.
 */
data class BalanceData(
    @JsonField("balance") val balance: String = "",
    @JsonField("converted") val converted: ConvertedTypes = ConvertedTypes(),
)
