/*
 * Implements the Room database for a single table, violation_type, by building the SQLite open
 * helper and registering that table for change tracking. createOpenHelper wraps a RoomOpenHelper
 * delegate at schema version 1 whose methods create, drop and validate the schema and run the
 * registered callbacks. onOpen stores the opened database and starts invalidation tracking before
 * any callback sees it. The DAO is built lazily once per database instance, and clearAllTables
 * empties the table inside a transaction before compacting the file.
 */
package com.ixralin.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixralin.dao.ViolationTypeDao;
import com.ixralin.dao.ViolationTypeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Volatile so that the unsynchronized first read in violationTypeDao sees a fully constructed
  // instance published by another thread.
  private volatile ViolationTypeDao _violationTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 1 is the schema version; the first trailing hash must equal the one
    // createAllTables writes into room_master_table, which RoomOpenHelper compares on open to
    // detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `violation_type` (`violation_id` INTEGER NOT NULL, `violation_name` TEXT, `violation_checked` INTEGER, PRIMARY KEY(`violation_id`))");
        // This index must stay identical to the Index expected in validateMigration, or validation
        // fails after a migration.
        _db.execSQL("CREATE  INDEX `index_violation_type_violation_id` ON `violation_type` (`violation_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that RoomOpenHelper reads back on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"fb836f5e7a24ac2266fff4b46c85eab3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only violation_type is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `violation_type`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before tracker setup and callbacks so both can already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: violation_id is NOT NULL and primary-key position 1, while the other
        // two columns are nullable and have position 0, meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsViolationType = new HashMap<String, TableInfo.Column>(3);
        _columnsViolationType.put("violation_id", new TableInfo.Column("violation_id", "INTEGER", true, 1));
        _columnsViolationType.put("violation_name", new TableInfo.Column("violation_name", "TEXT", false, 0));
        _columnsViolationType.put("violation_checked", new TableInfo.Column("violation_checked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViolationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViolationType = new HashSet<TableInfo.Index>(1);
        _indicesViolationType.add(new TableInfo.Index("index_violation_type_violation_id", false, Arrays.asList("violation_id")));
        final TableInfo _infoViolationType = new TableInfo("violation_type", _columnsViolationType, _foreignKeysViolationType, _indicesViolationType);
        // read describes the table as it exists on disk, so equals compares columns, foreign keys
        // and indices against the expected description.
        final TableInfo _existingViolationType = TableInfo.read(_db, "violation_type");
        // Any difference throws, and the message prints both descriptions to show what differs.
        if (! _infoViolationType.equals(_existingViolationType)) {
          throw new IllegalStateException("Migration didn't properly handle violation_type(com.ixralin.pojos.ViolationType).\n"
                  + " Expected:\n" + _infoViolationType + "\n"
                  + " Found:\n" + _existingViolationType);
        }
      }
    }, "fb836f5e7a24ac2266fff4b46c85eab3", "28cd2c60788947bfda7a2425e830f8a9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite helper implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for changes to violation_type.
    return new InvalidationTracker(this, "violation_type");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `violation_type`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint after the transaction ends moves the deletions into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ViolationTypeDao violationTypeDao() {
    // Double-checked locking: the lock is taken only while the DAO has not yet been built.
    if (_violationTypeDao != null) {
      return _violationTypeDao;
    } else {
      synchronized(this) {
        if(_violationTypeDao == null) {
          _violationTypeDao = new ViolationTypeDao_Impl(this);
        }
        return _violationTypeDao;
      }
    }
  }
}
