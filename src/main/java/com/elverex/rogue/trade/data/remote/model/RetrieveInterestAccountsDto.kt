/*
 * Wraps a single InterestAccountDto under the interestAccount property.
 */
package com.elverex.rogue.trade.data.remote.model

data class RetrieveInterestAccountsDto(
    val interestAccount: InterestAccountDto,
)
