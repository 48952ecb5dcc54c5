/*
 * Loads transaction activities through TransactionListUseCase and keeps them in activitiesData as
 * a Resource, with isLoading derived from it. fetchActivities either replaces the held list or
 * appends the new page to it, and it records the total page count that the fragment uses to stop
 * paging. loadLatest is a replacing fetch of five items with no page number.
 */
package com.elverex.rogue.transactions.presentation.list

import android.app.Application
import activity.format.ActivityItemMapper
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.async.Resource2
import androidx.lifecycle.viewModelScope
import app.text.StringProvider
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import transactions.query.TransactionListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransactionsViewModel @Inject constructor(
    private val loadActivitiesUseCase: TransactionListUseCase,
    private val customerId: String,
    private val resourceProvider: StringProvider,
    application: Application
) : ElveRexAndroidViewModel(application) {

    val resourceAdapter by lazy { ActivityItemMapper(resourceProvider) }

    var totalPages = 1

    val activitiesData = MutableLiveData<Resource<List<ActivityInfo>>>()

    /**
     * isLoading has no value until activitiesData is first posted, because map only emits when its
     * source changes.
     */
    @JvmField val isLoading = activitiesData.map(LoadingStateMapper()::apply)

    fun loadLatest() {
        fetchActivities(
            currencyCodes = listOf(),
            page = null,
            pageSize = 5,
            txnTypes = listOf(),
            overrideExisting = true
        )
    }

    /**
     * Returns null when no list is held or no item has this id, and it searches only the pages
     * already loaded.
     */
    fun getActivityById(id: String): ActivityInfo? {
        return activitiesData.value?.data?.find { it.id == id }
    }

    fun fetchActivities(
        currencyCodes: List<CurrencyEnum>,
        page: Int?,
        pageSize: Int?,
        txnTypes: List<String>,
        overrideExisting: Boolean
    ) {

        val params = TransactionListUseCase.Params(
            customerId,
            currencyCodes,
            page,
            pageSize,
            txnTypes
        )

        loadActivitiesUseCase.execute(
            params,
            viewModelScope
        ) { activities ->

            when (activities) {
                is Resource2.Success -> {

                    // Every successful response overwrites this, including loadLatest's five-item
                    // request, so the fragment's page limit follows the latest response. A failure
                    // leaves it unchanged.
                    totalPages = activities.data.pagination.totalPages

                    val newActivities = if (overrideExisting) {
                        activities.data.activities
                    } else {
                        // Appending reads the current value, so with 50 items held and a 50-item
                        // page 2, 100 items are posted. With no held list, only the new page is
                        // posted.
                        val existingActivities =
                            activitiesData.value?.data

                        existingActivities.orEmpty() + activities.data.activities
                    }

                    activitiesData.postValue(
                        Resource.Success(newActivities)
                    )
                }
                is Resource2.Failure -> {
                    // A failure replaces the held list with an Error that carries a fixed message,
                    // so the use case's failure details are not passed on.
                    activitiesData.postValue(
                        Resource.Error("Something went wrong retrieving activities.")
                    )
                }
            }
        }
    }

    /**
     * Success and Error map to false. Every other Resource maps to true.
     */
    class LoadingStateMapper : Function<Resource<List<ActivityInfo>>, Boolean> {
        override fun apply(resource: Resource<List<ActivityInfo>>) =
            resource !is Resource.Success && resource !is Resource.Error
    }
}
