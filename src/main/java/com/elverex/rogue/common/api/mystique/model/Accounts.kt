/*
 * Groups the interest, bia_v2 and loan parts of a response, and any part missing from the JSON
 * stays null.
 */
package com.elverex.rogue.common.api.mystique.model

import com.google.gson.annotations.SerializedName

data class Accounts (
    val interest: Interest? = null,
    @SerializedName("bia_v2")
    val biaV2: Interest? = null,
    val loans: Loans? = null
)
