/*
 * Maps Store objects to and from the stores table and answers one lookup on the cities table.
 * Writes go through an INSERT OR REPLACE adapter and a shared DELETE statement, both built once in
 * the constructor against the same RoomDatabase. Reads acquire a pooled RoomSQLiteQuery, bind its
 * arguments, and hand a Callable to CoroutinesRoom.execute; the callable closes its cursor and
 * then releases the query. getAll and getStore rebuild each Store column by column with the same
 * null handling, so a change to the entity's columns has to be mirrored in the insert SQL, in
 * bind, and in both readers.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.Store;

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

/**
 * Room-style DAO for the stores table. Each call passes its work and a continuation to CoroutinesRoom.execute; the
 * boolean is true for the three writing methods and false for the reads. Rows are flagged with
 * is_deleted rather than removed, except by clearStores.
 */
public final class StoresDao_Impl extends StoresDao {
    /**
     * Every statement, transaction and cursor in this class runs against this database, and the
     * adapters built in the constructor are tied to it as well.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused by insertAll; the column list in its SQL fixes which bind index each
     * Store property must use.
     */
    private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;
    /**
     * Shared parameterless DELETE; clearStores takes it with acquire and must hand it back with
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearStores;

    public StoresDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a Store that collides with an existing row on a primary or
                // unique key overwrites that row instead of failing, so insertAll also serves as
                // an update. The 13 placeholders are numbered left to right and match bind indexes
                // 1 to 13 below.
                return "INSERT OR REPLACE INTO `stores` (`city_id`,`address`,`brand`,`phone`,`schedule`,`latitude`,`longitude`,`is_round_the_clock`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Store store) {
                // values are bound directly on the wrapped SQLiteProgram
                Long value = store.getCityId();
                // Nullable wrapper values are checked before unboxing, because unboxing a null
                // would throw; a null property is written as SQL NULL instead.
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.longValue());
                }
                String value2 = store.getAddress();
                if (value2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value2);
                }
                String value3 = store.getBrand();
                if (value3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value3);
                }
                String value4 = store.getPhone();
                if (value4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value4);
                }
                String value5 = store.getSchedule();
                if (value5 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value5);
                }
                Double value6 = store.getLatitude();
                if (value6 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, value6.doubleValue());
                }
                Double value7 = store.getLongitude();
                if (value7 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value7.doubleValue());
                }
                // Tri-state flag: true is stored as 1, false as 0 and null as NULL, the reverse of
                // the mapping used in getAll and getStore.
                Boolean value8 = store.isAroundTheClock();
                Integer num;
                if (value8 == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(value8.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) num.intValue());
                }
                // id and is_deleted come from primitives, so they are always bound and never NULL;
                // getAll later keeps only rows whose is_deleted holds 0.
                statement.bindLong(9, store.getId());
                String value9 = store.getName();
                if (value9 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value9);
                }
                statement.bindLong(11, store.isDeleted() ? 1 : 0);
                Long version = store.getVersion();
                if (version == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, version.longValue());
                }
                Integer sort = store.getSort();
                if (sort == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long) sort.intValue());
                }
            }
        };
        // Removes every row in stores, including flagged ones. Because the statement has no
        // parameters, the shared instance needs no binding before it runs.
        this.__preparedStmtOfClearStores = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM stores";
            }
        };
    }

    @Override
    public Object insertAll(List<Store> stores, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.__db;
        // The true flag has Room run the callable in a transaction context. The callable also
        // opens its own transaction, which nests inside that one.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All rows go in under one transaction. If any Store fails,
                // setTransactionSuccessful is skipped and endTransaction in finally discards the
                // whole list. An empty list commits nothing.
                StoresDao_Impl.this.__db.beginTransaction();
                try {
                    StoresDao_Impl.this.__insertionAdapterOfStore.insert(stores);
                    StoresDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoresDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearStores(Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction so that the finally block can always return it.
                // Release comes after endTransaction, so the statement is not reused until the
                // delete has settled.
                SupportSQLiteStatement acquire = StoresDao_Impl.this.__preparedStmtOfClearStores.acquire();
                StoresDao_Impl.this.__db.beginTransaction();
                try {
                    // runs the prepared DELETE
                    acquire.executeUpdateDelete();
                    StoresDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoresDao_Impl.this.__db.endTransaction();
                    StoresDao_Impl.this.__preparedStmtOfClearStores.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getMaxVersion(Continuation<? super Long> continuation) {
        // MAX over an empty table still yields one row holding NULL, so the isNull check, not
        // moveToFirst, is what turns an empty table into a null result. For example, versions 3, 7
        // and NULL give 7, while no rows give null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(version) FROM stores", 0);
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, false, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Cursor query = DBUtil.query(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    return (!query.moveToFirst() || query.isNull(0)) ? null : Long.valueOf(query.getLong(0));
                } finally {
                    // The cursor is closed before the pooled query is released, and both happen in
                    // finally, so they also run when reading fails.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(long cityId, String input, Continuation<? super List<Store>> continuation) {
        // Flagged rows are excluded, and the address match is a case-insensitive substring test.
        // For example, input "Len" builds the pattern "%len%", which matches the address "Lenina
        // 5" once lowered to "lenina 5". A null input makes the whole pattern NULL, so no row
        // matches; an empty string gives "%%", which matches every non-null address. Any % or _ in
        // the input acts as a wildcard.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT stores.* FROM stores WHERE stores.is_deleted = 0 AND stores.city_id = ? AND LOWER(stores.address) LIKE '%' || LOWER(?) || '%'", 2);
        acquire.bindLong(1, cityId);
        if (input == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, input);
        }
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, false, new Callable<List<Store>>() {
            @Override
            public List<Store> call() throws Exception {
                Cursor query = DBUtil.query(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    // Indexes are looked up by column name, so the order of columns in stores.*
                    // does not matter, but a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "city_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "brand");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "schedule");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_round_the_clock");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    // Presized to the row count; the list is returned empty when nothing matches.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Integer sort = null;
                        // city_id is the only value passed to the Store constructor; every other
                        // column is set afterwards through setters.
                        Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                        Store store = new Store(valueOf);
                        // Text columns are passed straight through, so a NULL address, brand,
                        // phone, schedule or name stays null on the Store.
                        store.setAddress(query.getString(columnIndexOrThrow2));
                        store.setBrand(query.getString(columnIndexOrThrow3));
                        store.setPhone(query.getString(columnIndexOrThrow4));
                        store.setSchedule(query.getString(columnIndexOrThrow5));
                        Boolean aroundTheClock;
                        store.setLatitude(query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6)));
                        store.setLongitude(query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7)));
                        // Read as an Integer first so that NULL stays distinct from 0. Any
                        // non-zero value reads as true, not only 1.
                        Integer valueOf2 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        if (valueOf2 == null) {
                            aroundTheClock = null;
                        } else {
                            aroundTheClock = Boolean.valueOf(valueOf2.intValue() != 0);
                        }
                        store.setAroundTheClock(aroundTheClock);
                        // id and is_deleted are read without null checks, matching the insert
                        // side, which always writes them.
                        store.setId(query.getLong(columnIndexOrThrow9));
                        store.setName(query.getString(columnIndexOrThrow10));
                        store.setDeleted(query.getInt(columnIndexOrThrow11) != 0);
                        store.setVersion(query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)));
                        // sort stays null unless the column holds a value.
                        if (!query.isNull(columnIndexOrThrow13)) {
                            sort = Integer.valueOf(query.getInt(columnIndexOrThrow13));
                        }
                        store.setSort(sort);
                        arrayList.add(store);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStore(long id, Continuation<? super Store> continuation) {
        // Looks up by id alone, so unlike getAll it also returns rows flagged is_deleted. It
        // returns null when no row has this id.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM stores WHERE stores.id = ?", 1);
        acquire.bindLong(1, id);
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, false, new Callable<Store>() {
            @Override
            public Store call() throws Exception {
                Store store;
                Cursor query = DBUtil.query(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "city_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "brand");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "schedule");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_round_the_clock");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    // Only the first row is read; any later rows are ignored.
                    if (query.moveToFirst()) {
                        Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                        store = new Store(valueOf);
                        store.setAddress(query.getString(columnIndexOrThrow2));
                        store.setBrand(query.getString(columnIndexOrThrow3));
                        store.setPhone(query.getString(columnIndexOrThrow4));
                        store.setSchedule(query.getString(columnIndexOrThrow5));
                        Integer sort = null;
                        store.setLatitude(query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6)));
                        store.setLongitude(query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7)));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        store.setAroundTheClock(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                        store.setId(query.getLong(columnIndexOrThrow9));
                        store.setName(query.getString(columnIndexOrThrow10));
                        store.setDeleted(query.getInt(columnIndexOrThrow11) != 0);
                        store.setVersion(query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)));
                        if (!query.isNull(columnIndexOrThrow13)) {
                            sort = Integer.valueOf(query.getInt(columnIndexOrThrow13));
                        }
                        store.setSort(sort);
                    } else {
                        store = null;
                    }
                    return store;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCityName(long id, Continuation<? super String> continuation) {
        // Reads the cities table, not stores. It returns null both when no city has this id and
        // when that city's name is NULL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT cities.name FROM cities WHERE cities.id = ?", 1);
        acquire.bindLong(1, id);
        RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, false, new Callable<String>() {
            @Override
            public String call() throws Exception {
                Cursor query = DBUtil.query(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    return query.moveToFirst() ? query.getString(0) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
