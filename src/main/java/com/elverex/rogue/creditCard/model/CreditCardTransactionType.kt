/*
 * Lists the credit card transaction kinds, each paired with the string value that HasValue
 * requires it to expose.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as ValueAdapter

/**
 * Gson reads and writes this enum through EnumByValueAdapter rather than its default adapter.
 */
@ValueAdapter(EnumByValueAdapter::class)
enum class CreditCardTransactionType(override val value: String) : HasValue {
    REGULAR("regular"),
    REFUND("refund"),
    BANK_CASHBACK("bank_cashback"),
    BANK_CASHBACK_ADJUSTMENT("bank_cashback_adjustment"),
    FEE("fee"),
    FEE_ADJUSTMENT("fee_adjustment"),
    SETTLED("settled"),
    DISPUTE("dispute"),
    UNKNOWN("")
}
