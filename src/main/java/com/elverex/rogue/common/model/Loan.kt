/*
 * Holds a loan's LTV levels, current LTV and status, all defaulting to empty values.
 */
package com.elverex.rogue.common.model

data class Loan (
    val ltvLevels : LTVLevels = LTVLevels(),
    val ltvCurrent : String = "",
    val status : String = ""
)
