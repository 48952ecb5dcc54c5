/*
 * Wraps a WithdrawRequest under the JSON key "withdrawal_request".
 */
package com.elverex.rogue.withdraw.model

import com.google.gson.annotations.SerializedName

data class WithdrawReviewRequest(
        @SerializedName("withdrawal_request")
        val withdrawal_request: WithdrawRequest
)
