/*
 * Gson uses EnumByValueAdapter for these transaction states. Each constant's value is its API
 * string, and UNKNOWN's value is empty.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class CreditCardTransactionStatus(
    override val value: String
) : HasValue {
    PENDING("pending"),
    SETTLED("settled"),
    REVERSED("reversed"),
    UNKNOWN("")
}
