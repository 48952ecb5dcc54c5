/*
 * Drives login and logout through an AuthSession and keeps the access token in SharedPreferences
 * under "jwt". authenticateSession runs the web login flow, and checkValidCredentials asks the
 * session for stored credentials. Both post either ValidCredentials or AuthenticatorStateError to
 * _authenticatorState. revokeSession logs out and clears the token, and checkValidCredentials also
 * calls it when no credentials come back.
 */
package com.elverex.rogue.entry.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.auth.AuthSession
import app.auth.AuthenticateSessionCallback
import com.auth0.android.result.Credentials as AuthTokens
import com.auth0.android.provider.WebAuthProvider
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.entry.data.AuthenticatorStateError
import com.elverex.rogue.entry.data.AuthenticatorStateSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class LoginViewModel @Inject constructor(
    var authenticatorRepository: AuthSession,
    mystiqueRepository: MystiqueRepository,
    userEncryptedSharedPreferences: SharedPreferences,
    application: Application,
) : ElveRexAndroidViewModel(application) {
    /**
     * Starts as the injected encrypted preferences. LoginActivity and LoginFragment each overwrite
     * it with their own injected instance.
     */
    var sharedPreferences = userEncryptedSharedPreferences

    private val loginState = MutableLiveData<Any>()

    suspend fun authenticateSession(activity: Activity) {
        // suspendCoroutine wraps the callback-based login. AuthenticateSessionCallback resumes it
        // with a Resource, or with null.
        suspendCoroutine<Resource<AuthTokens>?> { callback ->
            WebAuthProvider.login(authenticatorRepository.auth0)
                .withScheme("com.elverex.mobile")
                .withAudience("urn:api.example:prod")
                .withScope("openid profile email picture offline_access")
                .withParameters(
                    mapOf(
                        "sid" to authenticatorRepository.session.SID,
                    ),
                )
                .start(activity, AuthenticateSessionCallback(authenticatorRepository, callback))
        }?.let { authTokens ->
            if (authTokens is Resource.Success) {
                // A Success whose data is null posts no state at all.
                authTokens.data?.let {
                    val token = it.accessToken
                    // commit = true writes synchronously, so the token is saved before
                    // ValidCredentials is posted.
                    sharedPreferences.edit(commit = true) {
                        putString("jwt", token)
                    }
                    _authenticatorState.postValue(
                        AuthenticatorStateSuccess.ValidCredentials(it),
                    )
                }
            } else {
                // Any non-success Resource passes its message into the error state.
                _authenticatorState.postValue(AuthenticatorStateError(authTokens.message))
            }
        }
            ?: _authenticatorState.postValue(AuthenticatorStateError())
    }

    suspend fun revokeSession(context: Context) {
        authenticatorRepository.awaitLogout(context)

        sharedPreferences.edit(commit = true) {
            // Storing null for "jwt" means readers find no token after logout.
            putString("jwt", null)
        }
    }

    suspend fun checkValidCredentials(activity: Activity) {
        // Non-null credentials are saved and posted just as in authenticateSession.
        authenticatorRepository.awaitCredentials(activity)?.run {
            val token = this.accessToken
            sharedPreferences.edit(commit = true) {
                putString("jwt", token)
            }
            _authenticatorState.postValue(AuthenticatorStateSuccess.ValidCredentials(this))
        } ?: run {
            // Revokes first, so the stale token is already cleared when the error reaches the
            // fragment.
            revokeSession(activity)
            _authenticatorState.postValue(AuthenticatorStateError())
        }
    }
}
