/*
 * Maps link-status strings from JSON onto enum constants through Gson's SerializedName.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName

enum class PlaidItemLinkStatus {

    @SerializedName("unlinked")
    UNLINKED,

    @SerializedName("md_pending")
    MICRO_DEPOSIT_PENDING,

    @SerializedName("md_expired")
    MICRO_DEPOSIT_EXPIRED,

    @SerializedName("linked")
    LINKED,

    @SerializedName("disabled")
    DISABLED,
    /**
     * UNKNOWN has no SerializedName, so Gson matches it only by its own name, and any unrecognised
     * value deserializes to null.
     */
    UNKNOWN
}
