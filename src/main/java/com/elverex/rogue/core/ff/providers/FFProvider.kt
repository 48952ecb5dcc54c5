package com.elverex.rogue.core.ff.providers

import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureData
import com.google.gson.Gson
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Feature-flag source. Each implementation states which features it answers and a priority for
 * choosing between sources.
 */
interface FFProvider {

    val priority: Int

    fun hasFeature(feature: Feature): Boolean
    fun isFeatureEnabled(feature: Feature): Boolean
    fun isFeatureEnabledByData(feature: Feature): FeatureData

    /**
     * Identifies the user with this key on the flag client.
     */
    fun changeUserKey(userKey: String) {
        val user = LDUser.Builder(userKey).build()
        // Reading client throws LaunchDarklyException when the client was never initialised.
        client.identify(user)
    }

    /**
     * The client set up at start; reading it before LDClient.init throws LaunchDarklyException.
     */
    val client: LDClient
        get() = LDClient.get()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FFProviderEntryPoint {
        val gson: Gson
    }
}
