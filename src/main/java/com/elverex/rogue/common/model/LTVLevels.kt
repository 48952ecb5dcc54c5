/*
 * Keeps five level values as strings, each defaulting to empty.
 */
package com.elverex.rogue.common.model

data class LTVLevels(
    val hardSell: String = "",
    val max: String = "",
    val reset: String = "",
    val trigger: String = "",
    val warning: String = ""
)
