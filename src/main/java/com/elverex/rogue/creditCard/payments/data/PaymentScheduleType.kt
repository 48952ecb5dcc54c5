/*
 * Lists the schedule types, each with a hyphenated value string exposed through HasValue, and has
 * Gson use EnumByValueAdapter for the type.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class PaymentScheduleType(override val value: String) : HasValue {
    STATEMENT_BALANCE("STATEMENT-BALANCE"),
    MINIMUM_PAYMENT("MINIMUM-PAYMENT"),
    FIXED_AMOUNT("FIXED-AMOUNT"),
    CURRENT_BALANCE("CURRENT-BALANCE");
}
