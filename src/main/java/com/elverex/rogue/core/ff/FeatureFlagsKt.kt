/*
 * Names the shared-preferences file that FeatureFlags.resetLocalMode clears when debug is on.
 */
@file:JvmName("FeatureFlagsKt")

package com.elverex.rogue.core.ff

internal const val PREFS_FF = "preferences_feature_flags"
