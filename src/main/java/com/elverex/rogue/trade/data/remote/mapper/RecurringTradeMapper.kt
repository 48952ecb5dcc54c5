/*
 * Maps recurring-order DTOs to RecurrentTrade objects one by one, keeping their order; an empty
 * list yields an empty list.
 */
package com.elverex.rogue.trade.data.remote.mapper

import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto
import com.elverex.rogue.trade.domain.model.RecurrentTrade

class RecurringTradeMapper @javax.inject.Inject constructor() {
    fun map(type: List<RetrieveRecurrentTradeDto>): List<RecurrentTrade> =
            type.map {
                RecurrentTrade.from(it)
            }
}
