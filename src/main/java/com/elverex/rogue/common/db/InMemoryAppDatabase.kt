/*
 * Abstract Room database whose dao() supplies the payment availability DAO; a volatile companion
 * field can hold one instance.
 */
package com.elverex.rogue.common.db

import androidx.room.RoomDatabase
import payment.availability.PaymentAvailabilityDao

abstract class InMemoryAppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: InMemoryAppDatabase? = null
    }

    abstract fun dao(): PaymentAvailabilityDao
}
