/*
 * Signs the user out and returns them to login. logout runs in viewModelScope and waits for the
 * auth session to confirm the logout. It then clears the session, resets the credit card status,
 * resets the cached payment availability, wipes the stored preferences and the feature flag user
 * key, logs a fraud event, and passes activity flags to a navigation callback the caller supplies.
 * Repositories and preferences come in with each call; only the fraud manager is an injected
 * field, and it must be set before a logout succeeds.
 */
package com.elverex.rogue.common.data.viewbinding

import android.app.Application
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorExtras
import app.auth.AuthSession
import app.creditcard.api.CreditCardRepository
import app.ui.util.PreferencesHelper
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus
import com.elverex.rogue.entry.data.AuthenticatorState
import fraud.FraudManagement
import kotlinx.coroutines.launch
import javax.inject.Inject
import mu.KLogging as LoggerProvider
import payment.availability.PaymentAvailabilityRepository
import com.elverex.rogue.common.model.PaymentAvailability

abstract class ElveRexAndroidViewModel(application: Application) : AndroidViewModel(application) {

    companion object : LoggerProvider()

    /**
     * lateinit, so a successful logout throws UninitializedPropertyAccessException if injection
     * has not run.
     */
    @Inject lateinit var fraudManagementProvider: FraudManagement

    /**
     * The writable source; observers should use the read-only authenticatorState below.
     */
    val _authenticatorState = MutableLiveData<AuthenticatorState>()
    val authenticatorState: LiveData<AuthenticatorState> = _authenticatorState

    /**
     * This function will clear all sp keys related to sensitive user data.
     * Add any keys needing to be cleared on logout here.
     * @param preferences The android shared preferences containing the keys to be cleared.
     */
    private fun clearSharedPrefs(preferences: SharedPreferences) {
        // The JWT and customer id are cleared, and the three flags are set to false rather than
        // left as they were.
        PreferencesHelper.clearJwt(preferences, null)
        PreferencesHelper.putString(preferences, "CUSTOMER_ID", null, false)
        PreferencesHelper.putBoolean(preferences, "CHOOSE_YOUR_PRODUCT_FLAG", false)
        PreferencesHelper.putBoolean(preferences, "BIOMETRIC_ENABLED", false)
        PreferencesHelper.putBoolean(preferences, "ENABLE_BIOMETRIC_FLAG", false)
    }

    private suspend fun clearUserAndSessionData(sharedPreferences: SharedPreferences,
                                                mRepository: MystiqueRepository,
                                                dpRepository: CreditCardRepository,
                                                dataManagerImpl: PaymentAvailabilityRepository) {
        // Order matters: session, then card status, then availability, then preferences and flags.
        mRepository.clearSession()
        dpRepository.apply {
            applicationStatus = ApplicationStatusEnum.UNKNOWN
            cardStatus = SimpleCreditCardStatus.UNKNOWN
            statusMessage = ""
        }
        // The reset runs in the repository's own scope, and join waits for it to finish. If this
        // coroutine is cancelled, only the join stops; the reset keeps running.
        dataManagerImpl.externalScope.launch {
            dataManagerImpl.refreshAvailability()
        }.join()
        clearSharedPrefs(sharedPreferences)
        // Clean up the feature flags user key on log out
        FeatureFlags.resetUserKey()
    }

    private fun navigateToLogin(navigateToLoginActivity: (ActivityNavigator.Extras) -> Unit) {
        // CLEAR_TASK only works together with NEW_TASK. It drops the existing task, so Back cannot
        // return to signed-in screens.
        navigateToLoginActivity(ActivityNavigatorExtras(
            flags = (FLAG_ACTIVITY_CLEAR_TASK
                    or FLAG_ACTIVITY_REORDER_TO_FRONT
                    or FLAG_ACTIVITY_NEW_TASK)
        ))
    }

    fun logout(context: Context,
               navigateToLoginActivity: (ActivityNavigator.Extras) -> Unit,
               authRepository: AuthSession,
               sharedPreferences: SharedPreferences,
               mRepository: MystiqueRepository,
               dpRepository: CreditCardRepository,
               dataManagerImpl: PaymentAvailabilityRepository) {
        // If the view model is cleared before awaitLogout returns, the cleanup and navigation are
        // cancelled.
        viewModelScope.launch {
            val loggedOut = authRepository.awaitLogout(context)
            // When the logout is not confirmed, no data is cleared and the user stays on the
            // current screen.
            if (loggedOut) {
                clearUserAndSessionData(sharedPreferences, mRepository, dpRepository, dataManagerImpl)
                // The event is logged only after all local data has been cleared.
                fraudManagementProvider.logEvent("Logout")
                navigateToLogin(navigateToLoginActivity)
            }
        }
    }
}

/** Resets the cached payment availability to its defaults (nothing enabled) for the next sign-in. */
private suspend fun PaymentAvailabilityRepository.refreshAvailability() = dao.insert(PaymentAvailability())
