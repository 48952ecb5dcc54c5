/*
 * Minimum supported Android version string plus the list of versions that force an update.
 */
package com.elverex.rogue.common.model

data class AndroidVersions(
    val minimumSupportedVersion: String,
    val forceUpdateVersions: List<String>
)
