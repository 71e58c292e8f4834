/*
 * Provides the SQLite-backed implementation of SpecialsDao for the `specials` table, built on a
 * RoomDatabase handle passed in at construction. Writes go through one reusable insertion adapter
 * that binds each Special's twelve fields positionally, and a shared DELETE statement. Reads
 * either block the caller (`insert`, `insertAll`, `getMaxVersion`), run as suspend calls through
 * CoroutinesRoom, or return a LiveData that re-queries whenever the table changes. The list and
 * minimum-ratio queries share one visibility filter: not deleted, and either an unset publish
 * window or the current Unix time in seconds inside it. Each read maps cursor columns back to a
 * Special by column name rather than by position.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.Special;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * All state is the three final fields set in the constructor, so one instance can serve every
 * caller of the same database.
 */
public final class SpecialsDao_Impl extends SpecialsDao {
  /**
   * Database used for transactions, queries and change tracking; the adapter and shared statement
   * below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds and runs the upsert for one or many Special objects; its statement is compiled once and
   * reused.
   */
  private final EntityInsertionAdapter<Special> __insertionAdapterOfSpecial;

  /**
   * Reusable DELETE statement that must be acquired before use and released afterwards so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helpers; neither query is compiled or run until first use.
   */
  public SpecialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecial = new EntityInsertionAdapter<Special>(__db) {
      @Override
      public String createQuery() {
        // The twelve `?` placeholders are filled by position in `bind`, so column order here and
        // index order there must change together. REPLACE conflict resolution deletes any row that
        // conflicts on a uniqueness constraint before inserting the new one, so re-inserting a
        // record overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `specials` (`image_url`,`image_ratio`,`preview_description`,`detail_description`,`date_publish_start`,`date_publish_end`,`is_main`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is bound as SQL NULL when absent, since passing a null boxed value to
      // `bindLong` or `bindDouble` would throw on unboxing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Special value) {
        if (value.getImageUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageUrl());
        }
        if (value.getImageRatio() == null) {
          stmt.bindNull(2);
        } else {
          // The ratio is stored as a floating-point value; `getImagesMinRatio` later aggregates
          // this column.
          stmt.bindDouble(2, value.getImageRatio());
        }
        if (value.getPreviewDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreviewDescription());
        }
        if (value.getDetailDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailDescription());
        }
        if (value.getDatePublishStart() == null) {
          stmt.bindNull(5);
        } else {
          // Publish bounds are stored as integers; the read queries compare them with the current
          // time in seconds, so callers must store seconds for the window check to work.
          stmt.bindLong(5, value.getDatePublishStart());
        }
        if (value.getDatePublishEnd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDatePublishEnd());
        }
        // The nullable boolean is stored as a nullable 0/1 integer
        final Integer _tmp;
        if (value.isMain() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMain() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The id is a primitive long and is always bound, so it can never be NULL here.
        stmt.bindLong(8, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        final int _tmp_1;
        // `isDeleted` is a primitive boolean, so the column always gets 0 or 1, which the
        // `is_deleted = 0` filters in the read queries depend on.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVersion());
        }
        if (value.getSort() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSort());
        }
      }
    };
    // Removes every row, including deleted and unpublished ones; there is no WHERE clause.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specials";
        return _query;
      }
    };
  }

  /**
   * Blocking call that must not run inside a suspending transaction, which the assert checks
   * first. All rows go into one transaction: if any insert throws, `setTransactionSuccessful` is
   * skipped and the whole batch rolls back.
   */
  @Override
  public void insertAll(final List<Special> specials) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecial.insert(specials);
      // Marks the transaction for commit; reached only when every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back depending on whether the
      // transaction was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as `insertAll`, for a single record; an exception leaves the table
   * unchanged.
   */
  @Override
  public void insert(final Special special) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecial.insert(special);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend-style entry point: the continuation is resumed with Unit once the delete has
   * committed.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    // The `true` flag asks CoroutinesRoom to run the callable in a transaction context, separate
    // from the explicit transaction opened inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement; it is handed back in the `finally` block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after `endTransaction` so the statement returns to the pool even if the
          // delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Returns a LiveData that re-runs the query each time the `specials` table is invalidated by a
   * write, so observers see the minimum ratio after every insert or delete.
   */
  @Override
  public LiveData<Double> getImagesMinRatio() {
    // MIN ignores rows whose `image_ratio` is NULL. Window example: start 1000, end 2000 and now
    // 1500 passes; now 2500 fails; a start or end of 0 or NULL passes at any time. Over zero
    // matching rows MIN still returns one row holding NULL.
    final String _sql = "SELECT MIN(specials.image_ratio) FROM specials WHERE specials.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `false` flag means the query is not wrapped in a transaction; `specials` is the only
    // table watched for changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"specials"}, false, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // An aggregate query returns one row, so the NULL branch below is what yields null when
          // nothing matches.
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept because the callable runs again
          // on every invalidation.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when this callable is garbage-collected, since
      // each LiveData refresh reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend lookup of one record by id; the continuation gets null when no row has that id,
   * including rows marked deleted, since no filter excludes them.
   */
  @Override
  public Object getById(final long id, final Continuation<? super Special> p1) {
    final String _sql = "SELECT * FROM specials WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before execution, so the callable only reads an already-filled statement.
    _statement.bindLong(_argIndex, id);
    // `false` here means a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Special>() {
      @Override
      public Special call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the result of `SELECT *` need not match the insert
          // column order; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ratio");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_description");
          final int _cursorIndexOfDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfDatePublishStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_start");
          final int _cursorIndexOfDatePublishEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_end");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final Special _result;
          // With LIMIT 1 at most one row exists; an empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            final String _tmpImageUrl;
            // Text columns need no NULL check because `getString` returns null for a NULL cell.
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Double _tmpImageRatio;
            if (_cursor.isNull(_cursorIndexOfImageRatio)) {
              _tmpImageRatio = null;
            } else {
              _tmpImageRatio = _cursor.getDouble(_cursorIndexOfImageRatio);
            }
            final String _tmpPreviewDescription;
            _tmpPreviewDescription = _cursor.getString(_cursorIndexOfPreviewDescription);
            final String _tmpDetailDescription;
            _tmpDetailDescription = _cursor.getString(_cursorIndexOfDetailDescription);
            final Long _tmpDatePublishStart;
            if (_cursor.isNull(_cursorIndexOfDatePublishStart)) {
              _tmpDatePublishStart = null;
            } else {
              _tmpDatePublishStart = _cursor.getLong(_cursorIndexOfDatePublishStart);
            }
            final Long _tmpDatePublishEnd;
            if (_cursor.isNull(_cursorIndexOfDatePublishEnd)) {
              _tmpDatePublishEnd = null;
            } else {
              _tmpDatePublishEnd = _cursor.getLong(_cursorIndexOfDatePublishEnd);
            }
            final Boolean _tmpIsMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            }
            // Restores the tri-state flag: NULL stays null, 0 becomes false, any other integer
            // becomes true.
            _tmpIsMain = _tmp == null ? null : _tmp != 0;
            // Only seven fields go through the constructor; id, name, deleted flag, version and
            // sort are applied afterwards via setters.
            _result = new Special(_tmpImageUrl,_tmpImageRatio,_tmpPreviewDescription,_tmpDetailDescription,_tmpDatePublishStart,_tmpDatePublishEnd,_tmpIsMain);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value counts as deleted.
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _result.setSort(_tmpSort);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this statement runs once, so it is released right after
          // reading.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Suspend query for the visible list. Rows are ordered by `sort` descending, then by publish
   * start descending; SQLite treats NULL as smaller than any value, so rows with NULL `sort` come
   * after all numbered ones.
   */
  @Override
  public Object all(final Continuation<? super List<Special>> p0) {
    // Only specials that are not deleted and are inside their publish window (or have none)
    final String _sql = "SELECT * FROM specials WHERE specials.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end) ORDER BY specials.sort DESC, specials.date_publish_start DESC";
    // No parameters, so the statement needs no bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Special>>() {
      @Override
      public List<Special> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ratio");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_description");
          final int _cursorIndexOfDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfDatePublishStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_start");
          final int _cursorIndexOfDatePublishEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_end");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // The list is presized to the row count, and an empty result yields an empty list, never
          // null.
          final List<Special> _result = new ArrayList<Special>(_cursor.getCount());
          // Each row goes through the same field mapping as `getById`, with one new Special per
          // row.
          while(_cursor.moveToNext()) {
            final Special _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Double _tmpImageRatio;
            if (_cursor.isNull(_cursorIndexOfImageRatio)) {
              _tmpImageRatio = null;
            } else {
              _tmpImageRatio = _cursor.getDouble(_cursorIndexOfImageRatio);
            }
            final String _tmpPreviewDescription;
            _tmpPreviewDescription = _cursor.getString(_cursorIndexOfPreviewDescription);
            final String _tmpDetailDescription;
            _tmpDetailDescription = _cursor.getString(_cursorIndexOfDetailDescription);
            final Long _tmpDatePublishStart;
            if (_cursor.isNull(_cursorIndexOfDatePublishStart)) {
              _tmpDatePublishStart = null;
            } else {
              _tmpDatePublishStart = _cursor.getLong(_cursorIndexOfDatePublishStart);
            }
            final Long _tmpDatePublishEnd;
            if (_cursor.isNull(_cursorIndexOfDatePublishEnd)) {
              _tmpDatePublishEnd = null;
            } else {
              _tmpDatePublishEnd = _cursor.getLong(_cursorIndexOfDatePublishEnd);
            }
            final Boolean _tmpIsMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            }
            _tmpIsMain = _tmp == null ? null : _tmp != 0;
            _item = new Special(_tmpImageUrl,_tmpImageRatio,_tmpPreviewDescription,_tmpDetailDescription,_tmpDatePublishStart,_tmpDatePublishEnd,_tmpIsMain);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Same filter and order as `all`, restricted to rows flagged main.
   */
  @Override
  public Object main(final Continuation<? super List<Special>> p0) {
    // `is_main = 1` excludes rows whose flag is NULL or 0, because comparing NULL with 1 is never
    // true in SQL.
    final String _sql = "SELECT * FROM specials WHERE specials.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end) AND is_main = 1 ORDER BY specials.sort DESC, specials.date_publish_start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Special>>() {
      @Override
      public List<Special> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ratio");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_description");
          final int _cursorIndexOfDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfDatePublishStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_start");
          final int _cursorIndexOfDatePublishEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_end");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<Special> _result = new ArrayList<Special>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Special _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Double _tmpImageRatio;
            if (_cursor.isNull(_cursorIndexOfImageRatio)) {
              _tmpImageRatio = null;
            } else {
              _tmpImageRatio = _cursor.getDouble(_cursorIndexOfImageRatio);
            }
            final String _tmpPreviewDescription;
            _tmpPreviewDescription = _cursor.getString(_cursorIndexOfPreviewDescription);
            final String _tmpDetailDescription;
            _tmpDetailDescription = _cursor.getString(_cursorIndexOfDetailDescription);
            final Long _tmpDatePublishStart;
            if (_cursor.isNull(_cursorIndexOfDatePublishStart)) {
              _tmpDatePublishStart = null;
            } else {
              _tmpDatePublishStart = _cursor.getLong(_cursorIndexOfDatePublishStart);
            }
            final Long _tmpDatePublishEnd;
            if (_cursor.isNull(_cursorIndexOfDatePublishEnd)) {
              _tmpDatePublishEnd = null;
            } else {
              _tmpDatePublishEnd = _cursor.getLong(_cursorIndexOfDatePublishEnd);
            }
            final Boolean _tmpIsMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            }
            _tmpIsMain = _tmp == null ? null : _tmp != 0;
            _item = new Special(_tmpImageUrl,_tmpImageRatio,_tmpPreviewDescription,_tmpDetailDescription,_tmpDatePublishStart,_tmpDatePublishEnd,_tmpIsMain);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Blocking read of the largest `version` over every row, including deleted and out-of-window
   * ones. Returns null when the table is empty or every version is NULL.
   */
  @Override
  public Long getMaxVersion() {
    final String _sql = "SELECT MAX(version) FROM specials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from within a suspending transaction, since this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // MAX always yields one row, so in practice the null result comes from the NULL check below,
      // not from an empty cursor.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
