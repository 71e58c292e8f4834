/*
 * Sets up fetch_helper.db for Room at schema version 1 and hands out its one DAO. createOpenHelper
 * wires a RoomOpenHelper delegate with four jobs: it creates the table on first open and drops it
 * on a destructive migration. It also checks on open that the stored table still matches the
 * expected columns, and starts invalidation tracking once the database is open. fetchHelperDao
 * lazily builds a single FetchHelperDao_Impl bound to this database.
 */
package com.quarovex.yaapteka.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * One table, last_success: when a fetch, by its tag, last succeeded and with which extra parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FetchHelperDatabase_Impl extends FetchHelperDatabase {
  // The field is volatile so that a DAO published by one thread inside the synchronized block is
  // seen fully built by threads that read it without the lock.
  private volatile FetchHelperDao _fetchHelperDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two hash strings passed after it are compared
    // with the one stored in room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tag is both NOT NULL and the primary key, so each tag has at most one row. extra_params
        // is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_success` (`tag` TEXT NOT NULL, `extra_params` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        // Room's own table records the schema identity hash written on the next line, which is
        // used to detect a schema change on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb5b9554f1e75888936bcffc509639b9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs on a destructive migration. After the drop, each registered callback gets
        // onDestructiveMigration, and the table is then created anew through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `last_success`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // The open database is stored and the invalidation tracker is set up before user callbacks
        // run, so those callbacks already see a usable database.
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
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of last_success. Each Column gives the name, the SQL type, NOT NULL, the
        // primary-key position (1 for tag, 0 otherwise) and no default.
        final HashMap<String, TableInfo.Column> _columnsLastSuccess = new HashMap<String, TableInfo.Column>(3);
        _columnsLastSuccess.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSuccess.put("extra_params", new TableInfo.Column("extra_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSuccess.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSuccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSuccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSuccess = new TableInfo("last_success", _columnsLastSuccess, _foreignKeysLastSuccess, _indicesLastSuccess);
        final TableInfo _existingLastSuccess = TableInfo.read(_db, "last_success");
        // Any difference in columns, keys or indices fails validation. The message shows both the
        // expected and the found table, so the mismatch can be read off.
        if (! _infoLastSuccess.equals(_existingLastSuccess)) {
          return new RoomOpenHelper.ValidationResult(false, "last_success(com.quarovex.yaapteka.valueobject.LastSuccess).\n"
                  + " Expected:\n" + _infoLastSuccess + "\n"
                  + " Found:\n" + _existingLastSuccess);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bb5b9554f1e75888936bcffc509639b9", "bb5b9554f1e75888936bcffc509639b9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only last_success is observed, since there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "last_success");
  }

  @Override
  public void clearAllTables() {
    // Works on the writable database, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `last_success`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the change into the main file.
      // VACUUM then shrinks the file, but it is skipped while an outer transaction is still open,
      // because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FetchHelperDao fetchHelperDao() {
    // Double-checked locking: the fast path reads the volatile field without locking. The
    // synchronized block checks again, so two threads racing on first use still get the same
    // instance.
    if (_fetchHelperDao != null) {
      return _fetchHelperDao;
    } else {
      synchronized(this) {
        if(_fetchHelperDao == null) {
          _fetchHelperDao = new FetchHelperDao_Impl(this);
        }
        return _fetchHelperDao;
      }
    }
  }
}
