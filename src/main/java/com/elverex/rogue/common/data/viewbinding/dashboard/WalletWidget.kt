/*
 * Exposes the wallet widget's visibility as LiveData, combining the account type with BIA info
 * through an inner function that forwards to getWidgetVisibility.
 */
package com.elverex.rogue.common.data.viewbinding.dashboard

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import unnamed.combineWith

class WalletWidget(
    clientAccountType: LiveData<ClientAccountType?>,
    biaInfo: LiveData<Resource<BiaInfo?>?>
) {
    val isVisible = clientAccountType.combineWith(biaInfo, WalletVisibilityFunction())

    /**
     * Same shape as the BIA widget rule but keyed on wallet or CinderNia availability: visible
     * only with an empty balance, and hidden for any null.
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
            (
                accountType.isWalletAccountAvailable() ||
                    accountType.isCinderNiaAccountAvailable()
                ) -> {
                // Data is non-null here because of the branch above.
                biaInfo.data!!.noBalance
            }
            else -> false
        }
    }

    private inner class WalletVisibilityFunction :
        (ClientAccountType?, Resource<BiaInfo?>?) -> Boolean {

        override fun invoke(accountType: ClientAccountType?, biaInfo: Resource<BiaInfo?>?): Boolean =
            getWidgetVisibility(accountType, biaInfo)
    }
}
