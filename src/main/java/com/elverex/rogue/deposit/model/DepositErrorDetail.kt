package com.elverex.rogue.deposit.model

import com.elverex.mobile.R
import com.google.gson.annotations.SerializedName

/**
 * id is the message string resource. DEPOSIT_FAIL is the only constant without a SerializedName key.
 */
enum class DepositErrorDetail(val id: Int) {
    @SerializedName("nsf_in_external_account") INSUFFICENT_FUNDS(R.string.error_insufficient_fund),
    @SerializedName("unlinked_plaid_item") UNLINK_BANK_ACCOUNT(R.string.error_unlinked_bank_account),
    DEPOSIT_FAIL(R.string.error_deposit_fail)
}
