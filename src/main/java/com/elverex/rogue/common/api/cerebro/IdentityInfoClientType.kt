/*
 * Lists client types, each supplying its JSON string through HasValue; the type is annotated to be
 * converted by EnumByValueAdapter.
 */
package com.elverex.rogue.common.api.cerebro

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnumByValueAdapter::class)
enum class IdentityInfoClientType(override val value: String) : HasValue {
    RETAIL_INDIVIDUAL("individual"),
    RETAIL_BUSINESS("business"),
    INSTITUTION("institution"),
    UNKNOWN("");
}
