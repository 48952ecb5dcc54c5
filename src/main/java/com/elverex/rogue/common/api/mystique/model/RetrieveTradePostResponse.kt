/*
 * Holds a retrieved trade's exchange or error plus trade details; every field defaults to null so
 * partial payloads still build, and three are var so they can be set after construction.
 */
package com.elverex.rogue.common.api.mystique.model

import com.elverex.rogue.common.model.Money
import com.elverex.rogue.trade.model.TradeStatus

data class RetrieveTradePostResponse(
  val exchange: TradeExchange? = null,
  val error: MystiquePostTradeError? = null,
  val recurringExchangeOrder: String? = null,
  val action: String? = null,
  var externalAccountId: String? = null,
  val status: TradeStatus? = null,
  var usdValue: Money? = null,
  val wantCcy: String? = null,
  var wantQuantity: String? = null
)
