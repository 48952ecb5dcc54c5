/*
 * Merges the credit card account and rewards summary resources into one resource. It yields
 * success only when both inputs succeed. Otherwise it returns the state of the first failure check
 * that matches, and Loading when none matches.
 */
package com.elverex.rogue.common.data.viewbinding

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.isResponseResourceError
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.CreditCardAccountAndRewards
import com.elverex.rogue.creditCard.model.RewardsSummary

internal object CreditCardDataCombiner :
    (
        Resource<CreditCardAccount>?,
        Resource<RewardsSummary>?,
    ) -> Resource<CreditCardAccountAndRewards> {

    override fun invoke(
        cardAccount: Resource<CreditCardAccount>?,
        cardRewardsSummary: Resource<RewardsSummary>?,
    ): Resource<CreditCardAccountAndRewards> =
        when {
            // Both inputs must be Success; if only one has succeeded, the result comes from the
            // failure checks below or from Loading.
            cardAccount is Resource.Success &&
                cardRewardsSummary is Resource.Success -> Resource.Success(
                CreditCardAccountAndRewards(
                    ccAccount = cardAccount.data,
                    ccRewards = cardRewardsSummary.data
                )
            )

            // The when branches are tried in order (network, generic error, auth), so an input
            // pair that matches more than one check always gets the network result first.
            isResponseNetworkConnectionError(
                cardAccount,
                cardRewardsSummary
            ) -> Resource.NetworkConnectionError()

            isResponseResourceError(
                cardAccount,
                cardRewardsSummary
            ) -> Resource.Error("Error fetching cc")

            // Null inputs, and any mix that no check matches, such as one side still loading, fall
            // through to Loading.
            isResponseResourceAuthError(
                cardAccount,
                cardRewardsSummary
            ) -> Resource.Auth()

            else -> Resource.Loading()
        }
}
