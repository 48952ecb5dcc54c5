/*
 * Gson-mapped pair of balance strings read from the "usd" and "eur" keys.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName

data class ConvertedTypes(
    @SerializedName(value = "usd") val usdBalance: String = "",
    @SerializedName(value = "eur") val eurBalance: String = ""
)
