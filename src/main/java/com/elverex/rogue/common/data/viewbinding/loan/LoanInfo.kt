/*
 * Builds the loan section's display state from customer and dashboard resources. The LoanInfo
 * defaults describe the empty state: the no-loans layout is shown, the loans layout is gone,
 * counts are zero and loans are disabled. mapToLoanInfoResource succeeds only when both inputs are
 * Success, reports a network error if either one is that error, and otherwise returns New.
 */
package com.elverex.rogue.common.data.viewbinding.loan

import android.view.View
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.Dashboard
import app.support2.formatUsdCurrency

data class LoanInfo(
    val noLoansLayoutVisibility: Int = View.VISIBLE,
    val loansLayoutVisibility: Int = View.GONE,
    val totalLoanAmount: String = "",
    val totalCollateralValue: String = "",
    val activeLoans: Int = 0,
    val pendingLoans: Int = 0,
    val loanEnabled: Boolean = false
)

fun mapToLoanInfoResource(
    customerResource: Resource<Customer>?,
    dashboardResource: Resource<Dashboard>?
): Resource<LoanInfo> {
    return when {
        customerResource is Resource.Success<*> &&
            dashboardResource is Resource.Success<*> -> {
            // A null payload falls back to a default Dashboard; missing nested values then become
            // 0 counts and "0" amounts.
            val dashboard = dashboardResource.data ?: Dashboard()

            val activeLoans = dashboard.accounts?.loans?.active ?: 0
            val pendingLoans = dashboard.accounts?.loans?.pending ?: 0
            // Pending loans count too, so 0 active and 1 pending still shows the loans layout.
            val hasActiveLoans = activeLoans > 0 || pendingLoans > 0

            val cryptoCurrencies = customerResource.data?.availableProducts?.loan?.cryptoCurrencies
            val noSupportedCrypto = cryptoCurrencies.isNullOrEmpty()

            val noLoansLayoutVisibility = if (hasActiveLoans) View.GONE else View.VISIBLE
            val loansLayoutVisibility = if (hasActiveLoans) View.VISIBLE else View.GONE
            val totalLoanAmount =
                formatUsdCurrency(dashboard.accounts?.loans?.loanAmountUsd ?: "0")
            val totalCollateralValue =
                formatUsdCurrency(dashboard.accounts?.loans?.balanceUsd ?: "0")
            // Existing loans keep the feature enabled even with no supported crypto; for example,
            // an empty list plus 1 active loan gives true.
            val loanEnabled = !noSupportedCrypto || hasActiveLoans

            Resource.Success(
                LoanInfo(
                    noLoansLayoutVisibility,
                    loansLayoutVisibility,
                    totalLoanAmount,
                    totalCollateralValue,
                    activeLoans,
                    pendingLoans,
                    loanEnabled
                )
            )
        }
        // Checked only after the Success case, so a mix of Success and a network error yields the
        // error. Anything else, including null inputs, gives New.
        customerResource is Resource.NetworkConnectionError<*> ||
            dashboardResource is Resource.NetworkConnectionError<*> -> {
            Resource.NetworkConnectionError()
        }
        else -> Resource.New()
    }
}
