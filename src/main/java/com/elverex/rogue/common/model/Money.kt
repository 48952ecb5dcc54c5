/*
 * Turns Mystique API money values into Money backed by BigDecimal, and turns a Mystique rate into
 * a TradeRate. The companion extends KLogging, so it also provides a logger.
 */
package com.elverex.rogue.common.model

import com.elverex.rogue.common.api.mystique.model.MystiqueMoney
import com.elverex.rogue.common.api.mystique.model.MystiqueMoneyRate
import com.elverex.rogue.common.exception.UnknownCurrencyException
import com.elverex.rogue.trade.model.TradeRate

import mu.KLogging as b_2

import java.math.BigDecimal

data class Money(
    val amount: BigDecimal,
    val currency: CurrencyEnum
) {
    companion object : b_2() {
        /**
         * A null currency throws UnknownCurrencyException with an empty message, so no Money is
         * built without a currency.
         */
        fun from(mystiqueMoney: MystiqueMoney): Money {
            return Money(
                BigDecimal(mystiqueMoney.amount),
                mystiqueMoney.currency ?: throw UnknownCurrencyException("")
            )
        }

        /**
         * A null rate gives TradeRate("", null) instead of throwing, but a quote without a
         * currency still throws from from.
         */
        fun fromRate(mystiqueMoneyRate: MystiqueMoneyRate?): TradeRate =
            mystiqueMoneyRate?.run {
                // The quote is converted before the base currency is read
                val money = from(quote)
                // The base currency is upper-cased, so "usd" becomes "USD".
                TradeRate(baseCurrency.uppercase(), money)
            } ?: TradeRate("", null)
    }
}
