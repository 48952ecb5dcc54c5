/*
 * Gson reads and writes this enum through EnumByValueAdapter, and each constant exposes its wire
 * string as value from HasValue.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

/**
 * Available states for credit cards.
 */
@b_2(EnumByValueAdapter::class)
enum class SimpleCreditCardStatus(override val value: String) : HasValue {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    FROZEN("FROZEN"),
    /**
     * UNKNOWN is the status a SimpleCreditCard gets when none is given.
     */
    UNKNOWN("")
}
