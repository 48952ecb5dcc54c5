/*
 * Enumerates the autopay amount options, each carrying a display string as its HasValue value;
 * Gson serializes the enum through EnumByValueAdapter.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnumByValueAdapter::class)
enum class AutoPayMethodType(override val value: String) : HasValue {
    STATEMENT_BALANCE("Remaining Statement Balance"),
    CURRENT_BALANCE("Current Balance"),
    MINIMUM_PAYMENT("Minimum Payment Due"),
    OTHER("Other Amount")
}
