/*
 * Models the rows of a rewards display as a closed set of immutable variants: a balance-due row
 * with an optional date, a percentage-based reward with its currency, and a plain numeric reward.
 * Because the class is sealed, every subtype is declared here, so a when over a RewardItem can be
 * exhaustive without an else branch.
 */
package com.elverex.rogue.creditCard.model

import java.math.BigDecimal
import java.util.Date

sealed class RewardItem {

    data class BalanceDueRewardItem(val balanceDueResTitle: Int,
                                    val date: Date?,
                                    val amount: BigDecimal,
                                    val image: Int) : RewardItem()

    data class PercentageRewardItem(val percentageResTitle: Int,
                                    val rewardAmount: BigDecimal,
                                    val rewardCurrency: String,
                                    val percentageResSubtitle: Int,
                                    val percentageReward: BigDecimal,
                                    val image: Int) : RewardItem()

    data class NumericRewardItem(val numericResTitle: Int,
                                 val rewardAmount: BigDecimal,
                                 val numericResSubtitle: Int,
                                 val numericReward: BigDecimal,
                                 val image: Int) : RewardItem()
}
