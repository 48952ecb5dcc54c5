/*
 * Keeps a process-wide list of flag providers and answers each flag query from the
 * lowest-priority-number provider that has the feature, falling back to the feature's own
 * defaults. init must run before any query, because the list starts empty and every query would
 * then return defaults. A local mode, which can only be switched on when init got isDebug = true,
 * narrows queries and user-key updates to the development provider.
 */
package com.elverex.rogue.core.ff

import android.content.Context
import android.util.Log

import com.elverex.rogue.core.ff.providers.FFProvider
import com.elverex.rogue.core.ff.providers.FFProviderDevelopment
import com.elverex.rogue.core.ff.providers.FFProviderLaunchDarkly

object FeatureFlags {

    /**
     * Filled only by init, with the development provider first when present; that order decides
     * ties, since minByOrNull keeps the first of equal priorities.
     */
    private val providers: MutableList<FFProvider> = mutableListOf()
    private var localMode = false
    private var isDebug = false

    private fun addProvider(provider: FFProvider) = providers.add(provider)
    private fun getProviders(): List<FFProvider> =
        if (localMode) {
            providers.filterIsInstance<FFProviderDevelopment>()
        } else providers

    fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug

        if (this.isDebug) addProvider(FFProviderDevelopment(context))
        addProvider(FFProviderLaunchDarkly(context))

        Log.d("FeatureFlags", "FeatureFlags set up.")
    }

    /**
     * Whether or not the [Feature] is officially developed.
     */
    fun isFeatureComplete(feature: Feature) =
        providers.filter { it !is FFProviderDevelopment }.any { provider ->
            provider.hasFeature(feature)
        }

    /**
     * Gets the value of the selected feature.
     * This is done by filtering through each
     * provider, checking if they have the flag,
     * and then comparing their priorities.
     */
    fun isFeatureEnabled(feature: Feature): Boolean {
        // If two providers hold the flag with priorities 1 and 2, the one with 1 answers; if none
        // holds it, defaultValue is returned.
        return getProviders()
            .filter { it.hasFeature(feature) }
            .minByOrNull { it.priority }
            ?.isFeatureEnabled(feature)
            ?: feature.defaultValue
    }

    fun isFeatureEnabledByData(feature: Feature): FeatureData {
        return getProviders()
            .filter { it.hasFeature(feature) }
            .minByOrNull { it.priority }
            ?.isFeatureEnabledByData(feature)
            ?: feature.defaultData
    }

    fun isLocalMode() = localMode

    fun resetLocalMode(context: Context) {
        if (isDebug) {
            context.getSharedPreferences(PREFS_FF, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }

    /**
     * Goes through getProviders, so in local mode only the development provider gets the "anon"
     * key.
     */
    fun resetUserKey() {
        getProviders().forEach { provider ->
            provider.changeUserKey("anon")
        }
    }

    /**
     * Does nothing unless init got isDebug = true, so local mode stays off otherwise.
     */
    fun toggleLocalMode(localMode: Boolean) {
        if (isDebug) {
            this.localMode = localMode
        }
    }

    fun updateUserKey(userKey: String) {
        getProviders().forEach { provider ->
            provider.changeUserKey(userKey)
        }
    }
}
