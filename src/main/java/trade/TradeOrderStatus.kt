/*
 * Decodes a trade order's status from its lowercase JSON values, using Gson's SerializedName
 * names.
 */
package trade

import com.google.gson.annotations.SerializedName

/**
 * The status of a placed trade order: done, or (ACH buys) pending until the bank transfer settles.
 */
enum class TradeOrderStatus {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("pending")
    PENDING
}
