/*
 * Trade status with two constants, each exposing its string value through HasValue.
 */
package com.elverex.rogue.trade.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

/**
 * Gson serializes it with EnumByValueAdapter.
 */
@b_2(EnumByValueAdapter::class)
enum class TradeStatus(
    override val value: String
) : HasValue {
    PENDING("pending"),
    SUCCESS("success"),
}
