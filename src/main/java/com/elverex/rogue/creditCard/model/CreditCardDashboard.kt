/*
 * Bundles the dashboard's balance, rewards and transaction sections, each wrapped in its own
 * Resource, plus an account that may be null.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.api.Resource

data class CreditCardDashboard(
        val creditCardBalanceItem: Resource<CreditCardBalanceItem>,
        val creditCardRewardsItem: Resource<CreditCardRewardsItems>,
        val creditCardTransactionList: Resource<List<CreditCardTransactionListComponent>>,
        val creditCardAccount: CreditCardAccount?,
)
