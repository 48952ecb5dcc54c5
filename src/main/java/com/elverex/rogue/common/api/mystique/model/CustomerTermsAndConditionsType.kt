/*
 * Lists the terms-and-conditions types, each paired with the string that stands for it in JSON.
 */
package com.elverex.rogue.common.api.mystique.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue

import com.google.gson.annotations.JsonAdapter as b_2

/**
 * Gson's JsonAdapter, imported as b_2, routes these constants through EnumByValueAdapter.
 */
@b_2(EnumByValueAdapter::class)
enum class CustomerTermsAndConditionsType(override val value: String) : HasValue {
    BIA("bia"), WALLET("wallet"), UNKNOWN("");
}
