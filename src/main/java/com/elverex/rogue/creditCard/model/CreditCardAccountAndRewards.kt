package com.elverex.rogue.creditCard.model

/**
 * Pairs a nullable account with a nullable rewards summary.
 */
data class CreditCardAccountAndRewards(val ccAccount: CreditCardAccount?, val ccRewards: RewardsSummary?)
