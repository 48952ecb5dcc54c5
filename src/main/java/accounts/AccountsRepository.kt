/*
 * Reads a customer's product accounts by account id and account type: their balances for a list of
 * currencies, their details, and their interest data. Every call suspends, so it must be made from
 * a coroutine or another suspend function.
 */
package accounts

import app.ui2.InterestAccountData
import com.elverex.rogue.common.data.AccountDetails
import com.elverex.rogue.common.model.BalanceInfo
import com.elverex.rogue.wallet.domain.model.BalancesParam
import com.elverex.rogue.wallet.domain.model.ProductAccount

/**
 * Balances and details of a customer's product accounts (wallet, interest, BIA).
 */
interface AccountsRepository {
    suspend fun getAccountsBalances(
        accountId: String,
        accountType: ProductAccount,
        balancesParam: BalancesParam,
        currencies: List<String>
    ): List<BalanceInfo>

    suspend fun getAccountsDetails(accountId: String, accountType: ProductAccount): List<AccountDetails>

    suspend fun getInterestAccountData(accountId: String, accountType: ProductAccount): InterestAccountData
}
