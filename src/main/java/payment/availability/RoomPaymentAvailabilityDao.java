/*
 * Room-backed storage for payment availability in the payment_availability table, mapping an int
 * id and six booleans stored as 0/1 integers. Writes use a prepared INSERT OR REPLACE adapter, and
 * deleteAll clears the whole table inside its own transaction on a coroutine. Reads go through an
 * invalidation-tracker LiveData that re-runs the id = 0 query whenever the table changes. insert
 * wraps the DAO's shared default insert in a Room transaction, and InsertAvailabilityTask reuses
 * the database and adapter fields directly.
 */
package payment.availability;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.model.PaymentAvailability;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RoomPaymentAvailabilityDao extends PaymentAvailabilityDao {

    public final RoomDatabase database;
    /**
     * Prepared once per DAO; bind fills the seven placeholders in the column order given by
     * createQuery.
     */
    public final EntityInsertionAdapter<PaymentAvailability> insertionAdapter;
    /**
     * Reusable DELETE statement; every acquire must be matched by a release so the shared
     * statement can be handed out again.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public RoomPaymentAvailabilityDao(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PaymentAvailability>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PaymentAvailability o) {
                final PaymentAvailability entity = o;
                // Placeholder indexes are 1-based and must line up with the column list in
                // createQuery; reordering either side writes values into the wrong columns.
                statement.bindLong(1, (long)entity.getId());
                // Booleans are written as integers, e.g. achEnabled true binds 1 at index 2 and
                // false binds 0.
                statement.bindLong(2, (long)(entity.getAchEnabled() ? 1 : 0));
                statement.bindLong(3, (long)(entity.getAchWithdrawalEnabled() ? 1 : 0));
                statement.bindLong(4, (long)(entity.getDomesticWiresEnabled() ? 1 : 0));
                statement.bindLong(5, (long)(entity.getExternalAccountsEnabled() ? 1 : 0));
                statement.bindLong(6, (long)(entity.getInternationalWiresEnabled() ? 1 : 0));
                statement.bindLong(7, (long)(entity.getWireEnabled() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // On a uniqueness conflict, OR REPLACE drops the clashing row and writes this one
                // instead of failing.
                return "INSERT OR REPLACE INTO `payment_availability` (`id`,`ach_enabled`,`ach_withdrawal_enabled`,`domestic_wires_enabled`,`external_accounts_enabled`,`international_wires_enabled`,`wire_enabled`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed, not only id 0.
                return "DELETE FROM payment_availability";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // With inTransaction true, Room runs the callable on its transaction executor and suspends
        // the caller until it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                // The statement is acquired before the transaction begins and released in finally
                // after it ends, so it is returned even when the delete throws.
                final SupportSQLiteStatement acquire = RoomPaymentAvailabilityDao.this.deleteAdapter.acquire();
                RoomPaymentAvailabilityDao.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Reached only if the delete did not throw; otherwise endTransaction rolls it
                    // back.
                    RoomPaymentAvailabilityDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomPaymentAvailabilityDao.this.database.endTransaction();
                    RoomPaymentAvailabilityDao.this.deleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<PaymentAvailability> getAvailability() {
        // The query has no bind arguments, hence the count of 0, and it only ever reads the row
        // whose id is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM payment_availability WHERE id = 0", 0);
        final InvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
        // These are the tables the tracker watches; any write to payment_availability makes the
        // LiveData run the callable again.
        final String[] tables = {"payment_availability"};
        final Callable<PaymentAvailability> callable = new Callable<PaymentAvailability>() {

            @Override
            public PaymentAvailability call() {
                PaymentAvailability availability = null;
                // false and null mean the cursor is read directly, with no copy into memory and no
                // cancellation signal.
                final Cursor cursor = DBUtil.query(RoomPaymentAvailabilityDao.this.database, query, false, null);
                try {
                    // Column indexes are resolved before reading; a missing column throws here
                    // rather than giving a wrong value later.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int achEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ach_enabled");
                    final int achWithdrawalEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ach_withdrawal_enabled");
                    final int domesticWiresEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domestic_wires_enabled");
                    final int externalAccountsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_accounts_enabled");
                    final int internationalWiresEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "international_wires_enabled");
                    final int wireEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wire_enabled");
                    // If no row has id 0, the cursor is empty, availability stays null and
                    // observers receive null.
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(idIndex);
                        // Any nonzero integer reads as true, the inverse of bind: 1 gives true and
                        // 0 gives false.
                        final boolean achEnabled = cursor.getInt(achEnabledIndex) != 0;
                        final boolean achWithdrawalEnabled = cursor.getInt(achWithdrawalEnabledIndex) != 0;
                        final boolean domesticWiresEnabled = cursor.getInt(domesticWiresEnabledIndex) != 0;
                        final boolean externalAccountsEnabled = cursor.getInt(externalAccountsEnabledIndex) != 0;
                        final boolean internationalWiresEnabled = cursor.getInt(internationalWiresEnabledIndex) != 0;
                        final boolean wireEnabled = cursor.getInt(wireEnabledIndex) != 0;
                        availability = new PaymentAvailability(id, achEnabled, achWithdrawalEnabled, domesticWiresEnabled, externalAccountsEnabled, internationalWiresEnabled, wireEnabled);
                    }
                } finally {
                    // Closed in finally, so the cursor is freed even when a column lookup throws.
                    cursor.close();
                }
                return availability;
            }

            @Override
            public void finalize() {
                query.release();
            }
        };
        // false means each recomputation reads without wrapping the query in a transaction.
        return invalidationTracker.createLiveData(tables, false, callable);
    }

    @Override
    public Object insert(final PaymentAvailability paymentAvailability, Continuation<? super Unit> continuation) {
        // withTransaction puts every write made by insertDefault into one transaction and suspends
        // the caller until it commits.
        return RoomDatabaseKt.withTransaction(this.database, new kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> o) {
                final Continuation<? super Unit> innerContinuation = o;
                // Runs the DAO's shared default insert on this instance, so its steps happen
                // inside the transaction opened above.
                return PaymentAvailabilityDao.insertDefault(RoomPaymentAvailabilityDao.this, paymentAvailability, innerContinuation);
            }
        }, continuation);
    }
}
