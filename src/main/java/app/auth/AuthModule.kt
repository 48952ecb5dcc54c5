/*
 * Hilt bindings for sign-in, all process singletons. They provide one Auth0 account, a
 * CredentialsManager built from an Auth0 authentication client and Auth0's
 * SharedPreferencesStorage, and an AuthSession that combines these with the app's preferences and
 * fraud management.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.elverex.mobile.R
import credentials.CredentialsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fraud.FraudManagement
import javax.inject.Singleton

/**
 * Sign-in: the Auth0 account (its domain is the backend URL setting: the system property
 * backend.url, else R.string.backend_url), the credentials store and the session.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    /** The app's Auth0 client id: a plain placeholder, the one sign-up sends too (CaptchaSuccessListener). */
    const val CLIENT_ID = "YOUR_AUTH0_CLIENT_ID"

    @Provides
    @Singleton
    fun auth0(@ApplicationContext context: Context): Auth0 =
        Auth0(CLIENT_ID, System.getProperty("backend.url") ?: context.getString(R.string.backend_url))

    @Provides
    @Singleton
    fun credentialsManager(@ApplicationContext context: Context, auth0: Auth0): CredentialsManager =
        CredentialsManager(AuthenticationAPIClient(auth0), SharedPreferencesStorage(context))

    /**
     * The session and the credentials manager receive the same singleton Auth0, so both use the
     * same domain and client id.
     */
    @Provides
    @Singleton
    fun authSession(
        credentialsManager: CredentialsManager,
        auth0: Auth0,
        preferences: SharedPreferences,
        fraudManagement: FraudManagement,
    ): AuthSession = AuthSession(credentialsManager, auth0, preferences, fraudManagement)
}
