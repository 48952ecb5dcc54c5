/*
 * Holds a rewards summary read by Gson, where each property is bound to a hyphenated JSON key
 * through the aliased SerializedName annotation.
 */
package com.elverex.rogue.creditCard.model

import com.google.gson.annotations.SerializedName as JsonKey

data class RewardsSummary(
    @JsonKey("accrued-reward-points") val accruedRewardPoints: Int,
    @JsonKey("accrued-rewards") val accruedRewards: AccruedRewards,
    @JsonKey("last-redemption") val lastRedemption: LastRewardRedemption,
    @JsonKey("lifetime-redeems") val lifetimeRedeems: List<LifetimeRewardRedeems>
)
