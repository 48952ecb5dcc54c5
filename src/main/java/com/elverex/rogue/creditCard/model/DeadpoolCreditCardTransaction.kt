/*
 * Holds one credit card transaction as mapped from hyphenated JSON keys. The SerializedName
 * annotation is imported under the alias JsonField and names each property's key.
 * DeadpoolCreditCardTransactionAttributes nests an instance of this class under its attributes
 * property.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.model.CurrencyEnum
import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal
import java.util.Date

data class DeadpoolCreditCardTransaction(
        @field:JsonField("amount") val amount: BigDecimal,
        @field:JsonField("card-last-4-digits") val cardLast4Digits: String,
        @field:JsonField("category-id") val categoryId: String?,
        @field:JsonField("cp-root-transaction-id") val cpRootTransactionId: String?,
        @field:JsonField("credit-indicator") val creditIndicator: CreditCardTransactionIndicator = CreditCardTransactionIndicator.UNKNOWN,
        @field:JsonField("expiry-at") val expiryAt: String?,
        @field:JsonField("labels") val labels: List<String>,
        @field:JsonField("pos-type") val posType: CreditCardTransactionPosType = CreditCardTransactionPosType.UNKNOWN,
        @field:JsonField("redeemed-amount") val redeemedAmount: BigDecimal?,
        @field:JsonField("redeemed-currency") val redeemedCurrency: CurrencyEnum?,
        @field:JsonField("redemption-type") val redemptionType: String?,
        @field:JsonField("reward-points") val rewardPoints: Int,
        @field:JsonField("settled-at") val settledAt: Date?,
        @field:JsonField("status") val status: CreditCardTransactionStatus = CreditCardTransactionStatus.UNKNOWN,
        @field:JsonField("tip-amount") val tipAmount: BigDecimal,
        @field:JsonField("transacted-at") val transactedAt: Date,
        @field:JsonField("transaction-number") val transactionNumber: String?,
        @field:JsonField("transaction-type") val transactionType: CreditCardTransactionType = CreditCardTransactionType.UNKNOWN,
        @field:JsonField("type-category") val typeCategory: CreditCardTransactionCategory = CreditCardTransactionCategory.UNKNOWN
)
