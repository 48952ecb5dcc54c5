/*
 * Answers feature flags from the LaunchDarkly client reached through FFProvider.client, for a
 * fixed set of Flags. Boolean flags come from boolVariationDetail with the feature's default value
 * as the fallback. Data flags fetch a JSON variation with null as the fallback and parse it with
 * Gson into FeatureData. The reason for each evaluation is checked, and errors are logged and sent
 * to App Center Crashes.
 */
package com.elverex.rogue.core.ff.providers

import android.content.Context
import android.util.Log
import dagger.hilt.android.EntryPointAccessors
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureData
import com.elverex.rogue.core.ff.Flags
import com.google.gson.JsonSyntaxException
import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDValue
import com.microsoft.appcenter.crashes.Crashes

class FFProviderLaunchDarkly(context: Context) : FFProvider {

    override val priority: Int = MAX_PRIORITY

    private val gson = EntryPointAccessors.fromApplication(
        context.applicationContext, FFProvider.FFProviderEntryPoint::class.java
    ).gson

    /**
     * Only reasons of kind ERROR are reported, and the exception is tracked only when the reason
     * carries one.
     */
    private fun logIfError(reason: EvaluationReason?) {
        if (reason != null && reason.kind == EvaluationReason.Kind.ERROR) {
            Log.e("FFProviderLaunchDarkly", "Error checking FeatureFlag. Reason: ${reason.errorKind}")
            reason.exception?.let { Crashes.trackError(it, null, null) }
        }
    }

    /**
     * Only the features listed here are served by this provider, and any other Feature returns
     * false.
     */
    override fun hasFeature(feature: Feature) =
        feature == Flags.SIGNUP_AVAILABLE ||
                feature == Flags.SIGNUP_ALERT_BANNER ||
                feature == Flags.CREDIT_CARD_SETTINGS ||
                feature == Flags.CC_APPLICATION ||
                feature == Flags.CC_PAYMENTS ||
                feature == Flags.ONBOARDING_RISK_RATING ||
                feature == Flags.REFERRALS_USE_SPIDEY ||
                feature == Flags.POST_ONBOARDING ||
                feature == Flags.ADDRESS_AUTOFILL ||
                feature == Flags.ACCEPT_NEW_TERMS ||
                feature == Flags.PRODUCT_AVAILABILITY ||
                feature == Flags.ACCEPT_NEW_TERM_EXISTING ||
                feature == Flags.ADDRESS_AUTOFILL

    override fun isFeatureEnabled(feature: Feature) =
        client.boolVariationDetail(
            feature.key,
            feature.defaultValue
        ).let { detail: EvaluationDetail<Boolean> ->
            logIfError(detail.reason)
            // When evaluation fails the SDK returns the supplied default, so the caller still
            // receives feature.defaultValue.
            detail.value
        }

    override fun isFeatureEnabledByData(feature: Feature): FeatureData =
        with(client.jsonValueVariationDetail(feature.key, LDValue.ofNull())) {
            logIfError(reason)
            // A missing value or a JSON null means no data was served, so the feature's default
            // data is returned.
            try {
                (value?.takeUnless { it.isNull }?.let { gson.fromJson(it.toJsonString(), FeatureData::class.java) }
                    ?: feature.defaultData)
            } catch (e: JsonSyntaxException) {
                Log.e("FFProviderLaunchDarkly", "Error parsing FeatureFlag data. Reason: ${e.message}")
                Crashes.trackError(e, null, null)
                feature.defaultData
            }
        }
}
