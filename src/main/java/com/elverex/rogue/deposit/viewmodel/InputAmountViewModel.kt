/*
 * Gives an amount entry screen the repository and one amountResult holder. Nothing in this class
 * writes amountResult, so its value comes only from callers or from sources they add to it.
 */
package com.elverex.rogue.deposit.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import app.session.InputAmountUiData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InputAmountViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    application: Application
) : ElveRexAndroidViewModel(application) {

    val amountResult = MediatorLiveData<Resource<InputAmountUiData>>()

    val repository: MystiqueRepository get() = mystiqueRepository
}
