package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import id.b_2

@b_2(EnumByValueAdapter::class)
enum class PaymentMethodAccountType(private val value: String): HasValue {
    CHECKING("CHECKING"),
    SAVINGS("SAVINGS"),
    UNKNOWN("");

    /**
     * Values equal the constant names here; parcelling writes name, not this value.
     */
    override fun getValue(): String {
        return value
    }
}
