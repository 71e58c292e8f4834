/*
 * Maps the cities and current_city tables to City and CurrentCity objects. Two
 * EntityInsertionAdapters turn objects into INSERT OR REPLACE rows: insertAll writes a batch of
 * cities in one blocking transaction, and setCurrentCity writes the current-city link as a suspend
 * call. Reads come in three forms. Suspend lookups acquire a query, build at most one result and
 * release it. LiveData queries re-run when their tables change and release their query only in
 * finalize. The blocking getMaxVersion must not run inside a suspending transaction. The current
 * city is found by joining current_city.city_id to cities.id.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.CurrentCity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CitiesDao_Impl extends CitiesDao {
    private final RoomDatabase __db;
    /**
     * Each adapter holds one INSERT statement and binds an object's getters to its placeholders;
     * insert and insertAndReturnId reuse that statement across calls.
     */
    private final EntityInsertionAdapter<City> __insertionAdapterOfCity;
    private final EntityInsertionAdapter<CurrentCity> __insertionAdapterOfCurrentCity;

    public CitiesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
            // Positions 1 to 11 must follow the column list in createQuery; moving a column there
            // without moving its bind here writes values into the wrong columns. Boxed fields are
            // checked and bound as SQL NULL when absent, while latitude, longitude and id are
            // primitives and are always bound.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, City city) {
                if (city.getRegionId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, city.getRegionId().longValue());
                }
                if (city.getTimezone() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, city.getTimezone().intValue());
                }
                supportSQLiteStatement.bindDouble(3, city.getLatitude());
                supportSQLiteStatement.bindDouble(4, city.getLongitude());
                if (city.getPhone() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, city.getPhone());
                }
                // isKeyCity and isDeleted are primitives and so are never NULL: true is stored as
                // 1 and false as 0, matching the != 0 reads below.
                supportSQLiteStatement.bindLong(6, city.isKeyCity() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, city.getId());
                if (city.getName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, city.getName());
                }
                supportSQLiteStatement.bindLong(9, city.isDeleted() ? 1L : 0L);
                if (city.getVersion() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, city.getVersion().longValue());
                }
                if (city.getSort() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, city.getSort().intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a city whose key already exists overwrite the old row. So,
                // provided id is the table's key, running insertAll again with the same cities
                // updates them rather than duplicating them.
                return "INSERT OR REPLACE INTO `cities` (`region_id`,`timezone`,`latitude`,`longitude`,`phone`,`is_key_city`,`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfCurrentCity = new EntityInsertionAdapter<CurrentCity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CurrentCity currentCity) {
                // Both fields are written, so which existing row OR REPLACE overwrites depends on
                // the id the caller sets on the CurrentCity.
                supportSQLiteStatement.bindLong(1, currentCity.getCityId());
                supportSQLiteStatement.bindLong(2, currentCity.getId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `current_city` (`city_id`,`id`) VALUES (?,?)";
            }
        };
    }

    @Override
    public Object currentCity(Continuation<? super City> continuation) {
        // The inner JOIN returns nothing when current_city is empty or when its city_id has no
        // matching cities row, and both cases give null. LIMIT 1 keeps a single row if
        // current_city holds several.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT cities.* FROM current_city JOIN cities ON cities.id = current_city.city_id LIMIT 1", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<City>() {
            @Override
            public City call() throws Exception {
                Boolean isKeyCity;
                City city;
                Cursor query = DBUtil.query(CitiesDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are located by name because cities.* follows the table definition; a
                    // renamed column throws here before any row is read.
                    int indexOfRegionId = CursorUtil.getColumnIndexOrThrow(query, "region_id");
                    int indexOfTimezone = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    int indexOfLatitude = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int indexOfLongitude = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int indexOfPhone = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int indexOfIsKeyCity = CursorUtil.getColumnIndexOrThrow(query, "is_key_city");
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int indexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int indexOfVersion = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int indexOfSort = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    // Only the first row is read; an empty cursor makes the method return null.
                    if (query.moveToFirst()) {
                        Long regionId = query.isNull(indexOfRegionId) ? null : Long.valueOf(query.getLong(indexOfRegionId));
                        Integer timezone = query.isNull(indexOfTimezone) ? null : Integer.valueOf(query.getInt(indexOfTimezone));
                        double latitude = query.getDouble(indexOfLatitude);
                        double longitude = query.getDouble(indexOfLongitude);
                        String phone = query.getString(indexOfPhone);
                        // Any nonzero is_key_city becomes true; the Boolean is boxed here and
                        // unboxed again for the constructor.
                        if (query.getInt(indexOfIsKeyCity) != 0) {
                            isKeyCity = Boolean.TRUE;
                        } else {
                            isKeyCity = Boolean.FALSE;
                        }
                        // The constructor takes six fields, and id, name, deleted, version and
                        // sort are filled through setters afterwards. version and sort stay null
                        // when their columns are NULL.
                        city = new City(regionId, timezone, latitude, longitude, phone, isKeyCity.booleanValue());
                        city.setId(query.getLong(indexOfId));
                        city.setName(query.getString(indexOfName));
                        city.setDeleted(query.getInt(indexOfIsDeleted) != 0);
                        city.setVersion(query.isNull(indexOfVersion) ? null : Long.valueOf(query.getLong(indexOfVersion)));
                        city.setSort(query.isNull(indexOfSort) ? null : Integer.valueOf(query.getInt(indexOfSort)));
                    } else {
                        // A missing current city is not an error: callers get null and must handle
                        // it.
                        city = null;
                    }
                    return city;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object currentCityId(Continuation<? super Long> continuation) {
        // There is no join here, so this returns the stored id even when no cities row matches it.
        // With several current_city rows, it uses whichever row the cursor returns first, and no
        // order is guaranteed without ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT city_id FROM current_city", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long cityId;
                Cursor query = DBUtil.query(CitiesDao_Impl.this.__db, _statement, false, null);
                try {
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            cityId = Long.valueOf(query.getLong(0));
                        } else {
                            cityId = null;
                        }
                        return cityId;
                    }
                    return null;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object get(long id, Continuation<? super City> continuation) {
        // Looks up one city by id; an id with no row yields null rather than an exception.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cities WHERE cities.id = ?", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, new Callable<City>() {
            @Override
            public City call() throws Exception {
                Boolean isKeyCity;
                City city;
                Cursor query = DBUtil.query(CitiesDao_Impl.this.__db, _statement, false, null);
                try {
                    int indexOfRegionId = CursorUtil.getColumnIndexOrThrow(query, "region_id");
                    int indexOfTimezone = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    int indexOfLatitude = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int indexOfLongitude = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int indexOfPhone = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int indexOfIsKeyCity = CursorUtil.getColumnIndexOrThrow(query, "is_key_city");
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int indexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int indexOfVersion = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int indexOfSort = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    if (query.moveToFirst()) {
                        Long regionId = query.isNull(indexOfRegionId) ? null : Long.valueOf(query.getLong(indexOfRegionId));
                        Integer timezone = query.isNull(indexOfTimezone) ? null : Integer.valueOf(query.getInt(indexOfTimezone));
                        double latitude = query.getDouble(indexOfLatitude);
                        double longitude = query.getDouble(indexOfLongitude);
                        String phone = query.getString(indexOfPhone);
                        if (query.getInt(indexOfIsKeyCity) != 0) {
                            isKeyCity = Boolean.TRUE;
                        } else {
                            isKeyCity = Boolean.FALSE;
                        }
                        city = new City(regionId, timezone, latitude, longitude, phone, isKeyCity.booleanValue());
                        city.setId(query.getLong(indexOfId));
                        city.setName(query.getString(indexOfName));
                        city.setDeleted(query.getInt(indexOfIsDeleted) != 0);
                        city.setVersion(query.isNull(indexOfVersion) ? null : Long.valueOf(query.getLong(indexOfVersion)));
                        city.setSort(query.isNull(indexOfSort) ? null : Integer.valueOf(query.getInt(indexOfSort)));
                    } else {
                        city = null;
                    }
                    return city;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<City> getCurrentCity() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT cities.* FROM current_city JOIN cities ON cities.id = current_city.city_id LIMIT 1", 0);
        // The LiveData watches both tables because the join depends on both. Changing the
        // current_city link or rewriting the chosen city's row re-runs the query either way.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"current_city", "cities"}, false, new Callable<City>() {
            @Override
            public City call() throws Exception {
                Boolean isKeyCity;
                City city;
                Cursor query = DBUtil.query(CitiesDao_Impl.this.__db, _statement, false, null);
                try {
                    int indexOfRegionId = CursorUtil.getColumnIndexOrThrow(query, "region_id");
                    int indexOfTimezone = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    int indexOfLatitude = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int indexOfLongitude = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int indexOfPhone = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int indexOfIsKeyCity = CursorUtil.getColumnIndexOrThrow(query, "is_key_city");
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int indexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
                    int indexOfVersion = CursorUtil.getColumnIndexOrThrow(query, "version");
                    int indexOfSort = CursorUtil.getColumnIndexOrThrow(query, "sort");
                    if (query.moveToFirst()) {
                        Long regionId = query.isNull(indexOfRegionId) ? null : Long.valueOf(query.getLong(indexOfRegionId));
                        Integer timezone = query.isNull(indexOfTimezone) ? null : Integer.valueOf(query.getInt(indexOfTimezone));
                        double latitude = query.getDouble(indexOfLatitude);
                        double longitude = query.getDouble(indexOfLongitude);
                        String phone = query.getString(indexOfPhone);
                        if (query.getInt(indexOfIsKeyCity) != 0) {
                            isKeyCity = Boolean.TRUE;
                        } else {
                            isKeyCity = Boolean.FALSE;
                        }
                        city = new City(regionId, timezone, latitude, longitude, phone, isKeyCity.booleanValue());
                        city.setId(query.getLong(indexOfId));
                        city.setName(query.getString(indexOfName));
                        city.setDeleted(query.getInt(indexOfIsDeleted) != 0);
                        city.setVersion(query.isNull(indexOfVersion) ? null : Long.valueOf(query.getLong(indexOfVersion)));
                        city.setSort(query.isNull(indexOfSort) ? null : Integer.valueOf(query.getInt(indexOfSort)));
                    } else {
                        city = null;
                    }
                    return city;
                } finally {
                    query.close();
                }
            }

            // The query stays acquired as long as the LiveData may re-run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs on the calling thread rather than through CoroutinesRoom, so it blocks until the cursor
     * is read. assertNotSuspendingTransaction rejects calls made while a coroutine transaction is
     * active on this database.
     */
    @Override
    public Long getMaxVersion() {
        Long maxVersion;
        // MAX over an empty table yields one row holding NULL, so an empty cities table returns
        // null; versions 3 and 7 return 7. Rows with a NULL version are ignored by MAX.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(version) FROM cities", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    maxVersion = Long.valueOf(query.getLong(0));
                } else {
                    maxVersion = null;
                }
            } else {
                maxVersion = null;
            }
            return maxVersion;
        } finally {
            query.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Boolean> hasCurrentCity() {
        // COUNT(*) != 0 evaluates to 1 or 0 in a single aggregate row, so the LiveData emits true
        // or false. The null paths below are reached only if that row were missing or NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) != 0 FROM current_city", 0);
        // Only current_city is watched; writes to cities do not re-run this query, which reads
        // nothing from that table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"current_city"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean hasCity;
                Cursor query = DBUtil.query(CitiesDao_Impl.this.__db, _statement, false, null);
                Boolean result = null;
                try {
                    if (query.moveToFirst()) {
                        Integer value = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (value != null) {
                            if (value.intValue() != 0) {
                                hasCity = Boolean.TRUE;
                            } else {
                                hasCity = Boolean.FALSE;
                            }
                            result = hasCity;
                        }
                    }
                    return result;
                } finally {
                    query.close();
                }
            }

            // The query stays acquired as long as the LiveData may re-run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertAll(List<City> list) {
        // The whole list goes into one transaction: if any row fails, endTransaction without
        // setTransactionSuccessful rolls back every row of the batch. An empty list inserts
        // nothing.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter reuses its one compiled statement for every city in the list, binding
            // each in turn.
            this.__insertionAdapterOfCity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object setCurrentCity(final CurrentCity currentCity, Continuation<? super Long> continuation) {
        // Returns the SQLite row id of the written current_city row. The insert runs inside its
        // own transaction, so it commits or rolls back as a unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CitiesDao_Impl.this.__db.beginTransaction();
                try {
                    long insertAndReturnId = CitiesDao_Impl.this.__insertionAdapterOfCurrentCity.insertAndReturnId(currentCity);
                    CitiesDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    CitiesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
