/*
 * Holds one credit card account that Gson fills from remote JSON, matching the hyphenated keys
 * through annotations on each backing field. Every property has a default, so a key missing from
 * the JSON leaves null, zero or UNKNOWN in place.
 */
package com.elverex.rogue.creditCard.data.remote.model.account

import com.elverex.rogue.creditCard.model.SimpleCreditCard
import com.google.gson.annotations.SerializedName as c_2
import java.math.BigDecimal
import java.util.Date

/**
 * Two keys differ from their property names: dueDateInLocalTime is read from due-date-utc, and
 * pendingOtcBalance is read from pending-otb-balance. Renaming a property does not change which
 * JSON key fills it.
 */
data class CreditCardAccountDto(
    val apr: BigDecimal? = null,
    @field:c_2("available-credit") val availableCredit: BigDecimal? = null,
    @field:c_2("credit-limit") val creditLimit: BigDecimal? = null,
    @field:c_2("current-balance") val currentBalance: BigDecimal? = null,
    @field:c_2("date-created") val dateCreated: Date? = null,
    @field:c_2("days-past-due-date") val daysPastDueDate: Int? = 0,
    @field:c_2("remaining-statement-balance") val remainingStatementBalance: BigDecimal? = null,
    @field:c_2("due-date") val dueDate: Date? = null,
    @field:c_2("due-date-utc") val dueDateInLocalTime: Date? = null,
    @field:c_2("minimum-payment") val minimumPayment: BigDecimal? = null,
    @field:c_2("remaining-minimum-payment-due") val remainingMinimumPaymentDue: BigDecimal? = null,
    @field:c_2("pending-balance") val pendingBalance: BigDecimal? = null,
    @field:c_2("pending-otb-balance") val pendingOtcBalance: BigDecimal? = null,
    @field:c_2("simple-credit-cards") val simpleCreditCards: List<SimpleCreditCard>? = null,
    val status: CreditCardAccountStatusDto = CreditCardAccountStatusDto.UNKNOWN,
    val usage: CreditCardAccountUsageDto? = CreditCardAccountUsageDto.UNKNOWN
)
