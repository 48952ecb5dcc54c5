/*
 * Holds the state for choosing a destination crypto wallet: the withdrawal currency and a mediator
 * of saved withdrawal addresses. This class never feeds that mediator, so any source must be added
 * by its callers.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import app.withdraw.data.WithdrawAddressRepository

@HiltViewModel
class SelectDestinationWalletViewModel @Inject constructor(var withdrawRepository: WithdrawAddressRepository,
                                       application: Application): ElveRexAndroidViewModel(application) {
    /**
     * Reading this before a caller assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var withdrawCurrency: com.elverex.rogue.common.model.CurrencyEnum
    @JvmField val withdrawCryptoAddresses = MediatorLiveData<Resource<List<WithdrawCryptoAddress>>>()

    companion object {
        const val ZERO = 0
    }
}
