/*
 * Keeps feature flags in a private preferences file for development use. Every feature counts as
 * present, and boolean flags default to enabled when unset. Data flags are stored as JSON text
 * under the feature's key, written and read with the Gson instance taken from the Hilt entry
 * point.
 */
package com.elverex.rogue.core.ff.providers

import android.content.Context
import android.util.Log
import dagger.hilt.android.EntryPointAccessors
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureData

class FFProviderDevelopment(context: Context) : FFProvider {

    override val priority: Int = MEDIUM_PRIORITY

    private val preferences = context.getSharedPreferences(
        "preferences_feature_flags",
        Context.MODE_PRIVATE
    )

    private val gson = EntryPointAccessors.fromApplication(
        context.applicationContext, FFProvider.FFProviderEntryPoint::class.java
    ).gson

    override fun hasFeature(feature: Feature) = true

    /**
     * An unset key reads as true, so a feature that was never toggled is treated as on.
     */
    override fun isFeatureEnabled(feature: Feature) =
        preferences.getBoolean(feature.key, true)

    override fun isFeatureEnabledByData(feature: Feature): FeatureData {
        val data = preferences.getString(feature.key, null)
        // No stored string means nothing was saved for this key, so the feature's own default data
        // is returned.
        data ?: return feature.defaultData
        return try {
            gson.fromJson(data, FeatureData::class.java)
        } catch (e: Exception) {
            Log.e("FFProviderDevelopment", "Error parsing FeatureFlag data. Reason: ${e.message}")
            feature.defaultData
        }
    }

    /**
     * apply() writes to disk in the background, but later reads in this process see the new value
     * at once.
     */
    fun setFeatureEnabled(feature: Feature, enabled: Boolean) = preferences
        .edit()
        .putBoolean(feature.key, enabled)
        .apply()

    fun setFeatureEnabledData(feature: Feature, data: FeatureData) = preferences
        .edit()
        .putString(feature.key, gson.toJson(data))
        .apply()
}
