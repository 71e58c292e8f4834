/*
 * Stores and reads a tree of item groups in two SQLite tables through Room. The `groups` table
 * holds one row per group, and `groups_parent` links a group id to a parent id. The constructor
 * builds two upsert adapters and two table-wide delete statements once, and the suspend methods
 * reuse them, each run through CoroutinesRoom.execute with the caller's continuation. Both list
 * reads join the two tables, skip rows flagged deleted, and turn each cursor row into a Group.
 * insertAll runs the interface's default insertAll inside one Room transaction, so everything it
 * writes commits or rolls back together.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.BaseEntity;
import com.quarovex.yaapteka.valueobject.Group;
import com.quarovex.yaapteka.valueobject.GroupParent;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class ItemsGroupsDao_Impl implements ItemsGroupsDao {
  /**
   * Shared by the adapters, the delete statements and every query, and used directly to begin and
   * end the write transactions below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  private final EntityInsertionAdapter<GroupParent> __insertionAdapterOfGroupParent;

  /**
   * Compiled once and lent out through acquire/release, so clearParents must hand the statement
   * back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearParents;

  private final SharedSQLiteStatement __preparedStmtOfClearGroups;

  public ItemsGroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that hits a unique or primary key conflict is deleted and the new
        // row is inserted, so sending the same group again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `groups` (`root_id`,`is_last`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Values are bound on the framework program wrapped by the statement
        if (value.getRootId() == null) {
          // Placeholders are 1-based and follow the column list order, and a null wrapper field is
          // stored as SQL NULL rather than 0.
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRootId());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0, and the readers below turn
        // any non-zero value back into true.
        final int _tmp = value.isLast() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Bound as a plain long with no null branch, so every group always carries an id.
        stmt.bindLong(3, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVersion());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSort());
        }
      }
    };
    this.__insertionAdapterOfGroupParent = new EntityInsertionAdapter<GroupParent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. If `id` is an integer primary key, SQLite then
        // picks a fresh rowid: a GroupParent with id 0 is added as a new link, while one with id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `groups_parent` (`id`,`group_id`,`parent_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupParent value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
      }
    };
    this.__preparedStmtOfClearParents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every parent link.
        final String _query = "DELETE FROM groups_parent";
        return _query;
      }
    };
    this.__preparedStmtOfClearGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole groups table, deleted-flagged rows included.
        final String _query = "DELETE FROM groups";
        return _query;
      }
    };
  }

  @Override
  public Object rootGroups(final Continuation<? super List<Group>> $completion) {
    // The LEFT JOIN keeps groups that have no link row, and for those parent_id reads as NULL, so
    // they count as roots together with groups whose link has a NULL parent. A group with both a
    // NULL-parent link and a real one still shows up here once. Under DESC, NULL sort values come
    // last, and name breaks ties.
    final String _sql = "SELECT groups.* FROM groups LEFT JOIN groups_parent ON groups_parent.group_id = groups.id  WHERE groups_parent.parent_id IS NULL AND  groups.is_deleted = 0 ORDER BY groups.sort DESC, groups.name ASC";
    // Takes a pooled query with zero arguments; the finally block below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of groups.* does not matter, and a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // Sized to the row count, so filling the list never makes it grow.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            final Long _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            }
            final boolean _tmpIsLast;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLast);
            _tmpIsLast = _tmp != 0;
            // Only root_id and is_last go through the constructor; the remaining columns are set
            // afterwards through setters.
            _item = new Group(_tmpRootId,_tmpIsLast);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // A NULL name comes back as a null String.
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
              // Sort is read as an int even though it is bound as a long, so larger stored values
              // would be narrowed.
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on any exception, so the cursor is closed and the pooled query is
          // released every time.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGroupsByParentId(final long parentId,
      final Continuation<? super List<Group>> $completion) {
    // Equality never matches NULL, so unlinked groups never appear here. A group linked to several
    // parents is returned under each of them, and under the same parent once per matching link.
    final String _sql = "SELECT groups.* FROM groups LEFT JOIN groups_parent ON groups_parent.group_id = groups.id  WHERE groups_parent.parent_id = ? AND  groups.is_deleted = 0 ORDER BY groups.sort DESC, groups.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds parentId to the single placeholder, which is 1-based.
    _statement.bindLong(_argIndex, parentId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            final Long _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            }
            final boolean _tmpIsLast;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLast);
            _tmpIsLast = _tmp != 0;
            _item = new Group(_tmpRootId,_tmpIsLast);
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
    }, $completion);
  }

  @Override
  public Object insertGroups(final List<Group> groups, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write. The adapter binds and runs each list element in turn
    // inside one transaction, and an empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroup.insert(groups);
          // Only this flag makes endTransaction commit. If insert throws, the flag is skipped and
          // every row written so far in this call is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGroupParents(final List<GroupParent> groupParents,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The link rows go in the same way as insertGroups, inside one transaction, with the
          // nullif rule deciding whether each link gets a new id.
          __insertionAdapterOfGroupParent.insert(groupParents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearParents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts and released in the outer finally,
        // after endTransaction, so it is returned whether the delete commits or fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearParents.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            // Reached only when the delete succeeds; otherwise endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearParents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearGroups(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, transaction and release order as clearParents.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroups.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearGroups.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Group> groups, final List<GroupParent> groupParents,
      final Continuation<? super Unit> $completion) {
    // withTransaction opens one transaction around the block, so whatever the default insertAll
    // does with groups and groupParents is committed or rolled back as a single unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this instance as the receiver, so the default body calls back into this
        // implementation's methods for its work.
        return ItemsGroupsDao.DefaultImpls.insertAll(ItemsGroupsDao_Impl.this, groups, groupParents, __cont);
      }
    }, $completion);
  }

  @Override
  public Object getMaxVersion(final Continuation<? super Long> $completion) {
    // MAX over an empty table, or over rows whose versions are all NULL, still yields one row
    // holding NULL. Groups flagged deleted still count here.
    final String _sql = "SELECT MAX(version) FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // When the cursor has no row, or its single value is NULL, the result is null rather
          // than 0, so callers must handle a missing version.
          if (_cursor.moveToFirst()) {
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
