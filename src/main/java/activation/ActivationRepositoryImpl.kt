/*
 * Keeps activation state in two places: flags in SharedPreferences and the customer checklist from
 * the remote API. clear() and isEmpty() work only on the biometric preference keys. The other
 * three methods write or read the remote checklist and return or test its skippedFunding value.
 */
package activation

import android.content.SharedPreferences
import androidx.core.content.edit
import app.checklist.CustomerChecklistApi
import app.storage.StorageSource
import checklist.CustomerChecklist

class ActivationRepositoryImpl constructor(
    private val preferences: SharedPreferences,
    private val remoteSource: CustomerChecklistApi,
) : StorageSource {

    override suspend fun clear() {
        // Sets the flag to true. isEmpty() reads this flag first, so after this call it returns
        // false whatever BIOMETRIC_ENABLED holds.
        preferences.edit { putBoolean("ENABLE_BIOMETRIC_FLAG", true) }
    }

    override suspend fun saveChooseProductShown(customerId: String): CustomerChecklist {
        // The local flag is written before the remote submit. If the submit throws, the flag stays
        // set and shouldShowChooseYourProduct then returns false.
        preferences.edit { putBoolean("CHOOSE_YOUR_PRODUCT_FLAG", true) }
        val checklist = remoteSource.submitCustomerChecklist(customerId, true)
        return CustomerChecklist(checklist.checklistDto.skippedFunding)
    }

    override suspend fun changeSkippedFundingFlag(customerId: String): CustomerChecklist {
        val checklist = remoteSource.submitCustomerChecklist(customerId, false)
        return CustomerChecklist(checklist.checklistDto.skippedFunding)
    }

    /**
     * getOrThrow rethrows any failure caught by runCatching, so a failing remote call reaches the
     * caller rather than becoming a default value.
     */
    override suspend fun shouldShowChooseYourProduct(customerId: String): Boolean = runCatching {
        val chooseYourProductClicked = preferences.getBoolean("CHOOSE_YOUR_PRODUCT_FLAG", false)
        // The checklist is always fetched, even when the flag is already set
        remoteSource.getCustomerChecklist(customerId).checklistDto.run { !chooseYourProductClicked && !skippedFunding }
    }.getOrThrow()

    override suspend fun isEmpty(): Boolean {
        // Returns true only when neither ENABLE_BIOMETRIC_FLAG nor BIOMETRIC_ENABLED is set.
        return if (preferences.getBoolean("ENABLE_BIOMETRIC_FLAG", false)) false
        else !preferences.getBoolean("BIOMETRIC_ENABLED", false)
    }
}
