/*
 * Pairs each trade action with its lowercase wire string, such as SELL_MAX with "sell_max".
 */
package com.elverex.rogue.trade.model

enum class TradeAction(val backendValue: String) {
    BUY("buy"), SELL("sell"), SELL_MAX("sell_max"), ACH_BUY("ach_buy")
}
