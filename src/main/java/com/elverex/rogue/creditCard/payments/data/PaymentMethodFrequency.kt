package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import id.b_2

@b_2(EnumByValueAdapter::class)
enum class PaymentMethodFrequency(private val value: String): HasValue {
    /**
     * Values use hyphens, so for ONE_TIME and DUE_DATE the name and getValue differ.
     */
    ONE_TIME("ONE-TIME"),
    MONTHLY("MONTHLY"),
    DUE_DATE("DUE-DATE"),
    INSTANT("INSTANT"),
    UNKNOWN(""),
    ;

    override fun getValue(): String {
        return value
    }
}
