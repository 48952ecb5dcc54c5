/*
 * Publishes whether the credit card account counts as active: at construction it reads the
 * repository's application status once and marks it active only for PRODUCT_ACCEPTED or
 * ACCOUNT_CREATED.
 */
package com.elverex.rogue.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum
import app.creditcard.api.CreditCardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpViewModel @Inject constructor(deadpoolRepository: CreditCardRepository) : ViewModel() {
    val loading = MutableLiveData(true)
    var repository = deadpoolRepository
    val accountActive = MutableLiveData(false)

    init {
        if (repository.applicationStatus == ApplicationStatusEnum.PRODUCT_ACCEPTED || repository.applicationStatus == ApplicationStatusEnum.ACCOUNT_CREATED) {
            // postValue delivers on the main thread later, so an observer attaching immediately
            // may first see the initial false.
            accountActive.postValue(true)
        } else {
            accountActive.postValue(false)
        }
    }

}
