/*
 * Holds a single error entry, whose detail text may be null.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolErrorResponseItem(
        val detail: String?
)
