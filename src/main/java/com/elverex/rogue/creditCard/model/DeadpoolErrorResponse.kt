/*
 * Holds the list of error items that is read from an errors key.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolErrorResponse(
        val errors: List<DeadpoolErrorResponseItem>
)
