/*
 * Holds flags for which payment methods are enabled, mapped by Gson from snake_case JSON keys
 * through SerializedName on the backing fields. Because every parameter has a default, Kotlin
 * emits a no-arg constructor. Gson uses it, so any missing key stays false, or 0 for id.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName

data class PaymentAvailability(
    val id: Int = 0,

    @field:SerializedName("ach_enabled")
    val achEnabled: Boolean = false,

    @field:SerializedName("ach_withdrawal_enabled")
    val achWithdrawalEnabled: Boolean = false,

    @field:SerializedName("domestic_wires_enabled")
    val domesticWiresEnabled: Boolean = false,

    @field:SerializedName("external_accounts_enabled")
    val externalAccountsEnabled: Boolean = false,

    @field:SerializedName("international_wires_enabled")
    val internationalWiresEnabled: Boolean = false,

    @field:SerializedName("wire_enabled")
    val wireEnabled: Boolean = false,
)
