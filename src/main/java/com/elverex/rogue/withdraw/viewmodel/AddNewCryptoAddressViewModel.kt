package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import app.ui.util.SingleEvent
import app.withdraw2.ValidationState
import com.elverex.rogue.common.api.mystique.model.VerifyCryptoAddressRequest
import stringutil.ResultObserver

@HiltViewModel
class AddNewCryptoAddressViewModel @Inject constructor(
    private val mystiqueRepository: MystiqueRepository,
    application: Application
) :
    ElveRexAndroidViewModel(application) {
    /**
     * cryptoAddress and currency are lateinit and must be set before use. Reading either earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cryptoAddress: String

    lateinit var currency: CurrencyEnum

    val addressResult = MediatorLiveData<SingleEvent<Resource<ValidationState>>>()

    var mutableValid = MutableLiveData<Boolean>()

    /** The checked address (stringutil.ResultObserver's name for it). */
    var validatedAddress: String
        get() = cryptoAddress
        set(value) { cryptoAddress = value }

    /** Whether the field holds text (the screen enables its button by it). */
    val isValid get() = mutableValid

    /** The currency of the address (the screen calls it withdrawCurrency). */
    var withdrawCurrency: CurrencyEnum
        get() = currency
        set(value) { currency = value }

    /**
     * Asks the server whether [address] is a valid address of the currency; ResultObserver (kind 9)
     * makes it cryptoAddress on VALID and posts every result to addressResult.
     */
    fun verifyAddress(address: String) {
        addressResult.addSource(
            mystiqueRepository.verifyCryptoAddress(VerifyCryptoAddressRequest(address, currency.code.lowercase())),
            ResultObserver(this, address)
        )
    }

    companion object {
        private const val defaultValue: Int = 0
    }
}
