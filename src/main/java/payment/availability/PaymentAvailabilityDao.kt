/*
 * Declares the availability table's access. A static helper implements insert as a delete followed
 * by a write through Room's coroutine executor. An extension stores a fetched availability in the
 * background under a fixed id, so readers of the table always find it at the same row.
 */
package payment.availability

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import com.elverex.rogue.common.model.PaymentAvailability
import kotlinx.coroutines.launch

/**
 * The payment_availability table of the in-memory database; RoomPaymentAvailabilityDao runs its SQL.
 */
abstract class PaymentAvailabilityDao {

    abstract fun getAvailability(): LiveData<PaymentAvailability>

    abstract suspend fun deleteAll()

    /** Replaces the stored availability (run in a transaction by the Room implementation). */
    abstract suspend fun insert(paymentAvailability: PaymentAvailability)

    companion object {
        /** The body of [insert]: clears the table, then writes the one row. */
        @JvmStatic
        suspend fun insertDefault(dao: RoomPaymentAvailabilityDao, paymentAvailability: PaymentAvailability) {
            dao.deleteAll()
            // The true argument runs the insert task inside a transaction, on the database of the
            // DAO passed in.
            CoroutinesRoom.execute(dao.database, true, InsertAvailabilityTask(dao, paymentAvailability))
        }
    }
}

/**
 * Stores the availability the start screen loaded, so the screens that read it from the database
 * (deposit, withdraw and settings methods) see it. Runs on the repository's application scope;
 * from Java: PaymentAvailabilityDaoKt.store(repository, availability).
 */
fun PaymentAvailabilityRepository.store(paymentAvailability: PaymentAvailability) {
    // The table is read back as its row with id 0 only; the API's own id would hide it.
    externalScope.launch { dao.insert(paymentAvailability.copy(id = 0)) }
}
