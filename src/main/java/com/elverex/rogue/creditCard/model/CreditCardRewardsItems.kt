/*
 * Wraps a list of RewardItem entries as one rewards value.
 */
package com.elverex.rogue.creditCard.model

data class CreditCardRewardsItems(
        val rewardList: List<RewardItem>,
)
