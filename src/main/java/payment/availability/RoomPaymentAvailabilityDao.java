package payment.availability;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.model.PaymentAvailability;

import j2.a0_2;
import j2.i_2;
import j2.l_2;
import j2.n_2;
import j2.s_2;
import j2.v_2;
import j2.x_2;
import j2.y_2;

import java.util.Locale;
import java.util.concurrent.Callable;

import l2.b_2;
import l2.c_2;
import o2.e_2;
import rd.a_2;
import unnamed.StringJoin;
import vi.p_2;
import zi.d_2;

/**
 * Runs SQL against the payment_availability table. Inserts replace rows by id, and reads only ever
 * look at the row with id 0.
 */
public final class RoomPaymentAvailabilityDao extends PaymentAvailabilityDao {

    public final s_2 database;
    public final l_2<PaymentAvailability> insertionAdapter;
    public final a0_2 deleteAdapter;

    public RoomPaymentAvailabilityDao(final s_2 database) {
        super();
        this.database = database;
        // Binds the seven columns in the order of the INSERT column list. Booleans are stored as 1
        // or 0; for example, achEnabled=true binds 1 at index 2.
        this.insertionAdapter = new l_2(database) {
            @Override
            public void a(e_2 statement, Object o) {
                final PaymentAvailability entity = (PaymentAvailability) o;
                statement.P(1, (long)entity.getId());
                statement.P(2, (long)(entity.getAchEnabled() ? 1 : 0));
                statement.P(3, (long)(entity.getAchWithdrawalEnabled() ? 1 : 0));
                statement.P(4, (long)(entity.getDomesticWiresEnabled() ? 1 : 0));
                statement.P(5, (long)(entity.getExternalAccountsEnabled() ? 1 : 0));
                statement.P(6, (long)(entity.getInternationalWiresEnabled() ? 1 : 0));
                statement.P(7, (long)(entity.getWireEnabled() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites an existing row with the same id instead of
                // failing, so repeated saves keep one row per id.
                return "INSERT OR REPLACE INTO `payment_availability` (`id`,`ach_enabled`,`ach_withdrawal_enabled`,`domestic_wires_enabled`,`external_accounts_enabled`,`international_wires_enabled`,`wire_enabled`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new a0_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM payment_availability";
            }
        };
    }

    /**
     * Removes every row, not only id 0, inside a single transaction.
     */
    @Override
    public Object deleteAll(d_2<? super p_2> continuation) {
        return i_2.a(this.database, true, (Callable<Object>) new Callable<Object>() {

            @Override
            public Object call() {
                final e_2 acquire = RoomPaymentAvailabilityDao.this.deleteAdapter.acquire();
                RoomPaymentAvailabilityDao.this.database.beginTransaction();
                try {
                    acquire.A();
                    // Marked successful only after the delete has run. If it throws,
                    // endTransaction rolls the delete back.
                    RoomPaymentAvailabilityDao.this.database.setTransactionSuccessful();
                    return p_2.a;
                } finally {
                    // The transaction ends before the statement goes back to the adapter, and both
                    // happen even when the delete throws.
                    RoomPaymentAvailabilityDao.this.database.endTransaction();
                    RoomPaymentAvailabilityDao.this.deleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<PaymentAvailability> getAvailability() {
        // Only id 0 is read, so a row stored under any other id never reaches observers.
        final x_2 query = x_2.i("SELECT * FROM payment_availability WHERE id = 0", 0);
        final n_2 invalidationTracker = this.database.getInvalidationTracker();
        final String[] tables = {"payment_availability"};
        final Callable callable = new Callable() {

            @Override
            public Object call() {
                PaymentAvailability availability = null;
                final Cursor cursor = c_2.b(RoomPaymentAvailabilityDao.this.database, query, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    final int idIndex = b_2.a(cursor, "id");
                    final int achEnabledIndex = b_2.a(cursor, "ach_enabled");
                    final int achWithdrawalEnabledIndex = b_2.a(cursor, "ach_withdrawal_enabled");
                    final int domesticWiresEnabledIndex = b_2.a(cursor, "domestic_wires_enabled");
                    final int externalAccountsEnabledIndex = b_2.a(cursor, "external_accounts_enabled");
                    final int internationalWiresEnabledIndex = b_2.a(cursor, "international_wires_enabled");
                    final int wireEnabledIndex = b_2.a(cursor, "wire_enabled");
                    // An empty table leaves availability null, so observers get null rather than
                    // an error.
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(idIndex);
                        // Any nonzero integer reads as true, which matches the 1 or 0 written by
                        // the insert adapter.
                        final boolean achEnabled = cursor.getInt(achEnabledIndex) != 0;
                        final boolean achWithdrawalEnabled = cursor.getInt(achWithdrawalEnabledIndex) != 0;
                        final boolean domesticWiresEnabled = cursor.getInt(domesticWiresEnabledIndex) != 0;
                        final boolean externalAccountsEnabled = cursor.getInt(externalAccountsEnabledIndex) != 0;
                        final boolean internationalWiresEnabled = cursor.getInt(internationalWiresEnabledIndex) != 0;
                        final boolean wireEnabled = cursor.getInt(wireEnabledIndex) != 0;
                        availability = new PaymentAvailability(id, achEnabled, achWithdrawalEnabled, domesticWiresEnabled, externalAccountsEnabled, internationalWiresEnabled, wireEnabled);
                    }
                } finally {
                    cursor.close();
                }
                return availability;
            }

            // The query is released when the callable is finalized rather than after each call, so
            // every call can reuse it.
            @Override
            public void finalize() {
                query.release();
            }
        };
        final a_2 container = invalidationTracker.i;
        final String[] resolvedTables = invalidationTracker.d(tables);
        // Every observed table must be known to the invalidation tracker
        for (String table : resolvedTables) {
            // Lowercasing uses Locale.US so the lookup does not change under locales such as
            // Turkish, where 'I' lowercases differently.
            if (!invalidationTracker.a.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(StringJoin.join("There is no table with name ", table));
            }
        }
        return new y_2<>((s_2) container.b, container, false, callable, resolvedTables);
    }

    /**
     * Defers to PaymentAvailabilityDao.insertDefault, passing this DAO and the given entity.
     */
    @Override
    public Object insert(final PaymentAvailability paymentAvailability, d_2<? super p_2> continuation) {
        return v_2.b(this.database, new hj.l_2() {
            @Override
            public Object invoke(Object o) {
                final d_2 innerContinuation = (d_2) o;
                return PaymentAvailabilityDao.insertDefault(RoomPaymentAvailabilityDao.this, paymentAvailability, innerContinuation);
            }
        }, continuation);
    }
}
