/*
 * Implements TransactionRepository over ActivityApi. Each call builds the API arguments, awaits
 * the suspend call, and turns the returned activities into ActivityInfo through
 * ActivityInfoMapper. The page data is passed through unchanged.
 */
package com.elverex.rogue.transactions.data.repository

import activity.network.ActivityApi
import app.transactions.ActivityInfoMapper
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import com.elverex.rogue.transactions.domain.model.RecentActivities
import repository.TransactionRepository
import java.util.Locale
import javax.inject.Inject

/**
 * Reads the activities through [ActivityApi] and maps them with [ActivityInfoMapper]. Empty
 * filter lists are left out of the query.
 */
class TransactionRepositoryImpl @Inject constructor(
    private val api: ActivityApi,
    private val mapper: ActivityInfoMapper
) : TransactionRepository {

    override suspend fun getTransactions(
        customerId: String,
        currencyCodes: List<CurrencyEnum>,
        page: Int?,
        pageSize: Int?,
        txnTypes: List<String>
    ): RecentActivities {
        // The customer id, page and page size go through unchanged; null page values are handed to
        // the API as null.
        val dto = api.getRecentActivities(
            customerId,
            currencyCodes.map { it.code.lowercase(Locale.ROOT) }.ifEmpty { null },
            page,
            pageSize,
            txnTypes.ifEmpty { null }
        )
        // Each entry is unwrapped through its activity field before mapping, and the list keeps
        // the API's order.
        return RecentActivities(dto.activities.map { mapper.toActivityInfo(it.activity) }, dto.page)
    }

    /**
     * Calls the API's cancelWithdrawalRequest for the given interest account and request, and maps
     * the single activity it returns.
     */
    override suspend fun getInterestAccountRequest(
        customerId: String,
        interestAccountId: String,
        requestId: String,
        currency: String
    ): ActivityInfo = mapper.toActivityInfo(
        api.cancelWithdrawalRequest(customerId, interestAccountId, requestId, currency)
    )
}
