/*
 * Reads stored Auth0 tokens behind the device lock-screen confirmation and runs the Auth0 web
 * logout. awaitCredentials first calls prepareBiometricPrompt, which sets the shared
 * credentialsManager's confirm intent, secure flag, activity and request code, then requests
 * tokens and suspends until a callback fires. handleBiometricResult takes the request and result
 * codes of that confirmation and either continues or fails the pending lookup. A credentials
 * failure clears stored tokens, and awaitLogout clears them whether or not the logout succeeds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // CredentialsManagerException's constructor is internal to Auth0

package app.auth

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.auth0.android.result.Credentials as AuthTokens
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.elverex.mobile.R
import com.microsoft.appcenter.crashes.Crashes
import credentials.CredentialsManager
import fraud.FraudManagement
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mu.KLogging

/**
 * preferences is read here only for the BIOMETRIC_ENABLED flag.
 */
class AuthSession(@JvmField val credentialsManager : CredentialsManager, val auth0 : Auth0, private val preferences: SharedPreferences, val session: FraudManagement) {

    var loggingOut = false
    var isSessionValid = false
    /**
     * The starting value of 3 selects the plain prompt message; 1 or 2 select a plural message
     * with the count, and anything else, including 0, selects the last-chance message.
     */
    var retryAttempts: Int = 3
    fun prepareBiometricPrompt(activity: Activity, credentialsManager: CredentialsManager) {
        // A missing preference counts as disabled, so no field on credentialsManager is written.
        val isBiometricEnabled : Boolean = preferences.getBoolean("BIOMETRIC_ENABLED", false)

        val message = when(retryAttempts) {
            3 -> activity.getString(R.string.biometric_message)
            in 1..2 -> activity.resources.getQuantityString(R.plurals.biometric_message_limit, retryAttempts, retryAttempts)
            else -> activity.getString(R.string.biometric_message_last_chance)
        }

        if(isBiometricEnabled) {
            val title: String = activity.getString(R.string.biometric_title)
            val manager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

            // The intent is checked below, so it has to be set first.
            credentialsManager.confirmIntent = manager.createConfirmDeviceCredentialIntent(title, message)

            var deviceSecure = false
            // isDeviceSecure exists only from API 23; on older devices, or when it reports false,
            // the keyguard check decides.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceSecure = manager.isDeviceSecure
            }
            if(!deviceSecure) {
                deviceSecure = manager.isKeyguardSecure
            }

            // A null intent means no confirmation screen can be shown, so the device counts as not
            // secure even when a lock is set.
            deviceSecure = deviceSecure && credentialsManager.confirmIntent != null
            credentialsManager.deviceSecure = deviceSecure
            if(deviceSecure) {
                // These fields are written only when the device is secure; handleBiometricResult
                // compares incoming request codes against this 23.
                credentialsManager.biometricActivity = activity
                // request code of the device credential confirmation
                credentialsManager.requestCode = 23
            }
        }
    }

    fun handleBiometricResult(requestCode: Int, resultCode: Int): Boolean {
        val manager = credentialsManager
        // A result with a different request code, or with no pending lookup, is left unhandled.
        val callback = if (requestCode == manager.requestCode) manager.pendingCallback else null
        val handled = if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                // Resumes the pending lookup with the stored scope and minimum TTL and no extra
                // parameters; pendingCallback is not cleared on this path.
                manager.continueGetCredentials(manager.scope, manager.minTtl, emptyMap(), callback)
            } else {
                callback.onFailure(CredentialsManagerException("The user didn't pass the authentication challenge.", null))
                manager.pendingCallback = null
            }
            true
        } else {
            false
        }
        // For example, a matching code with RESULT_CANCELED is handled but still returns false,
        // the same as an unmatched code.
        return if (handled) resultCode == Activity.RESULT_OK else false
    }

    suspend fun awaitCredentials(activity: Activity) = suspendCoroutine<AuthTokens?> { continuation ->
        prepareBiometricPrompt(activity, credentialsManager)
        // The coroutine stays suspended until one of these callbacks resumes it.
        credentialsManager.getCredentials(object : Callback<AuthTokens, CredentialsManagerException> {
            override fun onFailure(error: CredentialsManagerException) {
                logger.error(error) { error.message }

                Crashes.trackError(error, null, null)

                // Any failure, including a refused confirmation, wipes the stored tokens and the
                // caller receives null.
                credentialsManager.clearCredentials()
                continuation.resume(null)
            }

            override fun onSuccess(payload: AuthTokens) {
                // Successful tokens are written back to storage before the caller resumes.
                credentialsManager.saveCredentials(payload)
                continuation.resume(payload)
            }
        })
    }

    suspend fun awaitLogout(context: Context) = suspendCoroutine<Boolean> { continuation ->
        loggingOut = false
        WebAuthProvider
            .logout(auth0)
            .withScheme("com.elverex.mobile")
            .start(context, object : Callback<Void?, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    logger.error(error) { error.message }

                    Crashes.trackError(error, null, null)

                    // Local tokens are cleared even when the web logout fails; the Boolean reports
                    // only whether the web logout succeeded.
                    credentialsManager.clearCredentials()
                    continuation.resume(false)
                }

                override fun onSuccess(payload: Void?) {
                    credentialsManager.clearCredentials()
                    continuation.resume(true)
                }
            })
    }

    /**
     * Supplies the logger used in the failure callbacks.
     */
    companion object : KLogging()
}
