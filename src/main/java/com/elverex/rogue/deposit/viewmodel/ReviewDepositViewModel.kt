package com.elverex.rogue.deposit.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import evlemex.CollectionsUtil
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.deposit.model.DepositResponse
import app.session.Session
import livedata.combineAll

class ReviewDepositViewModel(
    mystiqueRepository: MystiqueRepository,
    var depositRepository: Session,
    application: Application
) : ElveRexAndroidViewModel(application) {

    var validationFlag = MutableLiveData<Boolean>()
    var submitFlag = MutableLiveData<Boolean>()
    /**
     * Built from the flag instances that exist at construction. Reassigning either var later does
     * not rewire canSubmit.
     */
    val canSubmit = CollectionsUtil.listOf(validationFlag, submitFlag).combineAll()
    val depositResult = MediatorLiveData<Resource<DepositResponse>>()
}
