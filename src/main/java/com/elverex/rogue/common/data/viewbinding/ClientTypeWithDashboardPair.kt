/*
 * Bundles the dashboard resource and the client account type into one Pair, keeping nulls, so a
 * later combine step can take both as a single input.
 */
package com.elverex.rogue.common.data.viewbinding

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.wallet.domain.model.ClientAccountType

internal object ClientTypeWithDashboardPair :
    (Resource<Dashboard>?, ClientAccountType?) -> Pair<Resource<Dashboard>?, ClientAccountType?> {
    override fun invoke(
        dashboard: Resource<Dashboard>?,
        clientAccountType: ClientAccountType?
    ) = dashboard to clientAccountType
}
