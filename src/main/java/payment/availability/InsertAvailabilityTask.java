/*
 * Wraps one insert of a payment availability row as a Callable that writes through the DAO's
 * insertion adapter inside a database transaction and returns Unit.
 */
package payment.availability;

import com.elverex.rogue.common.model.PaymentAvailability;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertAvailabilityTask implements Callable {

    public final RoomPaymentAvailabilityDao dao;
    public final PaymentAvailability availability;

    public InsertAvailabilityTask(RoomPaymentAvailabilityDao roomPaymentAvailabilityDao, PaymentAvailability paymentAvailability) {
        this.dao = roomPaymentAvailabilityDao;
        this.availability = paymentAvailability;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(this.availability);
            // Reached only if the insert returned normally; if it throws, the endTransaction in
            // finally ends the transaction without this mark, so the write is rolled back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
