/*
 * Wraps one DeadpoolBaseObjectPostRelationships, typed by T and U, under a data key.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolDataPostRelationships<T, U>(
        val data: DeadpoolBaseObjectPostRelationships<T, U>
)
