package com.elverex.rogue.activation.presentation.enableBiometric

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activation.domain.SaveEnableBiometricShownUseCase
import app.async.ParamUseCase
import androidx.core.content.edit

class EnableBiometricViewModel(
    private val userEncryptedSharedPreferences: SharedPreferences,
    private val saveEnableBiometricShownUseCase: SaveEnableBiometricShownUseCase
) : ViewModel() {

    /**
     * Called from both Skip and sheet cancel; the use case gets viewModelScope and no parameters.
     */
    fun markBiometricShown() {
        saveEnableBiometricShownUseCase.execute(ParamUseCase.None(), viewModelScope)
    }

    /**
     * Enable: biometric log-in is switched on (the flag the session's credentials manager and the
     * security settings read), which also keeps the prompt from coming back.
     */
    fun enableBiometric() {
        userEncryptedSharedPreferences.edit { putBoolean("BIOMETRIC_ENABLED", true) }
    }
}
