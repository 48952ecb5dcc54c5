/*
 * Carries a flag's enabled state with optional title, body and link text.
 */
package com.elverex.rogue.core.ff

data class FeatureData(
    val enabled: Boolean,
    val title: String = "",
    val body: String = "",
    val url: String = ""
) {
    companion object {
        fun empty() = FeatureData(false, "", "", "")
    }
}
