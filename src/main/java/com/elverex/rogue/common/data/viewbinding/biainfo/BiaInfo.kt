/*
 * Builds the interest-account view state: mapToBiaInfoResource turns interest, customer and
 * dashboard data into a BiaInfo wrapped in a Resource, and BiaInfo then answers count and
 * top-currency queries over its account details.
 */
package com.elverex.rogue.common.data.viewbinding.biainfo

import app.ui.util.safelyConvertCurrencyStringToBigDecimal
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.common.api.mystique.model.Interest
import com.elverex.rogue.common.api.mystique.model.InterestAccountDetail
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import java.math.BigDecimal

data class BiaInfo(
    val accountBalance: BigDecimal = BigDecimal.ZERO,
    val accountDetails: List<InterestAccountDetail> = listOf(),
    val accruedInterest: BigDecimal = BigDecimal.ZERO,
    val activeBalances: Int = 0,

    val totalAccountValue: BigDecimal = BigDecimal.ZERO,
    val totalInterestPaid: BigDecimal = BigDecimal.ZERO,
    val noBalance: Boolean = true,
    val interestAccountEnabled: Boolean = false,
    val tradeEnabled: Boolean = false
) {
    /**
     * Counts only active details that have a currency, while activeBalances counts every detail
     * regardless of state.
     */
    val activeBIAAccounts: Int
        get() = accountDetails.count { it.isAccountActive() && it.currency != null }

    // Currencies ordered by rank (negative ranks last), then by USD balance descending
    fun getNSortedActiveCurrencies(n: Int) = accountDetails.filter { it.isAccountActive() && it.currency != null }
        .sortedBy { (it.currency?.positionRank ?: 0).let { rank -> if (rank < 0) Int.MAX_VALUE else rank } }
        .sortedByDescending { BigDecimal(it.balanceUsd) }
        .take(n)
        .map { it.currency ?: CurrencyEnum.DEFAULT }
        .map { it.code }
}

/**
 * The result depends only on the resource states and the account type; a null source still
 * succeeds, with its amounts read as zero.
 */
fun mapToBiaInfoResource(
    source: Interest?,
    customerResource: Resource<Customer>?,
    dashboardResource: Resource<Dashboard>?,
    clientAccountType: ClientAccountType?
): Resource<BiaInfo> {

    // Success needs both resources to be Success and a known account type; otherwise one of the
    // branches below is used.
    val resource = if (customerResource is Resource.Success && dashboardResource is Resource.Success && clientAccountType != null) {
        // Missing dashboard data falls back to a default Dashboard, so the summary reads below
        // never see null data.
        val dashboardData = dashboardResource.data ?: Dashboard()
        val accountBalance = source?.balanceUsd?.safelyConvertCurrencyStringToBigDecimal() ?: BigDecimal.ZERO
        val accountDetails = source?.details ?: listOf()
// accrued_interest_month_to_date
        val accruedInterest = source?.accrualMtdUsd?.safelyConvertCurrencyStringToBigDecimal() ?: BigDecimal.ZERO
// Active Balances
        val activeBalances = source?.details?.size ?: 0
// Returns the balanceUsd shown on the dashboard summary
        val totalAccountValue = dashboardData.summary.balanceUsd.safelyConvertCurrencyStringToBigDecimal()
// total_interest_paid
        val totalInterestPaid = source?.interestUsd?.safelyConvertCurrencyStringToBigDecimal() ?: BigDecimal.ZERO
        // This is an exact string match, so "0.00" gives true but "0" or "0.000" gives false.
        val noBalance = dashboardData.summary.balanceUsd == "0.00"

        Resource.Success(
            BiaInfo(
                accountBalance = accountBalance,
                accountDetails = accountDetails,
                accruedInterest = accruedInterest,
                activeBalances = activeBalances,
                totalAccountValue = totalAccountValue,
                totalInterestPaid = totalInterestPaid,
                noBalance = noBalance,
                interestAccountEnabled = customerResource.data?.availableProducts?.interestAccount != null,
                tradeEnabled = customerResource.data?.availableProducts?.trading != null,
            )
        )
    } else if (customerResource is Resource.NetworkConnectionError || dashboardResource is Resource.NetworkConnectionError) {
        // A network error on either resource wins over any other non-success state.
        Resource.NetworkConnectionError()
    } else {
        // Covers loading, other errors and a null account type.
        Resource.New()
    }
    return resource

}
