package com.elverex.rogue.withdraw.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.model.WithdrawMethod
import payment.availability.PaymentAvailabilityRepository
import app.withdraw.data.WithdrawAddressRepository

class SelectWithdrawMethodViewModel(var mystiqueRepository: MystiqueRepository,
                                    var withdrawRepository: WithdrawAddressRepository,
                                    var dataManagerImpl: PaymentAvailabilityRepository,
                                    application: Application
) : ElveRexAndroidViewModel(application) {
    /**
     * Must be set before it is read. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var withdrawCurrency: com.elverex.rogue.common.model.CurrencyEnum
    /**
     * Neither mediator gets a source here. Both stay empty until a caller attaches one.
     */
    val paymentSettings = MediatorLiveData<Resource<RetrievePaymentSettingsResponse>>()
    val cryptoAddresses = MediatorLiveData<Resource<List<WithdrawCryptoAddress>>>()
    val withdrawMethods: LiveData<List<WithdrawMethod>>

    init {
        // The map reruns toWithdrawMethods on every availability emission, and it runs only while
        // withdrawMethods has an active observer. The val has no initializer, so it must be
        // assigned here.
        withdrawMethods = dataManagerImpl.getAvailability().map(::toWithdrawMethods)
    }

    companion object {
        const val ZERO = 0
    }
}
