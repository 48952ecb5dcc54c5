/*
 * Wraps the library's credentials manager. Saving, clearing and validity checks go straight
 * through; only reading can wait for a device-credential confirmation. The fields are set from
 * outside before getCredentials, and pendingCallback joins the two halves of a confirmed read.
 */
package credentials

import android.app.Activity
import android.content.Intent
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/**
 * The app's credentials store: Auth0's credentials manager keeps the tokens in [storage] and renews
 * them with the refresh token; this class adds the device-credential confirmation that
 * AuthSession.prepareBiometricPrompt sets up. When [deviceSecure] is set, [getCredentials] first
 * shows [confirmIntent] from [biometricActivity] under [requestCode], and the result handler hands
 * the [pendingCallback] on to [continueGetCredentials].
 */
class CredentialsManager(apiClient: AuthenticationAPIClient, storage: Storage) {

    private val store = com.auth0.android.authentication.storage.CredentialsManager(apiClient, storage)

    var confirmIntent: Intent? = null
    var deviceSecure = false
    var biometricActivity: Activity? = null
    /**
     * Starts at -1; Android returns no result for a negative request code, so it must be set
     * before a confirmed read.
     */
    var requestCode = -1
    var pendingCallback: Callback<Credentials, CredentialsManagerException>? = null
    var scope: String? = null
    var minTtl = 0

    fun saveCredentials(credentials: Credentials) = store.saveCredentials(credentials)

    fun clearCredentials() = store.clearCredentials()

    fun hasValidCredentials(minTtl: Long): Boolean = store.hasValidCredentials(minTtl)

    fun getCredentials(callback: Callback<Credentials, CredentialsManagerException>) {
        val activity = biometricActivity
        val intent = confirmIntent
        // All three are needed; without an activity or an intent the read goes on at once, even on
        // a secure device.
        if (deviceSecure && activity != null && intent != null) {
            pendingCallback = callback
            activity.startActivityForResult(intent, requestCode)
        } else {
            // Uses the stored scope and minTtl, with no extra parameters.
            continueGetCredentials(scope, minTtl, emptyMap(), callback)
        }
    }

    fun continueGetCredentials(
        scope: String?,
        minTtl: Int,
        parameters: Map<String, String>,
        callback: Callback<Credentials, CredentialsManagerException>,
    ) {
        // Cleared only when this is the waiting callback, so a direct read leaves a confirmation
        // pending for another callback in place.
        if (pendingCallback === callback) pendingCallback = null
        store.getCredentials(scope, minTtl, parameters, callback)
    }
}
