/*
 * Builds the list of withdrawal methods for the method picker from payment availability. It also
 * keeps mediators for payment settings and crypto addresses, which this class does not feed.
 * withdrawMethods is derived by mapping the repository's availability LiveData through
 * toWithdrawMethods, so it changes whenever availability changes.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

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
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.mobile.R
import payment.availability.PaymentAvailabilityRepository
import app.withdraw.data.WithdrawAddressRepository

@HiltViewModel
class SelectWithdrawMethodViewModel @Inject constructor(var mystiqueRepository: MystiqueRepository,
                                    var withdrawRepository: WithdrawAddressRepository,
                                    var dataManagerImpl: PaymentAvailabilityRepository,
                                    application: Application
) : ElveRexAndroidViewModel(application) {
    lateinit var withdrawCurrency: com.elverex.rogue.common.model.CurrencyEnum
    val paymentSettings = MediatorLiveData<Resource<RetrievePaymentSettingsResponse>>()
    @JvmField val cryptoAddresses = MediatorLiveData<Resource<List<WithdrawCryptoAddress>>>()
    val withdrawMethods: LiveData<Resource<List<WithdrawMethod>>>

    init {
        // map observes the source only while withdrawMethods has an active observer, and it runs
        // toWithdrawMethods on the main thread for each value. Crypto is always included. Each
        // other entry survives only when its flag is exactly true, so a null availability or a
        // null flag drops it. For example, achWithdrawalEnabled true with both wire flags false
        // gives two methods, crypto then ACH, in that fixed order. A null availability gives
        // crypto alone.
        withdrawMethods = dataManagerImpl.getAvailability().map(::toWithdrawMethods)
    }

    companion object {
        const val ZERO = 0
    }
}

/**
 * The withdrawal methods the customer may use: crypto always, and ACH and domestic and
 * international wires where payment availability enables them.
 */
private fun toWithdrawMethods(availability: PaymentAvailability?): Resource<List<WithdrawMethod>> =
    Resource.Success(
        listOfNotNull(
            WithdrawMethod(R.string.crypto_address_title, R.string.withdraw_crypto_description),
            WithdrawMethod(R.string.ach_title, R.string.withdraw_ach_description).takeIf { availability?.achWithdrawalEnabled == true },
            WithdrawMethod(R.string.domestic_wire_title, R.string.withdraw_domestic_wire_description).takeIf { availability?.domesticWiresEnabled == true },
            WithdrawMethod(R.string.international_wire_title, R.string.withdraw_international_wire_description)
                .takeIf { availability?.internationalWiresEnabled == true }
        )
    )

