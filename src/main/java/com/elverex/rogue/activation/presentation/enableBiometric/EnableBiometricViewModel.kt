package com.elverex.rogue.activation.presentation.enableBiometric

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activation.domain.SaveEnableBiometricShownUseCase
import app.async.ParamUseCase

class EnableBiometricViewModel(
    private val userEncryptedSharedPreferences: SharedPreferences,
    private val saveEnableBiometricShownUseCase: SaveEnableBiometricShownUseCase
) : ViewModel() {

    /**
     * Called from both Skip and sheet cancel; the use case gets viewModelScope and no parameters.
     */
    fun markBiometricShown() {
        saveEnableBiometricShownUseCase.execute(ParamUseCase.Param(), viewModelScope)
    }
}
