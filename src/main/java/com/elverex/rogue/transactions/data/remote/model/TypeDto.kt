/*
 * Transfer methods read from remote JSON: domestic wire, international wire or crypto, each
 * carried by its value string and converted through the annotated adapter class.
 */
package com.elverex.rogue.transactions.data.remote.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class TypeDto(
    override val value: String,
) : HasValue {
    DOMESTIC_WIRE("domestic_wire"),
    INTERNATIONAL_WIRE("international_wire"),
    CRYPTO("crypto"),
    UNKNOWN("")
}
