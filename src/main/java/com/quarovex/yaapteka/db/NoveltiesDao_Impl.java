/*
 * Stores and reads novelty rows in the SQLite `novelties` table through Room. Writes go through
 * one insert adapter, which maps a Novelty onto a twelve-slot INSERT OR REPLACE, and one shared
 * DELETE statement; both are built once in the constructor against the same RoomDatabase. Reads
 * take one of three paths: they block on the caller's thread, they run as coroutine work through
 * CoroutinesRoom, or, for the minimum image ratio, they re-run whenever Room's invalidation
 * tracker reports a change to `novelties`. The list and ratio queries apply one visibility filter:
 * the row is not deleted, and it is either inside its publish window or has no window set.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.Novelty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class NoveltiesDao_Impl extends NoveltiesDao {
    /**
     * Database used by every statement and query here; it also supplies the transactions and the
     * invalidation tracker.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused by both insert methods; its bind step decides how each Novelty field
     * becomes a column value.
     */
    private final EntityInsertionAdapter<Novelty> __insertionAdapterOfNovelty;
    /**
     * Reusable DELETE statement; each use acquires it and releases it afterwards so that a later
     * call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NoveltiesDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfNovelty = new EntityInsertionAdapter<Novelty>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The column order here fixes the 1-based slots used in bind below. A row that
                // clashes on the table's primary key or a unique constraint is replaced, not
                // rejected.
                return "INSERT OR REPLACE INTO `novelties` (`image_url`,`image_ratio`,`preview_description`,`detail_description`,`date_publish_start`,`date_publish_end`,`is_main`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Novelty novelty) {
                // Each nullable field binds SQL NULL when absent. A present value binds with its
                // SQLite type: text for strings, real for the ratio, integer for dates and
                // numbers.
                if (novelty.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, novelty.getImageUrl());
                }
                if (novelty.getImageRatio() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindDouble(2, novelty.getImageRatio().doubleValue());
                }
                if (novelty.getPreviewDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, novelty.getPreviewDescription());
                }
                if (novelty.getDetailDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, novelty.getDetailDescription());
                }
                if (novelty.getDatePublishStart() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // Publish dates are stored as integers. The visibility filters compare them
                    // with the current Unix time in seconds.
                    supportSQLiteStatement.bindLong(5, novelty.getDatePublishStart().longValue());
                }
                if (novelty.getDatePublishEnd() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, novelty.getDatePublishEnd().longValue());
                }
                // num carries the sort value for slot 12 and stays null when the Novelty has no
                // sort.
                Integer num = null;
                Boolean isMain = novelty.isMain();
                if (isMain == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    // A Boolean becomes 1 or 0, and a null isMain stays NULL. The is_main = 1 test
                    // in main() does not match NULL.
                    long isMainValue = (long) (isMain.booleanValue() ? 1 : 0);
                    supportSQLiteStatement.bindLong(7, isMainValue);
                }
                // id is a primitive and always bound, so this column is never NULL for rows
                // written here.
                supportSQLiteStatement.bindLong(8, novelty.getId());
                if (novelty.getName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, novelty.getName());
                }
                // is_deleted is never NULL here: false binds 0, which is the value the visibility
                // filters keep.
                supportSQLiteStatement.bindLong(10, novelty.isDeleted() ? 1 : 0);
                if (novelty.getVersion() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, novelty.getVersion().longValue());
                }
                if (novelty.getSort() != null) {
                    num = novelty.getSort();
                }
                if (num == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, (long) num.intValue());
                }
            }
        };
        // The statement has no parameters, so one compiled instance can serve every deleteAll
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM novelties";
            }
        };
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public void insertAll(List<Novelty> list) {
        // Room's guard that this blocking write is not running inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The whole list commits as one unit. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNovelty.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike; only a transaction marked successful is
            // committed.
            this.__db.endTransaction();
        }
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public void insert(Novelty novelty) {
        // Same guard and transaction pattern as insertAll, for one row.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNovelty.insert(novelty);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs the delete on Room's coroutine executor. The true flag selects the transactional
        // path, and the callable also opens its own transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                // The pooled statement is taken first and handed back in finally, after
                // endTransaction, whether the delete succeeded or threw.
                SupportSQLiteStatement acquire = NoveltiesDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                NoveltiesDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NoveltiesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NoveltiesDao_Impl.this.__db.endTransaction();
                    NoveltiesDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public LiveData<Double> getImagesMinRatio() {
        // Keeps rows with is_deleted = 0 that either lack a usable window (a start or end that is
        // NULL or 0) or whose window holds the current Unix time in seconds. BETWEEN is inclusive
        // at both ends. For example, start 100 and end 0 passes because end is 0, while start 100
        // and end 200 passes only when now is between 100 and 200. MIN ignores NULL ratios.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MIN(novelties.image_ratio) FROM novelties WHERE novelties.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end)", 0);
        // The LiveData re-runs the callable whenever Room marks `novelties` as changed, so
        // observers get the new minimum after inserts or deletes. The false flag means the query
        // does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"novelties"}, false, new Callable<Double>() {

            public Double call() throws Exception {
                Cursor query = DBUtil.query(NoveltiesDao_Impl.this.__db, acquire, false, null);
                try {
                    // When no row matches, or every matching ratio is NULL, MIN returns a single
                    // NULL row, which maps to null here. Otherwise the smallest ratio is returned.
                    return (!query.moveToFirst() || query.isNull(0)) ? null : Double.valueOf(query.getDouble(0));
                } finally {
                    query.close();
                }
            }

            // Every invalidation re-runs the same query object, so it goes back to the pool only
            // when the callable itself is finalized.
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public Object getById(long id, Continuation<? super Novelty> continuation) {
        // LIMIT 1 means at most one row comes back. The id is bound before the work is queued, so
        // the callable only reads.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM novelties WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Novelty>() {

            public Novelty call() throws Exception {
                Novelty novelty;
                Integer num;
                Cursor query = DBUtil.query(NoveltiesDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per query; a missing column throws
                    // instead of reading the wrong slot.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "image_url");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "image_ratio");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "preview_description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "detail_description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date_publish_start");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "date_publish_end");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_main");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    // An id with no row yields null rather than an exception.
                    if (query.moveToFirst()) {
                        // Text columns come back as null when NULL. Numeric columns are checked
                        // with isNull first, because getDouble and getLong would turn NULL into 0.
                        String string = query.getString(columnIndexOrThrow);
                        Double valueOf = query.isNull(columnIndexOrThrow2) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow2));
                        String string2 = query.getString(columnIndexOrThrow3);
                        String string3 = query.getString(columnIndexOrThrow4);
                        Long valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        Long valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
                        // is_main is read as an integer, and any non-zero value counts as true.
                        // For example, 2 gives true, 0 gives false and NULL gives null.
                        if (query.isNull(columnIndexOrThrow7)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        }
                        // The first seven columns go through the constructor. id, name, the
                        // deleted flag, version and sort are set afterwards through setters.
                        Novelty novelty2 = new Novelty(string, valueOf, string2, string3, valueOf2, valueOf3, num == null ? null : Boolean.valueOf(num.intValue() != 0));
                        novelty2.setId(query.getLong(columnIndexOrThrow8));
                        novelty2.setName(query.getString(columnIndexOrThrow9));
                        novelty2.setDeleted(query.getInt(columnIndexOrThrow10) != 0);
                        novelty2.setVersion(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        novelty2.setSort(query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                        novelty = novelty2;
                    } else {
                        novelty = null;
                    }
                    return novelty;
                } finally {
                    // The cursor is closed and the query released whether the mapping succeeds or
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public Object all(Continuation<? super List<Novelty>> continuation) {
        // Uses the same visibility filter as the minimum-ratio query. Rows are ordered by sort
        // descending, then by publish start descending. SQLite ranks NULL below any value, so rows
        // without a sort come after rows that have one.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM novelties WHERE novelties.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end) ORDER BY novelties.sort DESC, novelties.date_publish_start DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Novelty>>() {

            public List<Novelty> call() throws Exception {
                Novelty novelty;
                Integer num;
                Cursor query = DBUtil.query(NoveltiesDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "image_url");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "image_ratio");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "preview_description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "detail_description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date_publish_start");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "date_publish_end");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_main");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    // getCount sizes the list up front; a query with no matching rows returns an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOrThrow);
                        Double valueOf = query.isNull(columnIndexOrThrow2) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow2));
                        String string2 = query.getString(columnIndexOrThrow3);
                        String string3 = query.getString(columnIndexOrThrow4);
                        Long valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        Long valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
                        if (query.isNull(columnIndexOrThrow7)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        }
                        Novelty novelty2 = new Novelty(string, valueOf, string2, string3, valueOf2, valueOf3, num == null ? null : Boolean.valueOf(num.intValue() != 0));
                        novelty2.setId(query.getLong(columnIndexOrThrow8));
                        novelty2.setName(query.getString(columnIndexOrThrow9));
                        // hasSort starts true and is cleared when the sort column is NULL, so the
                        // sort maps to null rather than 0.
                        boolean hasSort = true;
                        novelty2.setDeleted(query.getInt(columnIndexOrThrow10) != 0);
                        novelty2.setVersion(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        if (query.isNull(columnIndexOrThrow12)) {
                            hasSort = false;
                        }
                        novelty = novelty2;
                        novelty.setSort(hasSort ? Integer.valueOf(query.getInt(columnIndexOrThrow12)) : null);
                        arrayList.add(novelty);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public Object main(Continuation<? super List<Novelty>> continuation) {
        // Adds is_main = 1 to the shared filter, so rows whose is_main is 0 or NULL are left out.
        // The ordering is the same as in all().
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM novelties WHERE novelties.is_deleted = 0 AND (date_publish_start IS NULL OR date_publish_start = 0 OR date_publish_end IS NULL OR date_publish_end = 0 OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end) AND is_main = 1 ORDER BY novelties.sort DESC, novelties.date_publish_start DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Novelty>>() {

            public List<Novelty> call() throws Exception {
                Novelty novelty;
                Integer num;
                Cursor query = DBUtil.query(NoveltiesDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "image_url");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "image_ratio");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "preview_description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "detail_description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date_publish_start");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "date_publish_end");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_main");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // Each row is mapped exactly as in all(), including the NULL handling for
                    // is_main and sort.
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOrThrow);
                        Double valueOf = query.isNull(columnIndexOrThrow2) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow2));
                        String string2 = query.getString(columnIndexOrThrow3);
                        String string3 = query.getString(columnIndexOrThrow4);
                        Long valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        Long valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
                        if (query.isNull(columnIndexOrThrow7)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        }
                        Novelty novelty2 = new Novelty(string, valueOf, string2, string3, valueOf2, valueOf3, num == null ? null : Boolean.valueOf(num.intValue() != 0));
                        novelty2.setId(query.getLong(columnIndexOrThrow8));
                        novelty2.setName(query.getString(columnIndexOrThrow9));
                        boolean hasSort = true;
                        novelty2.setDeleted(query.getInt(columnIndexOrThrow10) != 0);
                        novelty2.setVersion(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        if (query.isNull(columnIndexOrThrow12)) {
                            hasSort = false;
                        }
                        novelty = novelty2;
                        novelty.setSort(hasSort ? Integer.valueOf(query.getInt(columnIndexOrThrow12)) : null);
                        arrayList.add(novelty);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The query goes back to the pool in finally, even when reading a row throws.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.quarovex.yaapteka.db.NoveltiesDao
    public Long getMaxVersion() {
        // MAX on an empty table, or on a table whose versions are all NULL, returns one NULL row.
        // For example, versions 3 and 7 give 7, and no rows give null. Deleted rows count too,
        // since there is no filter.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(version) FROM novelties", 0);
        // A blocking read on the caller's thread, with the same guard as the insert methods.
        this.__db.assertNotSuspendingTransaction();
        Long l = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    l = Long.valueOf(query.getLong(0));
                }
            }
            return l;
        } finally {
            query.close();
            // Closing the cursor and releasing the query both happen in finally, so a failed read
            // does not leave either one held.
            acquire.release();
        }
    }
}
