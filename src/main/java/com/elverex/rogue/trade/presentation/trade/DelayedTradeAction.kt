/*
 * Suspends the calling coroutine for 2000 ms without blocking its thread, then returns.
 */
package com.elverex.rogue.trade.presentation.trade

import kotlinx.coroutines.delay

suspend fun delayedTradeAction() {
    delay(2000L)
}
