/*
 * Pairs a lifetime redeemed reward amount, as BigDecimal, with its currency.
 */
package com.elverex.rogue.creditCard.model

import java.math.BigDecimal

data class LifetimeRewardRedeems(val amount: BigDecimal, val currency: String)
