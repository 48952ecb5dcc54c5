/*
 * Maps each client account type to the product accounts it holds. Each availability check is a
 * membership test on that list, so UNDEFINED, with its empty list, answers false to all four.
 */
package com.elverex.rogue.wallet.domain.model

enum class ClientAccountType(
    val accounts: List<ProductAccount>,
) {
    USA_EXISTING(listOf(ProductAccount.WALLET, ProductAccount.BIA)),
    USA_NEW(listOf(ProductAccount.WALLET)),
    INTERNATIONAL(listOf(ProductAccount.WALLET, ProductAccount.BIA)),
    NON_MIGRATED_BIA(listOf(ProductAccount.INTEREST)),
    NON_MIGRATED_WALLET(listOf(ProductAccount.CINDER_NIA)),
    UNDEFINED(listOf())
    ;

    fun isBIAAccountAvailable() = accounts.contains(ProductAccount.BIA)

    fun isWalletAccountAvailable() = accounts.contains(ProductAccount.WALLET)

    fun isInterestAccountAvailable() = accounts.contains(ProductAccount.INTEREST)

    fun isCinderNiaAccountAvailable() = accounts.contains(ProductAccount.CINDER_NIA)

}
