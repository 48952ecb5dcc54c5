/*
 * Lists schedule frequencies, each carrying a value string for Gson's EnumByValueAdapter; ONE_TIME
 * and DUE_DATE use hyphens where their constant names use underscores.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class PaymentMethodFrequency(override val value: String): HasValue {
    ONE_TIME("ONE-TIME"),
    MONTHLY("MONTHLY"),
    DUE_DATE("DUE-DATE"),
    INSTANT("INSTANT"),
    UNKNOWN(""),
    ;
}
