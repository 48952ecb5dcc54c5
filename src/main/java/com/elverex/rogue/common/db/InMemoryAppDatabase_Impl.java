/*
 * Room database implementation with a single payment_availability table of seven non-null integer
 * columns keyed by id. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates that table, and records an identity hash in room_master_table.
 * createInvalidationTracker watches the same table, clearAllTables empties it, and dao lazily
 * builds one RoomPaymentAvailabilityDao per database instance.
 */
package com.elverex.rogue.common.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import payment.availability.PaymentAvailabilityDao;
import payment.availability.RoomPaymentAvailabilityDao;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class InMemoryAppDatabase_Impl extends InMemoryAppDatabase {
  public static final int ZERO = 0;

  /**
   * Volatile, so the double-checked locking in dao() publishes a fully constructed DAO to other
   * threads.
   */
  private volatile PaymentAvailabilityDao _paymentAvailabilityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version that RoomOpenHelper compares when
    // deciding whether to create, migrate or only validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_availability` (`id` INTEGER NOT NULL, `ach_enabled` INTEGER NOT NULL, `ach_withdrawal_enabled` INTEGER NOT NULL, `domestic_wires_enabled` INTEGER NOT NULL, `external_accounts_enabled` INTEGER NOT NULL, `international_wires_enabled` INTEGER NOT NULL, `wire_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 is the same value passed as the first hash to RoomOpenHelper
        // below. Room compares the two on open, so changing the schema without updating both
        // breaks opening.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd44e8619ca24500adb56c9bfcba305f5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `payment_availability`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is initialized. Each
        // registered callback's onOpen is then called in list order.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: every column is INTEGER and not null. Only id has primary key position
        // 1, and the others have 0, meaning they are outside the key.
        final HashMap<String, TableInfo.Column> _columnsPaymentAvailability = new HashMap<String, TableInfo.Column>(7);
        _columnsPaymentAvailability.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPaymentAvailability.put("ach_enabled", new TableInfo.Column("ach_enabled", "INTEGER", true, 0, null, 1));
        _columnsPaymentAvailability.put("ach_withdrawal_enabled", new TableInfo.Column("ach_withdrawal_enabled", "INTEGER", true, 0, null, 1));
        _columnsPaymentAvailability.put("domestic_wires_enabled", new TableInfo.Column("domestic_wires_enabled", "INTEGER", true, 0, null, 1));
        _columnsPaymentAvailability.put("external_accounts_enabled", new TableInfo.Column("external_accounts_enabled", "INTEGER", true, 0, null, 1));
        _columnsPaymentAvailability.put("international_wires_enabled", new TableInfo.Column("international_wires_enabled", "INTEGER", true, 0, null, 1));
        _columnsPaymentAvailability.put("wire_enabled", new TableInfo.Column("wire_enabled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentAvailability = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentAvailability = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentAvailability = new TableInfo("payment_availability", _columnsPaymentAvailability, _foreignKeysPaymentAvailability, _indicesPaymentAvailability);
        final TableInfo _existingPaymentAvailability = TableInfo.read(_db, "payment_availability");
        // Any difference in columns, foreign keys or indices between the expected table and the
        // one read from disk fails validation, with a message listing both.
        if (!_infoPaymentAvailability.equals(_existingPaymentAvailability)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_availability(com.elverex.rogue.common.model.PaymentAvailability).\n"
                  + " Expected:\n" + _infoPaymentAvailability + "\n"
                  + " Found:\n" + _existingPaymentAvailability);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d44e8619ca24500adb56c9bfcba305f5", "8e3f1b006b05fabf7c170ac61037cef9");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context throws IllegalArgumentException here, before any SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The actual helper comes from the factory held in the configuration, so the open callback
    // above drives whatever helper that factory returns.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so change notifications cover only payment_availability.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment_availability");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payment_availability`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint runs after the transaction ends whether or not the delete succeeded. VACUUM
      // is skipped while an outer transaction is still open, since SQLite refuses VACUUM inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(PaymentAvailabilityDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PaymentAvailabilityDao dao() {
    // Fast path without locking. The synchronized re-check below makes sure only one DAO is built
    // even when several threads race past this test.
    if (_paymentAvailabilityDao != null) {
      return _paymentAvailabilityDao;
    } else {
      synchronized(this) {
        if(_paymentAvailabilityDao == null) {
          _paymentAvailabilityDao = new RoomPaymentAvailabilityDao(this);
        }
        return _paymentAvailabilityDao;
      }
    }
  }
}
