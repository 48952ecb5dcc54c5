/*
 * Lists account types a payment method can have; for Gson it is tagged with EnumByValueAdapter,
 * and each constant carries its value string.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class PaymentMethodAccountType(override val value: String): HasValue {
    CHECKING("CHECKING"),
    SAVINGS("SAVINGS"),
    UNKNOWN("");
}
