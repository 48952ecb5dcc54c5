/*
 * Each client type lists the ProductAccountDto entries it may hold, and accountNames turns them
 * into the backend's string values.
 */
package com.elverex.rogue.wallet.data.model

/**
 * A client type as the backend's available_accounts describe it: the account names a customer of
 * that type has (NON_MIGRATED covers both non-migrated domain types).
 */
enum class ClientAccountTypeDto(private val accounts: List<ProductAccountDto>) {
    /**
     * For example, USA_EXISTING gives WALLET's and BIA's values, in that order.
     */
    USA_EXISTING(listOf(ProductAccountDto.WALLET, ProductAccountDto.BIA)),
    USA_NEW(listOf(ProductAccountDto.WALLET)),
    INTERNATIONAL(listOf(ProductAccountDto.WALLET, ProductAccountDto.BIA)),
    NON_MIGRATED(listOf(ProductAccountDto.INTEREST)),
    /**
     * UNDEFINED has no accounts, so accountNames returns an empty list.
     */
    UNDEFINED(listOf());

    fun accountNames(): List<String> = accounts.map { it.value }
}
