/*
 * Builds the dashboard wallet button configuration from the paired dashboard and account type plus
 * the customer resource. Any missing input keeps the result Loading. When both resources succeed,
 * it filters the dashboard button layout by trading access and transferable balance, then picks a
 * column count, a transfer-warning flag and a preselected transfer direction. Otherwise auth,
 * generic error and network states are mapped to Auth or Error, and the rest stays Loading.
 */
package com.elverex.rogue.common.data.viewbinding

import app.wallet.buttons.WalletButtonItem
import app.wallet.buttons.WalletButtonLayout
import app.wallet.buttons.WalletButtonType
import app.wallet.buttons.WalletButtonsConfigurationItem
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.isResponseResourceError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import com.elverex.rogue.wallet.domain.model.TransferType
import java.math.BigDecimal
import app.support3.emptyString

internal object WalletButtonsConfigurationCombiner :
    (
        /* ClientTypeWithDashboardPair */
        Pair<Resource<Dashboard>?, ClientAccountType?>?,
        Resource<Customer>?,
    ) -> Resource<WalletButtonsConfigurationItem> {
    override fun invoke(
        clientTypeWithDashboardPair: Pair<Resource<Dashboard>?, ClientAccountType?>?,
        customerResource: Resource<Customer>?
    ): Resource<WalletButtonsConfigurationItem> {
        // Each of these four null checks returns Loading early, so the result stays Loading until
        // the pair, its dashboard, its account type and the customer have all emitted.
        val clientTypeWithDashboard =
            clientTypeWithDashboardPair
                ?: return Resource.Loading()

        val dashboardResource: Resource<Dashboard> =
            clientTypeWithDashboard.first ?: return Resource.Loading()

        val clientAccountType: ClientAccountType =
            clientTypeWithDashboard.second ?: return Resource.Loading()

        val customerResourceNonNull =
            customerResource ?: return Resource.Loading()

        // A configuration is built only when both the dashboard and the customer resource are
        // Success.
        val condition1 =
            dashboardResource is Resource.Success &&
                customerResourceNonNull is Resource.Success

        return when {
            condition1 -> {
                // A Success with null data gives an Error with an empty message, not Loading.
                val customer = customerResourceNonNull.data ?: run {
                    String.emptyString()
                    return Resource.Error("")
                }
                val dashboard = dashboardResource.data ?: run {
                    String.emptyString()
                    return Resource.Error("")
                }
                val availableProducts =
                    customer.availableProducts

                val hasTrading =
                    availableProducts.trading != null

                val biaVPlusBalanceUsd =
                    dashboard.accounts?.interest?.balanceUsd?.toBigDecimal()
                        ?: BigDecimal.ZERO

                val biaVTwoBalanceUsd =
                    dashboard.accounts?.biaV2?.balanceUsd?.toBigDecimal()
                        ?: BigDecimal.ZERO

                // The summary's total USD balance is parsed from its string; INTERNATIONAL and
                // USA_EXISTING clients compare this total against zero.
                val balanceUsd =
                    BigDecimal(dashboardResource.data?.summary?.balanceUsd)

                val isBia2DepositAllowed =
                    customer.isBiaV2DepositAllowed

                // Whether a transfer between accounts makes sense for this client
                val anyAccountAvailable = when (clientAccountType) {
                    // For INTERNATIONAL clients, any positive total enables transfer; for example,
                    // a total of "12.50" gives true and "0.00" gives false.
                    ClientAccountType.INTERNATIONAL -> {
                        balanceUsd > BigDecimal.ZERO
                    }
                    // Because && binds tighter than ||, transfer is enabled when the total is
                    // positive and BIA v2 deposits are allowed, or when the BIA v2 balance is
                    // positive and deposits are not allowed. For example, a total of 100 with
                    // deposits disallowed and a BIA v2 balance of 0 gives false.
                    ClientAccountType.USA_EXISTING -> {
                        balanceUsd > BigDecimal.ZERO && isBia2DepositAllowed ||
                            biaVTwoBalanceUsd > BigDecimal.ZERO && !isBia2DepositAllowed
                    }
                    else -> false
                }

                // Starts from the DASHBOARD layout's buttons, in order. Each surviving button type
                // is wrapped in a WalletButtonItem with fixed true and 0 arguments.
                val walletButtonsItems = WalletButtonLayout.DASHBOARD.buttons
                    .filterNot { walletButtonItem ->
                        // Buy/sell needs a trading product
                        walletButtonItem == WalletButtonType.BUYSELL &&
                            !hasTrading
                    }
                    .filterNot { walletButtonItem ->
                        // Transfer needs an account to transfer between
                        walletButtonItem == WalletButtonType.TRANSFER &&
                            !anyAccountAvailable
                    }
                    .map { WalletButtonItem(it, true, 0) }

                // The second argument is the button count when at most three remain, and 2
                // otherwise; for example, 3 buttons give 3 and 4 give 2. The warning flag is set
                // only for USA_EXISTING clients whose BIA v2 deposits are not allowed.
                WalletButtonsConfigurationItem(
                    walletButtonsItems,
                    if (walletButtonsItems.size <= 3) walletButtonsItems.size else 2,
                    /* showTransferWarning */
                        !isBia2DepositAllowed &&
                            clientAccountType == ClientAccountType.USA_EXISTING,
                    when {
                        // WALLET_TO_BIA is checked first, so when both balances are zero and
                        // transfer is enabled it wins. BIA_TO_WALLET is chosen only when BIA v2
                        // holds funds and the interest balance is zero or less; otherwise nothing
                        // is preselected.
                        anyAccountAvailable &&
                            (biaVTwoBalanceUsd <= BigDecimal.ZERO) -> {
                            TransferType.WALLET_TO_BIA
                        }
                        anyAccountAvailable &&
                            (biaVPlusBalanceUsd <= BigDecimal.ZERO) -> {
                            TransferType.BIA_TO_WALLET
                        }
                        else -> null
                    }
                ).let {
                    Resource.Success(it)
                }
            }

            // Auth is checked before the error cases, and its message always comes from the
            // customer resource, whichever input triggered it.
            isResponseResourceAuthError(
                customerResourceNonNull,
                dashboardResource
            ) -> Resource.Auth(customerResourceNonNull.message)

            // Generic and network errors collapse into one Error with a fixed message; any other
            // mix, such as one side still loading, gives Loading.
            isResponseResourceError(
                customerResourceNonNull,
                dashboardResource
            ) ||
                isResponseNetworkConnectionError(
                    customerResourceNonNull,
                    dashboardResource
                ) -> Resource.Error("Something went wrong retrieving activities.")

            else -> Resource.Loading()
        }
    }
}
