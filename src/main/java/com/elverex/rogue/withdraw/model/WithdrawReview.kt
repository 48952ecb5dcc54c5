/*
 * Holds one withdrawal's details, with amounts and fees kept as strings; every field defaults to
 * empty.
 */
package com.elverex.rogue.withdraw.model

data class WithdrawReview (
        val accountNumber: String = "",
        val achNotionalHold :String = "",
        val amount : String = "",
        val externalAccountId : String = "",
        val fee :String = "",
        val id :String = "",
        val insertedAt :String = "",
        val routingNumber :String = "",
        val status:String = "",
        val type  :String = "",
)
