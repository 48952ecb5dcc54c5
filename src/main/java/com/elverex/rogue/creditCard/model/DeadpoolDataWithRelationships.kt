/*
 * Wraps one DeadpoolBaseObjectWithRelationships, typed by T and U, under a data key.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolDataWithRelationships<T, U>(
        val data: DeadpoolBaseObjectWithRelationships<T, U>
)
