package com.elverex.rogue.wallet.domain.model

/**
 * Defines transfer with two endpoints (source and destination)
 */
enum class TransferType(val source: ProductAccount, val destination: ProductAccount) {

    /**
     * Only WALLET and BIA appear as transfer endpoints here.
     */
    WALLET_TO_BIA(ProductAccount.WALLET, ProductAccount.BIA),
    BIA_TO_WALLET(ProductAccount.BIA, ProductAccount.WALLET)
}
