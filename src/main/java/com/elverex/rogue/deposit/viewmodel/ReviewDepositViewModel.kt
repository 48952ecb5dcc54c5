/*
 * Tracks two boolean flags for a deposit review screen, combines them into canSubmit, and sends
 * deposit requests whose outcome lands in depositResult. checked is the same LiveData object as
 * submitFlag, so a write through either name reaches canSubmit.
 */
package com.elverex.rogue.deposit.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.deposit.model.DepositResponse
import app.session.Session
import livedata.combineAll
import app.session.DepositResource
import com.elverex.rogue.deposit.model.DepositRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewDepositViewModel @Inject constructor(
    mystiqueRepository: MystiqueRepository,
    var depositRepository: Session,
    application: Application
) : ElveRexAndroidViewModel(application) {

    var validationFlag = MutableLiveData<Boolean>()
    var submitFlag = MutableLiveData<Boolean>()
    /**
     * Built from the flag instances held at construction. Assigning a new LiveData to either var
     * afterwards does not rewire canSubmit.
     */
    val canSubmit = listOf(validationFlag, submitFlag).combineAll()
    val depositResult = MediatorLiveData<Resource<DepositResponse>>()

    /** The opt-in box's flag under the name app.listeners.CheckedChangeListener sets. */
    @JvmField
    val checked = submitFlag

    /** Sends the deposit request; depositResult gets its outcome. */
    fun createDeposit(request: DepositRequest) {
        val source = DepositResource(depositRepository, request).asLiveData()
        // Sources added here are never removed, so a later emission from any of them still
        // overwrites depositResult.
        depositResult.addSource(source) { depositResult.value = it }
    }
}
