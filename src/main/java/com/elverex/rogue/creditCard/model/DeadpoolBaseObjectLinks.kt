/*
 * Holds the self link string attached to a wrapped object.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolBaseObjectLinks(
    val self: String
)
