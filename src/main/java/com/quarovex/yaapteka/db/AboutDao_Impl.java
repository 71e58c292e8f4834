/*
 * Implements AboutDao with SQL against the about table of the given RoomDatabase. Inserts go
 * through one insertion adapter, created with the DAO, which binds each About field to a
 * positional parameter, and reads map cursor columns back onto new About objects. all runs through
 * CoroutinesRoom as a suspending call, while getMaxVersion and insertAll block the calling thread
 * and refuse to run inside a suspending transaction.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.About;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutDao_Impl extends AboutDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<About> __insertionAdapterOfAbout;

  public AboutDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAbout = new EntityInsertionAdapter<About>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique key replace the stored one
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `about` (`text`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final About value) {
        // Nullable fields are bound as SQL NULL when absent rather than passed as null to the bind
        // methods.
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, and all reads any nonzero value back as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion());
        }
        if (value.getSort() == null) {
          stmt.bindNull(6);
        } else {
          // sort is an Integer widened to long for binding; all reads it back with getInt.
          stmt.bindLong(6, value.getSort().intValue());
        }
      }
    };
  }

  @Override
  public Object all(final Continuation<? super List<About>> completion) {
    // Deleted rows are left out and the highest sort comes first, so sorts 3, 7, 5 come back as 7,
    // 5, 3.
    final String _sql = "SELECT * FROM about WHERE  about.is_deleted = 0 ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<About>>() {
      @Override
      public List<About> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<About> _result = new ArrayList<About>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final About _item;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new About(_tmpText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpVersion;
            // Cursor getters return primitives, so isNull is checked first to keep an absent
            // version or sort as null.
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
          // The statement is released here, after the callable has used it, not in the enclosing
          // method.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  @Override
  public Long getMaxVersion() {
    // MAX yields one row even on an empty table, holding NULL, so an empty table or all-NULL
    // versions give null; versions 2, NULL, 9 give 9.
    final String _sql = "SELECT MAX(version) FROM about";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking query is called from a thread inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<About> data) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAbout.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
