/*
 * Shows the wallet buttons only when the account type is not UNDEFINED, the dashboard loaded
 * successfully, and its USD balance differs from "0.00".
 */
package com.elverex.rogue.common.data.viewbinding

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.wallet.domain.model.ClientAccountType

internal object WalletButtonsVisibleMapper :
    (ClientAccountType?, Resource<Dashboard>?) -> Boolean {
    override fun invoke(
        clientAccountType: ClientAccountType?,
        dashboard: Resource<Dashboard>?
    ): Boolean {
        // A null account type or null balance passes its check; only the exact string "0.00" hides
        // the buttons, so "0" does not.
        return clientAccountType != ClientAccountType.UNDEFINED &&
            dashboard is Resource.Success &&
            dashboard.data?.summary?.balanceUsd != "0.00"
    }
}
