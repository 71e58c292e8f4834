package com.quarovex.yaapteka.db;

import a8.a_2;

import android.database.Cursor;

import c1.f_2;

import com.quarovex.yaapteka.valueobject.Store;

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
 * Room-style DAO for the stores table. Each call passes its work and a continuation to b_2.u; the
 * boolean is true for the three writing methods and false for the reads. Rows are flagged with
 * is_deleted rather than removed, except by clearStores.
 */
public final class StoresDao_Impl extends StoresDao {
    private final k_2 __db;
    private final d_2<Store> __insertionAdapterOfStore;
    private final t_2 __preparedStmtOfClearStores;

    public StoresDao_Impl(k_2 database) {
        this.__db = database;
        this.__insertionAdapterOfStore = new d_2<Store>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any row that conflicts on a key and inserts the new
                // one, so a store arriving again overwrites the stored copy. The column order here
                // fixes the bind indexes 1 to 13 used below.
                return "INSERT OR REPLACE INTO `stores` (`city_id`,`address`,`brand`,`phone`,`schedule`,`latitude`,`longitude`,`is_round_the_clock`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each index must match the column list in the INSERT. Nullable getters bind NULL
            // rather than a default value. id and the deleted flag are primitives, so they are
            // always bound.
            @Override
            public void bind(f_2 statement, Store store) {
                // values are bound directly on the wrapped SQLiteProgram
                Long value = store.getCityId();
                if (value == null) {
                    ((e_2) statement).a.bindNull(1);
                } else {
                    ((e_2) statement).a.bindLong(1, value.longValue());
                }
                String value2 = store.getAddress();
                if (value2 == null) {
                    ((e_2) statement).a.bindNull(2);
                } else {
                    ((e_2) statement).a.bindString(2, value2);
                }
                String value3 = store.getBrand();
                if (value3 == null) {
                    ((e_2) statement).a.bindNull(3);
                } else {
                    ((e_2) statement).a.bindString(3, value3);
                }
                String value4 = store.getPhone();
                if (value4 == null) {
                    ((e_2) statement).a.bindNull(4);
                } else {
                    ((e_2) statement).a.bindString(4, value4);
                }
                String value5 = store.getSchedule();
                if (value5 == null) {
                    ((e_2) statement).a.bindNull(5);
                } else {
                    ((e_2) statement).a.bindString(5, value5);
                }
                Double value6 = store.getLatitude();
                if (value6 == null) {
                    ((e_2) statement).a.bindNull(6);
                } else {
                    ((e_2) statement).a.bindDouble(6, value6.doubleValue());
                }
                Double value7 = store.getLongitude();
                if (value7 == null) {
                    ((e_2) statement).a.bindNull(7);
                } else {
                    ((e_2) statement).a.bindDouble(7, value7.doubleValue());
                }
                // The Boolean has three states: null stays NULL, true becomes 1 and false becomes
                // 0. Binding 0 for null would make an unknown value read back as false.
                Boolean value8 = store.isAroundTheClock();
                Integer num;
                if (value8 == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(value8.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    ((e_2) statement).a.bindNull(8);
                } else {
                    ((e_2) statement).a.bindLong(8, (long) num.intValue());
                }
                ((e_2) statement).a.bindLong(9, store.getId());
                String value9 = store.getName();
                if (value9 == null) {
                    ((e_2) statement).a.bindNull(10);
                } else {
                    ((e_2) statement).a.bindString(10, value9);
                }
                ((e_2) statement).a.bindLong(11, store.isDeleted() ? 1 : 0);
                Long version = store.getVersion();
                if (version == null) {
                    ((e_2) statement).a.bindNull(12);
                } else {
                    ((e_2) statement).a.bindLong(12, version.longValue());
                }
                Integer sort = store.getSort();
                if (sort == null) {
                    ((e_2) statement).a.bindNull(13);
                } else {
                    ((e_2) statement).a.bindLong(13, (long) sort.intValue());
                }
            }
        };
        // There is no WHERE clause, so every row is removed, including those with is_deleted = 1.
        this.__preparedStmtOfClearStores = new t_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM stores";
            }
        };
    }

    /**
     * Writes the whole list in one transaction.
     */
    @Override
    public Object insertAll(List<Store> stores, wa.d_2<? super i_2> continuation) {
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, true, new Callable<i_2>() {
            @Override
            public i_2 call() throws Exception {
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached. If one row fails, none of the list is kept.
                StoresDao_Impl.this.__db.beginTransaction();
                try {
                    StoresDao_Impl.this.__insertionAdapterOfStore.insert(stores);
                    StoresDao_Impl.this.__db.setTransactionSuccessful();
                    return i_2.a;
                } finally {
                    StoresDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearStores(wa.d_2<? super i_2> continuation) {
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, true, new Callable<i_2>() {
            @Override
            public i_2 call() throws Exception {
                // The statement is acquired outside the transaction and released in finally after
                // endTransaction. It goes back even when the DELETE throws.
                f_2 acquire = StoresDao_Impl.this.__preparedStmtOfClearStores.acquire();
                StoresDao_Impl.this.__db.beginTransaction();
                try {
                    // runs the prepared DELETE
                    ((d1.f_2) acquire).c();
                    StoresDao_Impl.this.__db.setTransactionSuccessful();
                    return i_2.a;
                } finally {
                    StoresDao_Impl.this.__db.endTransaction();
                    StoresDao_Impl.this.__preparedStmtOfClearStores.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Returns the highest stored version, or null when there is none.
     */
    @Override
    public Object getMaxVersion(wa.d_2<? super Long> continuation) {
        final p_2 acquire = p_2.m("SELECT MAX(version) FROM stores", 0);
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, false, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Cursor query = b1.b_2.b(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    // MAX over an empty table still gives one row holding NULL, so the isNull
                    // check returns null. MAX also skips NULL versions: with versions NULL, 3 and
                    // 7 it gives 7.
                    return (!query.moveToFirst() || query.isNull(0)) ? null : Long.valueOf(query.getLong(0));
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Lists stores of one city whose address contains the input text. Soft-deleted rows are
     * excluded.
     */
    @Override
    public Object getAll(long cityId, String input, wa.d_2<? super List<Store>> continuation) {
        // Case-insensitive substring match: input "len" matches the address "Lenina 5". SQLite's
        // built-in LOWER only folds ASCII letters. A % or _ in the input acts as a wildcard. Rows
        // with a NULL address never match.
        final p_2 acquire = p_2.m("SELECT stores.* FROM stores WHERE stores.is_deleted = 0 AND stores.city_id = ? AND LOWER(stores.address) LIKE '%' || LOWER(?) || '%'", 2);
        acquire.p(1, cityId);
        // A null input makes the pattern NULL, and LIKE NULL is never true, so null returns an
        // empty list. Use an empty string to list every store of the city.
        if (input == null) {
            acquire.s(2);
        } else {
            acquire.u(2, input);
        }
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, false, new Callable<List<Store>>() {
            @Override
            public List<Store> call() throws Exception {
                Cursor query = b1.b_2.b(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, so the order of stores.* in the result does not
                    // matter.
                    int columnIndexOrThrow = a_2.n(query, "city_id");
                    int columnIndexOrThrow2 = a_2.n(query, "address");
                    int columnIndexOrThrow3 = a_2.n(query, "brand");
                    int columnIndexOrThrow4 = a_2.n(query, "phone");
                    int columnIndexOrThrow5 = a_2.n(query, "schedule");
                    int columnIndexOrThrow6 = a_2.n(query, "latitude");
                    int columnIndexOrThrow7 = a_2.n(query, "longitude");
                    int columnIndexOrThrow8 = a_2.n(query, "is_round_the_clock");
                    int columnIndexOrThrow9 = a_2.n(query, "id");
                    int columnIndexOrThrow10 = a_2.n(query, "name");
                    int columnIndexOrThrow11 = a_2.n(query, "is_deleted");
                    int columnIndexOrThrow12 = a_2.n(query, "version");
                    int columnIndexOrThrow13 = a_2.n(query, "sort");
                    // getCount sizes the list up front. The loop then adds exactly that many
                    // stores.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Integer sort = null;
                        Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                        Store store = new Store(valueOf);
                        store.setAddress(query.getString(columnIndexOrThrow2));
                        store.setBrand(query.getString(columnIndexOrThrow3));
                        store.setPhone(query.getString(columnIndexOrThrow4));
                        store.setSchedule(query.getString(columnIndexOrThrow5));
                        Boolean aroundTheClock;
                        store.setLatitude(query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6)));
                        store.setLongitude(query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7)));
                        // A NULL column stays null. Any nonzero value reads as true, which mirrors
                        // the 1/0 written by bind.
                        Integer valueOf2 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        if (valueOf2 == null) {
                            aroundTheClock = null;
                        } else {
                            aroundTheClock = Boolean.valueOf(valueOf2.intValue() != 0);
                        }
                        store.setAroundTheClock(aroundTheClock);
                        store.setId(query.getLong(columnIndexOrThrow9));
                        store.setName(query.getString(columnIndexOrThrow10));
                        // The stored flag is 1 or 0, and any nonzero value is taken as deleted.
                        store.setDeleted(query.getInt(columnIndexOrThrow11) != 0);
                        store.setVersion(query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)));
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

    /**
     * Looks up one store by id without filtering on is_deleted, so a soft-deleted store is still
     * returned.
     */
    @Override
    public Object getStore(long id, wa.d_2<? super Store> continuation) {
        final p_2 acquire = p_2.m("SELECT * FROM stores WHERE stores.id = ?", 1);
        acquire.p(1, id);
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, false, new Callable<Store>() {
            @Override
            public Store call() throws Exception {
                Store store;
                Cursor query = b1.b_2.b(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.n(query, "city_id");
                    int columnIndexOrThrow2 = a_2.n(query, "address");
                    int columnIndexOrThrow3 = a_2.n(query, "brand");
                    int columnIndexOrThrow4 = a_2.n(query, "phone");
                    int columnIndexOrThrow5 = a_2.n(query, "schedule");
                    int columnIndexOrThrow6 = a_2.n(query, "latitude");
                    int columnIndexOrThrow7 = a_2.n(query, "longitude");
                    int columnIndexOrThrow8 = a_2.n(query, "is_round_the_clock");
                    int columnIndexOrThrow9 = a_2.n(query, "id");
                    int columnIndexOrThrow10 = a_2.n(query, "name");
                    int columnIndexOrThrow11 = a_2.n(query, "is_deleted");
                    int columnIndexOrThrow12 = a_2.n(query, "version");
                    int columnIndexOrThrow13 = a_2.n(query, "sort");
                    // Only the first row is read. No match returns null instead of throwing.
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

    /**
     * Reads the cities table through this DAO. The argument is a city id, not a store id.
     */
    @Override
    public Object getCityName(long id, wa.d_2<? super String> continuation) {
        final p_2 acquire = p_2.m("SELECT cities.name FROM cities WHERE cities.id = ?", 1);
        acquire.p(1, id);
        k_2 roomDatabase = this.__db;
        return b_2.u(roomDatabase, false, new Callable<String>() {
            @Override
            public String call() throws Exception {
                Cursor query = b1.b_2.b(StoresDao_Impl.this.__db, acquire, false, null);
                try {
                    // Returns null when no city has this id.
                    return query.moveToFirst() ? query.getString(0) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
