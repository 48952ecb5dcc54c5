/*
 * Gson maps the hyphenated server strings onto these constants through SerializedName. UNKNOWN has
 * no annotation, so only the literal UNKNOWN matches it, and any other string deserializes as
 * null.
 */
package com.elverex.rogue.creditCard.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The autopay payment type as the server sends it; AutoPayRepositoryImp maps it to PaymentType.
 */
enum class AutoPayTypeDto {
    @SerializedName("STATEMENT-BALANCE")
    STATEMENT_BALANCE,

    @SerializedName("CURRENT-BALANCE")
    CURRENT_BALANCE,

    @SerializedName("FIXED-AMOUNT")
    FIXED_AMOUNT,

    @SerializedName("MINIMUM-PAYMENT")
    MINIMUM_PAYMENT,

    UNKNOWN
}
