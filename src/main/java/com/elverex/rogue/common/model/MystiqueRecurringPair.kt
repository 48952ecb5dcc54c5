/*
 * Holds an action and two currency strings, each defaulting to an empty string.
 */
package com.elverex.rogue.common.model

data class MystiqueRecurringPair(
    val action: String = "",
    val haveCcy: String = "",
    val wantCcy: String = ""
)
