/*
 * Gson-mapped transfer payload, with the amount and currency code both kept as raw strings.
 */
package com.elverex.rogue.wallet.data.remote.model

import com.google.gson.annotations.SerializedName

data class TransferDetailsDto(
    val amount: String,
    @SerializedName("currency_code")
    val currencyCode: String,
)
