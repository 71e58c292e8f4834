package com.quarovex.yaapteka.db;

import a8.a_2;

import android.database.Cursor;

import c1.f_2;

import com.quarovex.yaapteka.valueobject.Suggest;

import d1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import r2.b_2;

import ta.i_2;

import z0.d_2;
import z0.k_2;
import z0.p_2;
import z0.t_2;

/**
 * Room-style DAO for search suggestions. The insert and the delete each run inside their own
 * transaction.
 */
public final class SuggestionDao_Impl extends SuggestionDao {
    private final k_2 __db;
    private final d_2<Suggest> __insertionAdapterOfSuggest;
    private final t_2 __preparedStmtOfDelete;

    public SuggestionDao_Impl(k_2 database) {
        this.__db = database;
        this.__insertionAdapterOfSuggest = new d_2<Suggest>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that conflicts on a key rather than failing.
                // The column order fixes bind indexes 1 to 3.
                return "INSERT OR REPLACE INTO `suggest` (`name`,`fromHistory`,`version`) VALUES (?,?,?)";
            }

            // fromHistory is a primitive and is always bound as 1 or 0. A null name or version is
            // bound as NULL.
            @Override
            public void bind(f_2 statement, Suggest suggest) {
                // values are bound directly on the wrapped SQLiteProgram
                if (suggest.getName() == null) {
                    ((e_2) statement).a.bindNull(1);
                } else {
                    ((e_2) statement).a.bindString(1, suggest.getName());
                }
                ((e_2) statement).a.bindLong(2, suggest.getFromHistory() ? 1 : 0);
                Long value = suggest.getVersion();
                if (value == null) {
                    ((e_2) statement).a.bindNull(3);
                } else {
                    ((e_2) statement).a.bindLong(3, value.longValue());
                }
            }
        };
        // There is no WHERE clause: every suggestion is removed, whether or not it came from
        // history.
        this.__preparedStmtOfDelete = new t_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM suggest";
            }
        };
    }

    @Override
    public Object insert(Suggest suggest, wa.d_2<? super i_2> continuation) {
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, true, new Callable<i_2>() {
            @Override
            public i_2 call() throws Exception {
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached.
                SuggestionDao_Impl.this.__db.beginTransaction();
                try {
                    SuggestionDao_Impl.this.__insertionAdapterOfSuggest.insert(suggest);
                    SuggestionDao_Impl.this.__db.setTransactionSuccessful();
                    return i_2.a;
                } finally {
                    SuggestionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(wa.d_2<? super i_2> continuation) {
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, true, new Callable<i_2>() {
            @Override
            public i_2 call() throws Exception {
                f_2 acquire = SuggestionDao_Impl.this.__preparedStmtOfDelete.acquire();
                SuggestionDao_Impl.this.__db.beginTransaction();
                try {
                    // runs the prepared DELETE
                    ((d1.f_2) acquire).c();
                    SuggestionDao_Impl.this.__db.setTransactionSuccessful();
                    return i_2.a;
                } finally {
                    SuggestionDao_Impl.this.__db.endTransaction();
                    SuggestionDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getSuggestions(wa.d_2<? super List<Suggest>> continuation) {
        // Returns at most five rows, highest rowid first. With rowids 1 to 8 stored, the result is
        // 8, 7, 6, 5, 4. With fewer than five rows, all of them are returned.
        final p_2 acquire = p_2.m("SELECT * FROM suggest ORDER BY rowid DESC LIMIT 5", 0);
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, false, new Callable<List<Suggest>>() {
            @Override
            public List<Suggest> call() throws Exception {
                Cursor query = b1.b_2.b(SuggestionDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.n(query, "name");
                    int columnIndexOrThrow2 = a_2.n(query, "fromHistory");
                    int columnIndexOrThrow3 = a_2.n(query, "version");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor arguments are positional: name, then fromHistory (any
                        // nonzero value is true), then version (null when the column is NULL).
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
