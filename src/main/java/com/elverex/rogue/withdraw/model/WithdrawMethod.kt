/*
 * Describes a withdrawal option by two Int values rather than strings.
 */
package com.elverex.rogue.withdraw.model

data class WithdrawMethod(
    val title: Int,
    val description: Int
)
