package com.elverex.rogue.core.ff.providers

import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureData
import com.google.gson.Gson
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.k_2
import com.launchdarkly.sdk.android.l_2
import concurrent.PendingResult
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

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
     * Builds a user from userKey and identifies it on every registered client instance, not only
     * the default one.
     */
    fun changeUserKey(userKey: String) {
        val user = LDUser(LDUser.Builder(userKey))
        // Reading client throws LaunchDarklyException when no instances exist, before any identify
        // work starts.
        Objects.requireNonNull(client)
        if (user.b() == null) {
            l_2.o.f("identify called with null user or null user key!")
        }
        val customizedUser = LDClient.b(user)
        // Identifies the new user on every client instance
        synchronized(LDClient::class.java) {
            val result = PendingResult<Void>()
            // Seeded with one count per instance, matching the identify calls issued in the loop
            // below.
            val pending = AtomicInteger(LDClient.l.size)
            val listener = k_2(pending, result)
            for (instance in LDClient.l.values) {
                instance.i(customizedUser, listener)
            }
        }
    }

    /**
     * Returns the "default" instance. It throws if the instance map is null, and the !! throws if
     * no "default" entry exists.
     */
    val client: LDClient
        get() {
            val instances = LDClient.l
            if (instances == null) {
                l_2.o.c("LDClient.get() was called before init()!")
                throw LaunchDarklyException("LDClient.get() was called before init()!")
            }
            return instances["default"]!!
        }

    interface FFProviderEntryPoint {
        val gson: Gson
    }
}
