/*
 * Turns a MoneyDto into domain Money, passing the amount to BigDecimal's constructor and rejecting
 * a missing currency.
 */
package com.elverex.rogue.trade.data.remote.mapper

import com.elverex.rogue.common.exception.UnknownCurrencyException
import com.elverex.rogue.trade.data.remote.model.MoneyDto
import com.elverex.rogue.trade.domain.model.Money
import java.math.BigDecimal

class MoneyMapper @javax.inject.Inject constructor() {
    /**
     * A null currency ends the mapping with UnknownCurrencyException instead of producing Money
     * without one.
     */
    fun map(moneyDto: MoneyDto): Money = Money(
            BigDecimal(moneyDto.amount),
            moneyDto.currency ?: throw UnknownCurrencyException("")
    )
}
