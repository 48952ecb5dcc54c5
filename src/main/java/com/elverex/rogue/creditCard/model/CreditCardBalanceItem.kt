/*
 * Immutable balance snapshot for one card: money amounts use BigDecimal, reward points an Int,
 * auto-pay a flag.
 */
package com.elverex.rogue.creditCard.model

import java.math.BigDecimal

data class CreditCardBalanceItem(
        val nameAndCard: String,
        val balance: BigDecimal,
        val availableCredit: BigDecimal,
        val rewardPoints: Int,
        val estimatedBtcReward: BigDecimal,
        val autoPayEnable: Boolean,
)
