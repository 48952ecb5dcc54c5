/*
 * Pairs a daily money limit and running sum with a daily transaction limit and count.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.trade.data.remote.model.MoneyDto

data class ACHTradingStatus(
    val dailyLimit: MoneyDto,
    val dailySum: MoneyDto,
    val dailyTxLimit: Int,
    val dailyTxs: Int
)
