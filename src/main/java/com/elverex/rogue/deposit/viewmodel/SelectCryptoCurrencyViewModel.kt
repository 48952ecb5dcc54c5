/*
 * Produces the map of crypto currencies to APY info shown by a currency picker, from three inputs:
 * the customer profile and APY info loaded from the repository, and the client account type from
 * the use case. combinedResult observes all three through SelectCryptoObserver. updateApyResult
 * rebuilds that MediatorLiveData from the current input values and does nothing until every input
 * has a value. The currencies listed come from the customer's enabled interest account currencies.
 * APY values are kept only for NON_MIGRATED_BIA accounts, and every other type maps each currency
 * to null.
 */
package com.elverex.rogue.deposit.viewmodel

import wallet.usecase.GetAccountTypeUseCase
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import app.async.BaseViewModel
import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.support3.empty
import deposit.viewmodel.observers.SelectCryptoObserver

@HiltViewModel
class SelectCryptoCurrencyViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    userEncryptedSharedPreferences: SharedPreferences,
    getAccountTypeUseCase: GetAccountTypeUseCase
) : BaseViewModel() {
    companion object {
        // Publishes a result only once the customer, APY and account type sources all have a value.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateApyResult(viewModel: SelectCryptoCurrencyViewModel, result: LiveData<*>) =
            updateApyResult(viewModel, result as MediatorLiveData<Resource<Map<CurrencyEnum, ApyInfo?>>>)

        fun updateApyResult(viewModel: SelectCryptoCurrencyViewModel, result: MediatorLiveData<Resource<Map<CurrencyEnum, ApyInfo?>>>) {
            val customerProfileResult = viewModel.customerProfile.value
            val apyInfoResult = viewModel.apyInfoResult.value
            val accountTypeResult = viewModel.accountTypeResult.value
            // result keeps its previous value, or stays empty, while any input lacks one.
            if (customerProfileResult == null || apyInfoResult == null || accountTypeResult == null) return

            when {
                // Checked before the auth case, so when both helpers match, the result is
                // NetworkConnectionError.
                isResponseNetworkConnectionError(customerProfileResult, apyInfoResult, accountTypeResult) -> {
                    result.value = Resource.NetworkConnectionError()
                }
                isResponseResourceAuthError(customerProfileResult, apyInfoResult) -> {
                    // The account type is not passed to the auth check. The message always comes
                    // from customerProfileResult, whichever input the check looked at.
                    result.value =
                        Resource.Auth(customerProfileResult.message)
                }
                // If no case matches, for example while an input is loading, result is left
                // unchanged.
                customerProfileResult.status == Resource.Status.SUCCESS
                        && apyInfoResult.status == Resource.Status.SUCCESS
                        && accountTypeResult.status == Resource.Status.SUCCESS -> {
                    val customer = customerProfileResult.data
                    val cryptoCurrencyEnabled = customer?.availableProducts?.interestAccount?.cryptoCurrencies
                    when (accountTypeResult.data) {
                        ClientAccountType.NON_MIGRATED_BIA -> {
                            val filteredApyInfo =
                                apyInfoResult.data?.toSortedMap(CurrencyEnum.CurrencyComparator)?.filter {
                                    cryptoCurrencyEnabled?.contains(it.key) == true
                                }
                            result.value =
                                Resource.Success(filteredApyInfo ?: mapOf())
                        }
                        else -> {
                            result.value =
                                Resource.Success((cryptoCurrencyEnabled?.filterNotNull()?.map { it to null } ?: listOf()).toMap())
                        }
                    }

                }
            }
        }
    }

    /**
     * Both repository calls run during construction, before anything observes them.
     */
    val customerProfile = mystiqueRepository.loadCustomerProfile()
    val apyInfoResult = mystiqueRepository.loadApyInfo()
    /**
     * Starts without a value, so updateApyResult waits until the use case posts.
     */
    val accountTypeResult = MutableLiveData<Resource<ClientAccountType>>()
    val combinedResult = MediatorLiveData<Resource<Map<CurrencyEnum, ApyInfo?>>>().apply {
        // Each observer gets this MediatorLiveData and an index: 0 for APY info, 1 for the
        // customer profile and 2 for the account type.
        addSource(apyInfoResult, SelectCryptoObserver(this@SelectCryptoCurrencyViewModel, this, 0))
        addSource(customerProfile, SelectCryptoObserver(this@SelectCryptoCurrencyViewModel, this, 1))
        addSource(accountTypeResult, SelectCryptoObserver(this@SelectCryptoCurrencyViewModel, this, 2))
    }

    init {
        getAccountTypeUseCase.launch {
            it.onSuccess {
                accountTypeResult.postValue(Resource.Success(it))
            }.onFailure {
                // A failure still posts a value, an Error with the throwable's text, so the null
                // check in updateApyResult passes.
                accountTypeResult.postValue(Resource.Error(it.toString() ?: String.empty()))
            }
        }
    }
}
