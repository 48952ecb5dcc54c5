/*
 * Balance kinds, each paired with the lowercase string held in its value.
 */
package com.elverex.rogue.wallet.domain.model

enum class BalancesParam(val value: String) {
    TOTAL("total"),
    AVAILABLE("available"),
    WITHDRAWAL("withdrawal"),
}
