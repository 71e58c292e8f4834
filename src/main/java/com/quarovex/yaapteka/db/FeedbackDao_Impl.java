/*
 * Storage of feedback subjects in Room: insertAll writes a batch, getAll reads the subjects not
 * marked deleted, and getMaxVersion reads the highest version stored. Writes use INSERT OR
 * REPLACE, so a subject that arrives again with a conflicting key overwrites the stored one. The
 * deleted flag is stored as 1 or 0 in is_deleted. Both reads go through CoroutinesRoom.execute,
 * then close their cursor and release their query in finally.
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
import com.quarovex.yaapteka.valueobject.FeedbackSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackDao_Impl extends FeedbackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedbackSubject> __insertionAdapterOfFeedbackSubject;

  public FeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one subject per row. id is primitive, while name, version and sort are nullable and go
    // through bindNull when absent.
    this.__insertionAdapterOfFeedbackSubject = new EntityInsertionAdapter<FeedbackSubject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feedback_subjects` (`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackSubject value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, the form that getAll's filter is_deleted = 0 expects.
        // On read-back, any non-zero value counts as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVersion());
        }
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<FeedbackSubject> subjects, final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so if any row fails, no row of the batch
    // stays. An empty list commits without writing anything.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeedbackSubject.insert(subjects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<FeedbackSubject>> $completion) {
    // Rows flagged deleted are left out, and the highest sort comes first. SQLite orders NULL
    // below every number, so subjects with a NULL sort come last. Example: sorts 3, NULL, 7 come
    // out as 7, 3, NULL.
    final String _sql = "SELECT * FROM feedback_subjects WHERE feedback_subjects.is_deleted = 0 ORDER BY feedback_subjects.sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FeedbackSubject>>() {
      @Override
      public List<FeedbackSubject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // getCount sizes the list to the number of rows, so the loop adds items without
          // resizing.
          final List<FeedbackSubject> _result = new ArrayList<FeedbackSubject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedbackSubject _item;
            _item = new FeedbackSubject();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final Long _tmpVersion;
            // version and sort are nullable wrappers, so a NULL column stays null instead of
            // becoming 0.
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
    }, $completion);
  }

  @Override
  public Object getMaxVersion(final Continuation<? super Long> $completion) {
    // MAX ignores NULL and returns a single row even for an empty table, holding NULL in that
    // case. For example, versions 2, NULL, 5 give 5, and no rows give null.
    final String _sql = "SELECT MAX(version) FROM feedback_subjects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The else branch covers a cursor with no row at all. Both that case and a NULL MAX
          // return null.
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
    }, $completion);
  }
}
