/*
 * Pairs a daily money limit and a daily transaction-count limit with their matching daily totals.
 */
package com.elverex.rogue.common.model

import com.elverex.rogue.common.api.mystique.model.MystiqueMoney

data class ACHTradingStatus(
        val dailyLimit: MystiqueMoney,
        val dailySum: MystiqueMoney,
        val dailyTxLimit: Int,
        val dailyTxs: Int
)
