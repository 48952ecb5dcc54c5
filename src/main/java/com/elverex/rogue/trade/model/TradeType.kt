package com.elverex.rogue.trade.model

/**
 * The type of trade.
 *
 * @property backendValue The value used by the backend for this type.
 */
enum class TradeType(val backendValue: String) {
    /**
     * Each backendValue is its constant name in lowercase, e.g. BIAT to "biat".
     */
    BIAT("biat"),
    ACHT("acht")
}
