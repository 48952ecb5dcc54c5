/*
 * EnumByValueAdapter converts between JSON and these constants using each one's HasValue value, so
 * the server strings ACTIVE and PENDING map to the constants of the same name.
 */
package com.elverex.rogue.creditCard.data.remote.model.account

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

/**
 * The account status as the server sends it; an unrecognised value reads as UNKNOWN.
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class CreditCardAccountStatusDto(override val value: String) : HasValue {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    UNKNOWN("")
}
