/*
 * Pairs the withdrawal request with the second-factor token, which Gson writes under the key
 * "2fa_token".
 */
package com.elverex.rogue.withdraw.model

import com.google.gson.annotations.SerializedName

data class WithdrawSubmitOTPRequest(
        @SerializedName("withdrawal_request")
        val withdrawal_request: WithdrawRequest,
        @SerializedName("2fa_token")
        val twoFactorToken: String
)
