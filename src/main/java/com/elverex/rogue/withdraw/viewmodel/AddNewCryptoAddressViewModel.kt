package com.elverex.rogue.withdraw.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import app.ui.util.SingleEvent
import app.withdraw2.ValidationState

class AddNewCryptoAddressViewModel(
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

    companion object {
        private const val defaultValue: Int = 0
    }
}
