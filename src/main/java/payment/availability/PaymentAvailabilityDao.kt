package payment.availability

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import com.elverex.rogue.common.model.PaymentAvailability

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
            CoroutinesRoom.execute(dao.database, true, InsertAvailabilityTask(dao, paymentAvailability))
        }
    }
}
