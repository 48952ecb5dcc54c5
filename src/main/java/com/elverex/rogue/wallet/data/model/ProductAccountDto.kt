/*
 * Each constant pairs an account with its backend string in value.
 */
package com.elverex.rogue.wallet.data.model

/**
 * The account names the backend lists in a customer's available_accounts.
 */
enum class ProductAccountDto(val value: String) {
    WALLET("elverex_wallet"),
    BIA("bia_v2"),
    INTEREST("interest_account"),
}
