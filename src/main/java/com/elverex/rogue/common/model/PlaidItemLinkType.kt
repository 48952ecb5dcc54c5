/*
 * Maps link-type strings from JSON onto enum constants through Gson.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName

enum class PlaidItemLinkType {

    @SerializedName("instant")
    INSTANT_AUTH,

    @SerializedName("automated_md")
    AUTOMATED_MICRO_DEPOSIT,

    @SerializedName("sameday_md")
    SAME_DAY_MICRO_DEPOSIT,
    /**
     * UNKNOWN is matched only by its literal name, so other strings become null.
     */
    UNKNOWN
}
