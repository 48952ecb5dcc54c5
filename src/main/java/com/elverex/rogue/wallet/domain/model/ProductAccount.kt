/*
 * Product account kinds used by client account types and transfer endpoints.
 */
package com.elverex.rogue.wallet.domain.model

enum class ProductAccount {
    WALLET,
    BIA,
    INTEREST,
    CINDER_NIA
}
