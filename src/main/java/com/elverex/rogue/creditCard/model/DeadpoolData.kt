/*
 * Wraps a single DeadpoolBaseObject of payload type T under a data key.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolData<T>(
        val data: DeadpoolBaseObject<T>
)
