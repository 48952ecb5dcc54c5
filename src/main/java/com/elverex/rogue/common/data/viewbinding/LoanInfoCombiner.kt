/*
 * Adapts mapToLoanInfoResource into a two-argument function of the customer and dashboard
 * resources, so it can be handed straight to combineWith.
 */
package com.elverex.rogue.common.data.viewbinding

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.common.data.viewbinding.loan.LoanInfo
import com.elverex.rogue.common.data.viewbinding.loan.mapToLoanInfoResource

internal object LoanInfoCombiner :
    (Resource<Customer>?, Resource<Dashboard>?) -> Resource<LoanInfo> {
    override fun invoke(
        customer: Resource<Customer>?,
        dashboard: Resource<Dashboard>?
    ) = mapToLoanInfoResource(customer, dashboard)
}
