/*
 * Declares the suspending data calls behind the activity screens. One returns a page of activities
 * filtered by currency codes and transaction types; the other acts on a single request of an
 * interest account and returns that request's activity.
 */
package repository

import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import com.elverex.rogue.transactions.domain.model.RecentActivities

/**
 * The customer's activities: one page of the recent ones, and cancelling a pending withdrawal
 * request of an interest account.
 */
interface TransactionRepository {
    suspend fun getTransactions(
        customerId: String,
        currencyCodes: List<CurrencyEnum>,
        page: Int?,
        pageSize: Int?,
        txnTypes: List<String>
    ): RecentActivities

    suspend fun getInterestAccountRequest(
        customerId: String,
        interestAccountId: String,
        requestId: String,
        currency: String
    ): ActivityInfo
}
