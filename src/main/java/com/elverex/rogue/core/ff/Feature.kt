package com.elverex.rogue.core.ff

/**
 * A feature in the codebase that is feature-flagged
 *
 * @property key The name of the feature.
 * @property defaultValue A default value in case the FeatureFlag hasn't
 * been added to the provider
 * @property explanation A description of the feature.
 *
 */
interface Feature {

    /**
     * The name of the feature
     */
    val key: String

    /**
     * The user-friendly name of the feature
     *
     */
    val featureName: String

    /**
     * A longer explanation of the feature
     */
    val explanation: String

    /**
     * Type of data that the feature represents
     */
    val type: FlagType

    /**
     * Default value of the feature flag. Used in case provider hasn't defined the flag
     */
    val defaultValue: Boolean

    /**
     * Default data. Used in case provider hasn't defined the flag
     */
    val defaultData: FeatureData
}
