/*
 * Implements the article queries over SQLite through Room. Each read binds its SQL, walks the
 * cursor and rebuilds Article objects column by column, and each write runs in its own
 * transaction. The visibility filter and sort order defined in ArticlesDao appear literally inside
 * the SQL strings here, so those constants and these strings describe the same rows. The
 * suspending reads and deleteAll run through CoroutinesRoom on Room's executors. insert, insertAll
 * and getMaxVersion block the calling thread, and getImagesMinRatio returns LiveData that reruns
 * whenever the articles table changes.
 */
package com.quarovex.yaapteka.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quarovex.yaapteka.valueobject.Article;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesDao_Impl extends ArticlesDao {
  // Every statement here runs against this database, and it also opens the transactions that wrap
  // the writes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one Article into it; insert and insertAll
  // share it.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  // The DELETE is compiled once and reused: deleteAll acquires it for each run and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing primary or unique key replace the
        // stored row instead of failing. The thirteen placeholders are numbered in this column
        // order, and bind relies on that order.
        return "INSERT OR REPLACE INTO `articles` (`image_url`,`image_ratio`,`description`,`preview_description`,`detail_description`,`date_publish_start`,`date_publish_end`,`is_main`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Each nullable field binds SQL NULL when it is absent, so a missing image URL is stored
        // as NULL rather than as text.
        if (value.getImageUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageUrl());
        }
        if (value.getImageRatio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getImageRatio());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getPreviewDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreviewDescription());
        }
        if (value.getDetailDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailDescription());
        }
        if (value.getDatePublishStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDatePublishStart());
        }
        if (value.getDatePublishEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDatePublishEnd());
        }
        final Integer _tmp;
        // The nullable Boolean is stored as an integer: true gives 1, false gives 0, and null
        // stays NULL. main() selects is_main = 1, so rows holding 0 or NULL are both left out
        // there.
        _tmp = value.isMain() == null ? null : (value.isMain() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The id is a non-null long, so it is always bound.
        stmt.bindLong(9, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        final int _tmp_1;
        // is_deleted is never bound as NULL: false stores 0, which is the value the visibility
        // filter tests for.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVersion());
        }
        if (value.getSort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSort());
        }
      }
    };
    // The statement text is fixed, so one compiled copy serves every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM articles";
        return _query;
      }
    };
  }

  // Returns the visible articles, highest sort first. Under DESC, SQLite puts NULL sorts last, so
  // sorts 5, NULL and 2 come out as 5, 2, NULL. Among equal sorts, the later publish start comes
  // first.
  @Override
  public Object all(final Continuation<? super List<Article>> $completion) {
    // Example: an article with start 100 and end 200 shows only while the current Unix time, in
    // seconds, lies between 100 and 200 inclusive. An article whose start is 0, or whose start or
    // end is NULL, shows at any time as long as is_deleted is 0.
    final String _sql = "SELECT * FROM articles WHERE articles.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end) ORDER BY articles.sort DESC, articles.date_publish_start DESC";
    // The query takes no arguments. The statement is released in the finally block once the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction. The Callable runs on Room's query executor
    // and resumes the caller with the list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        // Column indexes are looked up by name once per query, so a column missing from the result
        // throws instead of a wrong field being read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ratio");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_description");
          final int _cursorIndexOfDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfDatePublishStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_start");
          final int _cursorIndexOfDatePublishEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_end");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // The list is sized to the row count, and a query that matches no rows returns an empty
          // list, not null.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Double _tmpImageRatio;
            // Nullable numeric columns are tested with isNull before reading, because the
            // primitive getters cannot return NULL.
            if (_cursor.isNull(_cursorIndexOfImageRatio)) {
              _tmpImageRatio = null;
            } else {
              _tmpImageRatio = _cursor.getDouble(_cursorIndexOfImageRatio);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
            // Reverses the binding used by insert: NULL stays null, 0 becomes false and any other
            // integer becomes true.
            _tmpIsMain = _tmp == null ? null : _tmp != 0;
            // The constructor takes only the first eight columns. The id, name, deleted flag,
            // version and sort are set afterwards through setters.
            _item = new Article(_tmpImageUrl,_tmpImageRatio,_tmpDescription,_tmpPreviewDescription,_tmpDetailDescription,_tmpDatePublishStart,_tmpDatePublishEnd,_tmpIsMain);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored value counts as deleted.
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
          // Closing the cursor and releasing the statement in finally returns the statement to
          // Room's pool even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Applies the same visibility filter and order as all(), narrowed to rows whose is_main is 1.
  @Override
  public Object main(final Continuation<? super List<Article>> $completion) {
    // is_main = 1 is false for both 0 and NULL, so an article saved with a null isMain never
    // appears here.
    final String _sql = "SELECT * FROM articles WHERE articles.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end) AND is_main = 1 ORDER BY articles.sort DESC, articles.date_publish_start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The rows are mapped exactly as in all(); only the WHERE clause differs.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ratio");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_description");
          final int _cursorIndexOfDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfDatePublishStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_start");
          final int _cursorIndexOfDatePublishEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_end");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Double _tmpImageRatio;
            if (_cursor.isNull(_cursorIndexOfImageRatio)) {
              _tmpImageRatio = null;
            } else {
              _tmpImageRatio = _cursor.getDouble(_cursorIndexOfImageRatio);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
            // Any nonzero is_main maps to true, but only the value 1 passes this query's filter.
            _tmpIsMain = _tmp == null ? null : _tmp != 0;
            _item = new Article(_tmpImageUrl,_tmpImageRatio,_tmpDescription,_tmpPreviewDescription,_tmpDetailDescription,_tmpDatePublishStart,_tmpDatePublishEnd,_tmpIsMain);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
          // The cursor and the statement are released even when the coroutine's mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the smallest image_ratio among visible articles. MIN skips NULL ratios, so ratios of
  // 1.5, NULL and 0.75 give 0.75. When no visible article has a ratio, the value is null.
  @Override
  public LiveData<Double> getImagesMinRatio() {
    final String _sql = "SELECT MIN(articles.image_ratio) FROM articles WHERE articles.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the articles table: a write through insert, insertAll or deleteAll
    // reruns the query while it has active observers. Because only table changes trigger it, an
    // article crossing its publish bound changes the value only on the next write or reactivation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"articles"}, false, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // An aggregate without GROUP BY yields one row, so the else branch only covers a cursor
          // that returns none.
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
          // Only the cursor is closed here. The same statement is reused on every rerun, so it is
          // released in finalize once the Callable is collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks the article up by id without the visibility filter, so deleted or expired articles are
  // still returned. The result is null when no row has this id.
  @Override
  public Object getById(final long id, final Continuation<? super Article> $completion) {
    final String _sql = "SELECT * FROM articles WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // Placeholders are 1-based, so the id is bound at index 1.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ratio");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_description");
          final int _cursorIndexOfDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_description");
          final int _cursorIndexOfDatePublishStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_start");
          final int _cursorIndexOfDatePublishEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_publish_end");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final Article _result;
          // With LIMIT 1 at most one row comes back, and only that first row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Double _tmpImageRatio;
            if (_cursor.isNull(_cursorIndexOfImageRatio)) {
              _tmpImageRatio = null;
            } else {
              _tmpImageRatio = _cursor.getDouble(_cursorIndexOfImageRatio);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
            _result = new Article(_tmpImageUrl,_tmpImageRatio,_tmpDescription,_tmpPreviewDescription,_tmpDetailDescription,_tmpDatePublishStart,_tmpDatePublishEnd,_tmpIsMain);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpDeleted);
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocks the caller's thread. assertNotSuspendingTransaction throws if this is called from
  // inside a suspending Room transaction.
  @Override
  public void insert(final Article item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfArticle.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Article> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: either every row lands, or, when one fails,
      // none are kept.
      __insertionAdapterOfArticle.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row, hidden and deleted ones included. true runs the Callable inside a
  // transaction on Room's transaction executor.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The shared statement goes back to its holder after the transaction ends, even when the
          // delete fails.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the highest version across all rows, deleted ones included. MAX ignores NULL, so
  // versions 3, NULL and 7 give 7. An empty table, or one whose versions are all NULL, gives null.
  @Override
  public Long getMaxVersion() {
    final String _sql = "SELECT MAX(version) FROM articles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the suspending reads, this query runs directly on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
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
        // The statement is released right after use, since it is built afresh on every call.
        _statement.release();
      }
  }
}
