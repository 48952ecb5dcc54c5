/*
 * Turns remote account data into balance lists, per-currency account details and an interest
 * summary for one account id and product type. Each product type is sent to its own remote
 * endpoints: BIA uses the BIA calls, and the other types share the interest calls, except that
 * WALLET has its own interest-account list. The details and summary paths first fetch the
 * dashboard and pick the block for the type, throwing when it is absent. No state is kept between
 * calls.
 */
package app.data.accounts

import app.bia.BiaApi
import app.chart.ChartDataMapper
import accounts.AccountsRepository
import app.support2.formatLocalCurrency
import app.support2.formatUsdCurrency
import app.text.StringProvider
import app.support3.emptyString
import app.ui.util.parseAmount
import app.ui2.InterestAccountData
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Interest
import com.elverex.rogue.common.data.AccountDetails
import com.elverex.rogue.common.model.BalanceInfo
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.trade.data.remote.model.InterestAccountDto
import com.elverex.rogue.wallet.domain.model.BalancesParam
import com.elverex.rogue.wallet.domain.model.ProductAccount
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class AccountsRepositoryImpl @Inject constructor(
    private val remoteDataSource: BiaApi,
    private val stringProvider: StringProvider,
    private val chartDataMapper: ChartDataMapper
) : AccountsRepository {
    override suspend fun getAccountsBalances(
        accountId: String,
        accountType: ProductAccount,
        balancesParam: BalancesParam,
        currencies: List<String>
    ): List<BalanceInfo> {
        // Only the requested balance kind is sent to the server, wrapped as a one-element list.
        val currencyParam = listOf(balancesParam.value)
        val response = when (accountType) {
            ProductAccount.BIA -> remoteDataSource.fetchBiaAccountBalances(
                accountId,
                currencyParam,
                currencies
            )
            ProductAccount.WALLET,
            ProductAccount.INTEREST,
            ProductAccount.CINDER_NIA -> remoteDataSource.fetchInterestAccountBalances(
                accountId,
                currencyParam,
                currencies
            )
        }
        // A currency key is upper-cased with an English locale and matched against the enum
        // constant names, so "btc" is looked up as BTC. A key with no match throws, is caught, and
        // becomes null, which filterNotNull drops. A null balances map yields an empty list.
        return response.balances?.map { entry ->
            val currency = try {
                CurrencyEnum.valueOf(entry.key.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                null
            } ?: return@map null
            // Picks the balance group in the entry that matches the requested kind, so the result
            // mirrors the request.
            val balances = when (balancesParam) {
                BalancesParam.TOTAL -> entry.value.totalBalance
                BalancesParam.AVAILABLE -> entry.value.availableBalance
                BalancesParam.WITHDRAWAL -> entry.value.withdrawalBalance
            }
            // cryptoBalance and nvhSafeBalance are both parsed from the same balance string.
            BalanceInfo(
                currency = currency,
                cryptoBalance = balances.balance.parseAmount(),
                usdValue = balances.converted.usdBalance,
                nvhSafeBalance = balances.balance.parseAmount(),
            )
        }?.filterNotNull() ?: emptyList()
    }

    override suspend fun getAccountsDetails(
        accountId: String,
        accountType: ProductAccount,
    ): List<AccountDetails> {
        // The dashboard block supplies the USD figures, and the interest accounts supply the
        // per-currency amounts.
        val (dashboardAccount, interestAccounts) = getDashboardAndAccountForAccountType(accountType, accountId)
        return interestAccounts.map { interestAccountDto ->
            val account = InterestAccount.from(interestAccountDto)
            // Every account needs a dashboard entry with the same currency. A single missing match
            // aborts the whole call with an exception rather than skipping that account.
            val dashboardInterest = dashboardAccount?.details?.firstOrNull { interest ->
                interest.currency == account.currency
            } ?: throw Exception("Missing data")
            AccountDetails(
                account.currency,
                account.interestAccruedMtd,
                stringProvider.formatString(R.string.approximate_value, formatUsdCurrency(dashboardInterest.accrualMtdUsd)),
                account.balance,
                stringProvider.formatString(R.string.approximate_value, formatUsdCurrency(dashboardInterest.balanceUsd)),
                account.interestEarnedTotal,
                stringProvider.formatString(R.string.approximate_value, formatUsdCurrency(dashboardInterest.interestUsd)),
                accountType != ProductAccount.WALLET && accountType != ProductAccount.CINDER_NIA,
                formatUsdCurrency(dashboardInterest.balanceUsd)
            )
        }
    }

    override suspend fun getInterestAccountData(
        accountId: String,
        accountType: ProductAccount
    ): InterestAccountData {
        // Throws when the dashboard has no block for this account type.
        val dashboardAccount = getDashboardAccountForAccountType(accountType, accountId)
        // The USD values arrive as strings and go through the BigDecimal constructor, which throws
        // NumberFormatException on text it cannot parse.
        val balanceUsd = BigDecimal(dashboardAccount.balanceUsd).formatLocalCurrency()
        val interestAccruedMtd = BigDecimal(dashboardAccount.accrualMtdUsd).formatLocalCurrency()
        val interestPaid = BigDecimal(dashboardAccount.interestUsd).formatLocalCurrency()
        val chartEntries = chartDataMapper.map(dashboardAccount)

        return InterestAccountData(
            balanceUsd,
            interestAccruedMtd,
            interestPaid,
            chartEntries,
            accountType
        )
    }

    private suspend fun getDashboardAccountForAccountType(
        accountType: ProductAccount,
        accountId: String
    ): Interest {
        // Each call fetches the dashboard again, since nothing is cached.
        val dashboardData = remoteDataSource.fetchDashboard(accountId)
        // A null accounts object or a null chosen block both fall through to the thrown exception.
        return when (accountType) {
            ProductAccount.BIA -> dashboardData.dashboard.accounts?.biaV2
            ProductAccount.WALLET,
            ProductAccount.INTEREST,
            ProductAccount.CINDER_NIA ->
                dashboardData.dashboard.accounts?.interest
        } ?: throw Exception(String.emptyString())
    }

    private suspend fun getDashboardAndAccountForAccountType(
        accountType: ProductAccount,
        accountId: String
    ): Pair<Interest?, List<InterestAccountDto>> =
        Pair(getDashboardAccountForAccountType(accountType, accountId),
            when (accountType) {
                ProductAccount.BIA -> {
                    remoteDataSource.fetchBiaInterestAccounts(accountId)
                }
                ProductAccount.WALLET -> {
                    // The wallet and interest endpoints return wrappers, and only each wrapper's
                    // interestAccount is kept.
                    remoteDataSource.fetchWalletInterestAccounts(accountId).map {
                        it.interestAccount
                    }
                }
                ProductAccount.INTEREST,
                ProductAccount.CINDER_NIA -> {
                    remoteDataSource.fetchInterestAccounts(accountId).map { it.interestAccount }
                }
            })
}
