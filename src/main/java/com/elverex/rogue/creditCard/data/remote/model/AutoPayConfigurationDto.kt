/*
 * Holds auto-pay settings that Gson fills from JSON. Only the payment type uses a hyphenated key;
 * the other fields are read under their property names.
 */
package com.elverex.rogue.creditCard.data.remote.model

import com.google.gson.annotations.SerializedName as c_2
import java.math.BigDecimal

data class AutoPayConfigurationDto(
    val amount: BigDecimal? = null,
    val enabled: Boolean,
    val frequency: String? = null,
    @field:c_2("payment-type") val paymentType: AutoPayTypeDto?
)
