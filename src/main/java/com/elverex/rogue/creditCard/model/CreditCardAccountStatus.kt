/*
 * Lists account statuses, which Gson handles through EnumByValueAdapter using each constant's
 * HasValue string.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class CreditCardAccountStatus(override val value: String) : HasValue {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    /**
     * An empty value; this is CreditCardAccount's default status.
     */
    UNKNOWN("");
}
