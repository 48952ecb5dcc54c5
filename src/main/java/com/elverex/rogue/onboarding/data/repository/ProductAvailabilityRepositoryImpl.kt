/*
 * Decides whether the product availability popup should appear by combining a persisted "already
 * shown" flag in SharedPreferences with a global feature flag. It also lets callers record whether
 * the popup was shown.
 */
package com.elverex.rogue.onboarding.data.repository

import android.content.SharedPreferences
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import onboarding.api.ProductAvailabilityService

internal class ProductAvailabilityRepositoryImpl(
    val sharedPreferences: SharedPreferences,
) : ProductAvailabilityService {

    override suspend fun shouldShowProductAvailability(): Boolean {
        // A missing key reads as false, so the popup stays eligible until true is stored.
        val isPopupShown = sharedPreferences.getBoolean(PRODUCT_AVAILABILITY_KEY, false)
        val isFeatureEnabled = FeatureFlags.isFeatureEnabled(Flags.PRODUCT_AVAILABILITY)
        // Example: flag on and not shown gives true, while shown or flag off gives false.
        return !isPopupShown && isFeatureEnabled
    }

    override suspend fun updateProductAvailability(isShown: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(PRODUCT_AVAILABILITY_KEY, isShown)
            // Applies the edit to the in-memory preferences at once and writes it to disk in the
            // background.
            apply()
        }
    }

    companion object {
        const val PRODUCT_AVAILABILITY_KEY = "product_availability"
    }
}
