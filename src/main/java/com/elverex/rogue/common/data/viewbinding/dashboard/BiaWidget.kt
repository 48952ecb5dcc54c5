/*
 * Derives the interest-account widget's visibility, description text and button label as LiveData
 * from the account type and BIA info. Each output combines two sources through a small inner
 * function class that forwards to a private method, so the rules live in getDescriptionText,
 * getButtonText and getWidgetVisibility. The zero-balance flag is first mapped from BIA info by
 * NoBalanceMapper and is then shared by both text outputs.
 */
package com.elverex.rogue.common.data.viewbinding.dashboard

import androidx.lifecycle.LiveData
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import androidx.lifecycle.map
import unnamed.combineWith

class BiaWidget(
    clientAccountType: LiveData<ClientAccountType?>,
    biaInfo: LiveData<Resource<BiaInfo?>>
) {
    val isVisible = clientAccountType.combineWith(biaInfo, BiaVisibilityFunction())
    /**
     * Missing data maps to false, so the texts fall back to the funded or transfer variants until
     * the info arrives.
     */
    private val isBalanceZero: LiveData<Boolean?> = biaInfo.map { NoBalanceMapper().apply(it) }

    val descriptionTextResId: LiveData<Int?> = isBalanceZero.combineWith(clientAccountType,
        DescriptionTextFunction()
    )
    val buttonTextResId: LiveData<Int?> = isBalanceZero.combineWith(clientAccountType,
        ButtonTextFunction()
    )

    /**
     * BIA availability chooses between the funded and not-funded copy. Any other or null account
     * type gets the not-migrated text.
     */
    private fun getDescriptionText(isBalanceZero: Boolean?, accountType: ClientAccountType?): Int {
        return when {
            true == accountType?.isBIAAccountAvailable() -> {
                if (true == isBalanceZero) {
                    R.string.welcome_to_your_interest_account_desc_not_founded
                } else {
                    R.string.welcome_to_your_interest_account_desc_founded
                }
            }
            else -> R.string.welcome_to_your_interest_account_desc_not_migrated_user
        }
    }

    /**
     * Branch order matters: interest-account availability wins even with a zero balance, so an
     * empty interest account still gets fund_with_crypto_or_usd.
     */
    private fun getButtonText(isBalanceZero: Boolean?, accountType: ClientAccountType?): Int {
        return when {
            true == accountType?.isInterestAccountAvailable() -> {
                R.string.fund_with_crypto_or_usd
            }
            true == isBalanceZero -> {
                R.string.fund_your_wallet
            }
            else -> {
                R.string.transfer_assets_from_wallet
            }
        }
    }

    /**
     * Shown only while the balance is empty for BIA or interest-account holders. A null at any
     * level hides the widget.
     */
    private fun getWidgetVisibility(
        accountType: ClientAccountType?,
        biaInfo: Resource<BiaInfo?>?
    ): Boolean {
        return when {
            accountType == null || biaInfo == null -> {
                false
            }
            biaInfo.data == null -> {
                false
            }
            accountType.isBIAAccountAvailable() ||
                accountType.isInterestAccountAvailable() -> {
                // The null branch above guarantees data is set here.
                biaInfo.data!!.noBalance
            }
            else -> false
        }
    }

    private inner class DescriptionTextFunction : (Boolean?, ClientAccountType?) -> Int {
        override fun invoke(isBalanceZero: Boolean?, accountType: ClientAccountType?): Int =
            getDescriptionText(isBalanceZero, accountType)
    }

    private inner class ButtonTextFunction : (Boolean?, ClientAccountType?) -> Int {
        override fun invoke(isBalanceZero: Boolean?, accountType: ClientAccountType?): Int =
            getButtonText(isBalanceZero, accountType)
    }

    private inner class BiaVisibilityFunction :
        (ClientAccountType?, Resource<BiaInfo?>?) -> Boolean {

        override fun invoke(accountType: ClientAccountType?, biaInfo: Resource<BiaInfo?>?): Boolean =
            getWidgetVisibility(accountType, biaInfo)
    }
}
