/*
 * Holds the state of a crypto detail screen: the chosen currency, the interest account list, a
 * wallet assignment result, a message holder and the client account type. selectCurrency stores
 * the currency and then feeds the repository's interest account load into interestAccounts through
 * CryptoDetailsObserver. currentAccount is derived from interestAccounts by CurrentAccountMapper,
 * so it follows every change to that list. assignWallet routes the repository's assignment
 * response into assignWalletResult through ResourceDispatcher. The account type is requested once,
 * at construction.
 */
package com.elverex.rogue.deposit.viewmodel

import wallet.usecase.GetAccountTypeUseCase
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callback.ResourceDispatcher
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import usecase.AddInterestAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mappers.CurrentAccountMapper
import deposit.viewmodel.observers.CryptoDetailsObserver

@HiltViewModel
class CryptoDetailsViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    val addInterestAccountUseCase: AddInterestAccountUseCase,
    application: Application,
    getAccountTypeUseCase: GetAccountTypeUseCase,
) : ElveRexAndroidViewModel(application) {

    @JvmField
    var selectedCurrency: CurrencyEnum? = null
    @JvmField
    val interestAccounts = MediatorLiveData<Resource<List<InterestAccount>>>()
    @JvmField
    val assignWalletResult = MediatorLiveData<Resource<InterestAccount>>()
    @JvmField
    val messageData = MediatorLiveData<Resource<String>>()
    /**
     * Built with LiveData.map, so it emits only while observed and only after interestAccounts
     * holds a value.
     */
    val currentAccount = interestAccounts.map(CurrentAccountMapper(this))
    @JvmField
    val interestAccountResult = MediatorLiveData<Resource<InterestAccount>>()
    val accountTypeLiveData = MutableLiveData<ClientAccountType>()
    val repository: MystiqueRepository get() = mystiqueRepository

    init {
        getAccountTypeUseCase.launch {
            // Only a success is posted, so on failure accountTypeLiveData stays without a value.
            // postValue works from any thread, while setValue needs the main thread.
            it.onSuccess { accountTypeLiveData.postValue(it) }
        }
    }

    fun assignWallet(interestAccountId: String) {
        viewModelScope.launch {
            // viewModelScope dispatches to the main thread on Android, which addSource requires.
            assignWalletResult.addSource(
                mystiqueRepository.postAssignWallet(interestAccountId),
                ResourceDispatcher(this@CryptoDetailsViewModel)
            )
        }
    }

    fun selectCurrency(currency: CurrencyEnum) {
        selectedCurrency = currency
        interestAccounts.addSource(
            mystiqueRepository.loadInterestAccounts(),
            CryptoDetailsObserver(this, 0)
        )
    }
}
