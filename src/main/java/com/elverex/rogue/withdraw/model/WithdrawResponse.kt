/*
 * Gson fills withdrawReview from the JSON "withdrawal_request" object; defaults cover missing
 * fields.
 */
package com.elverex.rogue.withdraw.model

import com.google.gson.annotations.SerializedName

data class WithdrawResponse (
        val info: String = "",
        @SerializedName("withdrawal_request")
        val withdrawReview: WithdrawReview = WithdrawReview()
)
