/*
 * Splash screen logic for two jobs: the app-update check and the authenticator state. The update
 * check attaches the repository's LiveData to a mediator, and `onAppUpdateVersionChanged` turns
 * each resource into `appUpdateInfo`. `checkValidSession` posts Loading, then prepares the
 * biometric prompt and checks stored credentials off the caller's thread. `checkValidCredentials`
 * awaits credentials. It either saves the access token and posts success, or logs out and posts an
 * error.
 */
package com.elverex.rogue.common.data.viewbinding

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.callback.ResourceDispatcher
import app.auth.AuthSession as AuthenticatorRepository
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.AppUpdateVersionResponse
import com.elverex.rogue.entry.data.AuthenticatorStateError
import com.elverex.rogue.entry.data.AuthenticatorStateLoading
import com.elverex.rogue.entry.data.AuthenticatorStateSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var authenticatorRepository: AuthenticatorRepository,
    var userEncryptedSharedPreferences: SharedPreferences,
    application: Application
) : ElveRexAndroidViewModel(application) {

    private val _appUpdateInfo = MediatorLiveData<Resource<AppUpdateVersionResponse>>()
    val appUpdateInfo: LiveData<Resource<AppUpdateVersionResponse>>
        get() = _appUpdateInfo

    /**
     * Success and NetworkConnectionError pass through unchanged. Error gets a fixed message, and
     * Auth loses its message. Any other subtype is only logged and leaves the value as it was.
     */
    internal fun onAppUpdateVersionChanged(resource: Resource<AppUpdateVersionResponse>) {
        if (resource is Resource.Success) {
            _appUpdateInfo.value = resource
        } else if (resource is Resource.Error) {
            _appUpdateInfo.value = Resource.Error("Something went wrong at getAppUpdateVersion().")
        } else if (resource is Resource.Auth) {
            _appUpdateInfo.value = Resource.Auth()
        } else if (resource is Resource.NetworkConnectionError) {
            _appUpdateInfo.value = resource
        } else {
            logger.warn { "Unhandled appUpdateResource class: ${resource.javaClass.simpleName}" }
        }
    }

    fun checkAppUpdateVersion() {
        // The source is observed only while `appUpdateInfo` has active observers.
        _appUpdateInfo.addSource(mystiqueRepository.forceAppUpdateVersion, ResourceDispatcher(this))
    }

    fun checkLockScreenAuthenticationResult(requestCode: Int, resultCode: Int): Boolean {
        // Forwards the activity result codes unchanged and returns the repository's verdict.
        return authenticatorRepository.handleBiometricResult(requestCode, resultCode)
    }

    suspend fun checkValidCredentials(activity: Activity) {
        val credentials = authenticatorRepository.awaitCredentials(activity)
        val usernamePwdCredentials = credentials
        if (usernamePwdCredentials != null) {
            val editor = userEncryptedSharedPreferences.edit()
            editor.putString("jwt", usernamePwdCredentials.accessToken)
            // `commit` writes synchronously, so the token is stored before observers see the
            // success state.
            editor.commit()
            _authenticatorState.postValue(AuthenticatorStateSuccess.ValidCredentials(usernamePwdCredentials))
        } else {
            // With no credentials, logout finishes before the error state is posted.
            authenticatorRepository.awaitLogout(activity)
            _authenticatorState.postValue(AuthenticatorStateError())
        }
    }

    suspend fun checkValidSession(activity: Activity): Boolean {
        // `postValue` works from any thread. Loading is posted before the background work starts.
        _authenticatorState.postValue(AuthenticatorStateLoading)
        return withContext(Dispatchers.Default) {
            val repository = authenticatorRepository
            repository.prepareBiometricPrompt(activity, repository.credentialsManager)
            val isSessionValid = repository.credentialsManager.hasValidCredentials(0L)
            repository.isSessionValid = isSessionValid
            // On an invalid session no state is posted here. Only the returned false tells the
            // caller.
            if (isSessionValid) {
                _authenticatorState.postValue(AuthenticatorStateSuccess.ValidSession(true))
            }
            return@withContext isSessionValid
        }
    }
}
