/*
 * EnumByValueAdapter converts between JSON and these constants using each constant's HasValue
 * value; GLOBAL is the only named usage.
 */
package com.elverex.rogue.creditCard.data.remote.model.account

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

/**
 * The account usage as the server sends it; an unrecognised value reads as UNKNOWN.
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class CreditCardAccountUsageDto(override val value: String) : HasValue {
    GLOBAL("GLOBAL"),
    UNKNOWN("")
}
