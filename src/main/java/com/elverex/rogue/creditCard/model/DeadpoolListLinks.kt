/*
 * Holds the next link as a plain string, read from a next key.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolListLinks(
        val next: String
)
