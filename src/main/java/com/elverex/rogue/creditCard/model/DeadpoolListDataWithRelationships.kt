/*
 * Wraps a list of DeadpoolBaseObjectWithRelationships values, typed by T and U, under data.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolListDataWithRelationships<T, U>(
        val data: List<DeadpoolBaseObjectWithRelationships<T, U>>
)
