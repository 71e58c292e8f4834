/*
 * Reads and writes last_success records, each keyed by a tag. insert replaces the record whose tag
 * matches, so each tag holds at most one record and the latest write wins. get looks a record up
 * by tag and returns null when none is stored. Both go through CoroutinesRoom.execute, and the
 * write runs in its own transaction.
 */
package com.quarovex.yaapteka.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quarovex.yaapteka.valueobject.LastSuccess;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FetchHelperDao_Impl extends FetchHelperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastSuccess> __insertionAdapterOfLastSuccess;

  public FetchHelperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // tag is the primary key of last_success, so OR REPLACE turns a second insert for the same tag
    // into an overwrite of extra_params and timestamp.
    this.__insertionAdapterOfLastSuccess = new EntityInsertionAdapter<LastSuccess>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_success` (`tag`,`extra_params`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSuccess value) {
        // A null tag is bound as NULL, but the column is NOT NULL with no default. Such an insert
        // therefore fails with a constraint error instead of storing a row.
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        if (value.getExtraParams() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtraParams());
        }
        // timestamp is a primitive long and is bound directly, matching its NOT NULL column.
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public Object insert(final LastSuccess lastSuccess, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastSuccess.insert(lastSuccess);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String tag, final Continuation<? super LastSuccess> $completion) {
    final String _sql = "SELECT * FROM last_success WHERE tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null tag binds NULL, and tag = NULL is never true in SQL, so get(null) finds nothing and
    // returns null.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<LastSuccess>() {
      @Override
      public LastSuccess call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfExtraParams = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_params");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final LastSuccess _result;
          // No row for the tag gives null, which is what a caller sees before the first insert for
          // that tag.
          if(_cursor.moveToFirst()) {
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final String _tmpExtraParams;
            _tmpExtraParams = _cursor.getString(_cursorIndexOfExtraParams);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new LastSuccess(_tmpTag,_tmpExtraParams,_tmpTimestamp);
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
}
