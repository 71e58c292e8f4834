/*
 * Reads and writes Parameter rows in the `parameters` table through Room, and every method runs as
 * coroutine work through CoroutinesRoom. One insert adapter, built in the constructor, maps a
 * Parameter onto a seven-slot INSERT OR REPLACE and is reused for each batch. The two list queries
 * map rows the same way: key and value go through the Parameter constructor, and the remaining
 * columns go through setters. all and getByKey return only rows with is_deleted = 0, while
 * getMaxVersion reads every row, deleted ones included.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.Parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class ParametersDao_Impl extends ParametersDao {
    /**
     * Database shared by the insert adapter and by every query here.
     */
    private final RoomDatabase __db;
    /**
     * Created once and reused by insertAll; bind defines how each Parameter field fills the seven
     * slots.
     */
    private final EntityInsertionAdapter<Parameter> __insertionAdapterOfParameter;

    public ParametersDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfParameter = new EntityInsertionAdapter<Parameter>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A row that clashes on the table's primary key or a unique constraint is
                // overwritten. Slot numbers in bind follow this column order.
                return "INSERT OR REPLACE INTO `parameters` (`parameter_key`,`parameter_value`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Parameter parameter) {
                // Nullable text fields bind SQL NULL when they are absent.
                if (parameter.getKey() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, parameter.getKey());
                }
                if (parameter.getValue() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, parameter.getValue());
                }
                // id is a primitive and always bound, so the column never receives NULL from here.
                supportSQLiteStatement.bindLong(3, parameter.getId());
                if (parameter.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, parameter.getName());
                }
                // The deleted flag is stored as 1 or 0; the read queries keep only rows with 0.
                supportSQLiteStatement.bindLong(5, parameter.isDeleted() ? 1 : 0);
                if (parameter.getVersion() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, parameter.getVersion().longValue());
                }
                if (parameter.getSort() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    // sort is widened from int to the long that bindLong takes.
                    supportSQLiteStatement.bindLong(7, (long) parameter.getSort().intValue());
                }
            }
        };
    }

    @Override // com.quarovex.yaapteka.db.ParametersDao
    public Object all(Continuation<? super List<Parameter>> continuation) {
        // There is no ORDER BY, so the order of the returned rows is not fixed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM parameters WHERE parameters.is_deleted = 0", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Parameter>>() {

            public List<Parameter> call() throws Exception {
                Integer num;
                Cursor query = DBUtil.query(ParametersDao_Impl.this.__db, acquire, false, null);
                try {
                    // Each column index is looked up by name and throws if the column is absent.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "parameter_key");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "parameter_value");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    int valueIndex = columnIndexOrThrow2;
                    // The list is presized from the row count; no rows give an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // getString returns null for a NULL key or value, and that null is passed
                        // to the constructor unchanged.
                        Parameter parameter = new Parameter(query.getString(columnIndexOrThrow), query.getString(valueIndex));
                        parameter.setId(query.getLong(columnIndexOrThrow3));
                        parameter.setName(query.getString(columnIndexOrThrow4));
                        parameter.setDeleted(query.getInt(columnIndexOrThrow5) != 0);
                        // isNull is checked before each numeric read, so NULL maps to null and not
                        // to 0.
                        parameter.setVersion(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                        if (query.isNull(columnIndexOrThrow7)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        }
                        parameter.setSort(num);
                        arrayList.add(parameter);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released in finally, whether mapping
                    // succeeds or throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.ParametersDao
    public Object insertAll(final List<Parameter> list, Continuation<? super Unit> continuation) {
        // The true flag selects Room's transactional coroutine path; the callable also opens its
        // own transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                // The whole list commits as one unit, and any row that throws rolls back the
                // entire batch.
                ParametersDao_Impl.this.__db.beginTransaction();
                try {
                    ParametersDao_Impl.this.__insertionAdapterOfParameter.insert(list);
                    ParametersDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction; without setTransactionSuccessful it rolls back.
                    ParametersDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.ParametersDao
    public Object getByKey(String str, Continuation<? super List<Parameter>> continuation) {
        // Matches the key and applies the same deletion filter as all().
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM parameters WHERE parameter_key = ?  AND parameters.is_deleted = 0", 1);
        // A null key binds NULL, and in SQL parameter_key = NULL is never true, so such a call
        // returns an empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Parameter>>() {

            public List<Parameter> call() throws Exception {
                Integer num;
                Cursor query = DBUtil.query(ParametersDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "parameter_key");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "parameter_value");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    int valueIndex = columnIndexOrThrow2;
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Row mapping is identical to all(): key and value go through the
                        // constructor, the other columns through setters.
                        Parameter parameter = new Parameter(query.getString(columnIndexOrThrow), query.getString(valueIndex));
                        parameter.setId(query.getLong(columnIndexOrThrow3));
                        parameter.setName(query.getString(columnIndexOrThrow4));
                        parameter.setDeleted(query.getInt(columnIndexOrThrow5) != 0);
                        parameter.setVersion(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                        if (query.isNull(columnIndexOrThrow7)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        }
                        parameter.setSort(num);
                        arrayList.add(parameter);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.ParametersDao
    public Object getMaxVersion(Continuation<? super Long> continuation) {
        // No deletion filter, so deleted rows count. An empty table, or one whose versions are all
        // NULL, gives null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(version) FROM parameters", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Long>() {

            public Long call() throws Exception {
                Cursor query = DBUtil.query(ParametersDao_Impl.this.__db, acquire, false, null);
                try {
                    Long l = null;
                    // MAX always returns one row; for example, versions 2 and 9 give 9, and a NULL
                    // result maps to null.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            l = Long.valueOf(query.getLong(0));
                        }
                    }
                    return l;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
