/*
 * Wraps a list of DeadpoolBaseObject values of type T under a data key.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolListData<T>(
        val data: List<DeadpoolBaseObject<T>>
)
