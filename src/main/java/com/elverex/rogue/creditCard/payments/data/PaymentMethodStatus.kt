/*
 * Lifecycle states a payment method can report, each paired with its JSON string. filterInvalid
 * keeps only the first three.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue

import com.google.gson.annotations.JsonAdapter

/**
 * The adapter reads and writes each constant by its value string through HasValue.
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class PaymentMethodStatus(
    override val value: String
) : HasValue {
    PENDING_VALIDATION("PENDING-VALIDATION"),
    VALIDATION_IN_PROGRESS("VALIDATION-IN-PROGRESS"),
    ACTIVE("ACTIVE"),
    INVALID("INVALID"),
    DELETED("DELETED"),
    SCHEDULED("SCHEDULED"),

    UNKNOWN("")
}
