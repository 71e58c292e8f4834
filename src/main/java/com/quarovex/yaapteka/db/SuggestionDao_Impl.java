/*
 * Keeps search suggestions in the suggest table and reads back the latest few. insert writes one
 * Suggest through an INSERT OR REPLACE adapter, delete empties the table through a shared
 * statement, and getSuggestions returns at most five rows, highest rowid first. All three pass
 * their work to CoroutinesRoom.execute, the two writes with the transaction flag set and the read
 * without it. The read closes its cursor before releasing its pooled query.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.Suggest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class SuggestionDao_Impl extends SuggestionDao {
    private final RoomDatabase __db;
    /**
     * Reused by every insert call; the bind order follows its column list: name, fromHistory,
     * version.
     */
    private final EntityInsertionAdapter<Suggest> __insertionAdapterOfSuggest;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SuggestionDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSuggest = new EntityInsertionAdapter<Suggest>(database) {
            @Override
            public String createQuery() {
                // A Suggest that collides with an existing row on a primary or unique key replaces
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `suggest` (`name`,`fromHistory`,`version`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Suggest suggest) {
                // values are bound directly on the wrapped SQLiteProgram
                if (suggest.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, suggest.getName());
                }
                // fromHistory is a primitive flag, written as 1 or 0 and never as NULL.
                statement.bindLong(2, suggest.getFromHistory() ? 1 : 0);
                // A null version is stored as NULL, and getSuggestions reads it back as null.
                Long value = suggest.getVersion();
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.longValue());
                }
            }
        };
        // Clears every suggestion, whether it came from history or not; the statement takes no
        // parameters.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM suggest";
            }
        };
    }

    @Override
    public Object insert(Suggest suggest, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Even a single-row insert runs in a transaction, so if the insert fails, the
                // table is left unchanged.
                SuggestionDao_Impl.this.__db.beginTransaction();
                try {
                    SuggestionDao_Impl.this.__insertionAdapterOfSuggest.insert(suggest);
                    SuggestionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SuggestionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released after endTransaction, so the shared
                // statement is always returned, even when the delete throws.
                SupportSQLiteStatement acquire = SuggestionDao_Impl.this.__preparedStmtOfDelete.acquire();
                SuggestionDao_Impl.this.__db.beginTransaction();
                try {
                    // runs the prepared DELETE
                    acquire.executeUpdateDelete();
                    SuggestionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SuggestionDao_Impl.this.__db.endTransaction();
                    SuggestionDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getSuggestions(Continuation<? super List<Suggest>> continuation) {
        // Highest rowid first, capped at five rows. With fewer than five stored, all are returned;
        // with none, the result is an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM suggest ORDER BY rowid DESC LIMIT 5", 0);
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, false, new Callable<List<Suggest>>() {
            @Override
            public List<Suggest> call() throws Exception {
                Cursor query = DBUtil.query(SuggestionDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fromHistory");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns feed the Suggest constructor in the order name, fromHistory,
                        // version. Any non-zero fromHistory reads as true, and a NULL name stays
                        // null.
                        arrayList.add(new Suggest(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
