/*
 * Storage of regions, and of the cities read per region, in Room. insertAll writes regions with
 * replace-on-conflict, and getMaxVersion reports the highest stored version. regions lists the
 * regions not marked deleted, and cities lists one region's cities not marked deleted. getAll runs
 * RegionsDao's own getAll, which calls regions and then cities for each region, inside one
 * database transaction, so all those reads see the same data. Every read closes its cursor and
 * releases its query in finally.
 */
package com.quarovex.yaapteka.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.Region;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionsDao_Impl extends RegionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  public RegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one region per row. OR REPLACE overwrites a stored region that conflicts on a key, so
    // sending a region again updates it.
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `regions` (`id`,`name`,`is_deleted`,`version`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Region value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // is_deleted holds 1 or 0. regions() and cities() filter on = 0, so only 0 counts as live.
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
  public Object insertAll(final List<Region> regions, final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so a failure anywhere rolls back every region
    // in the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegion.insert(regions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMaxVersion(final Continuation<? super Long> $completion) {
    // MAX skips NULL versions and yields one NULL row for an empty table. The result is therefore
    // null until a region with a version is stored. For example, 4, NULL, 9 give 9.
    final String _sql = "SELECT MAX(version) FROM regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Both a NULL MAX and a cursor with no rows end as null.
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

  @Override
  public Object regions(final Continuation<? super List<Region>> $completion) {
    // Highest sort first, with ties broken by name. SQLite ranks NULL below numbers, so in DESC
    // order, regions without a sort come after all sorted ones. Example: (5,'B'), (5,'A'),
    // (NULL,'D'), (1,'C') come out as A, B, C, D.
    final String _sql = "SELECT * FROM regions WHERE regions.is_deleted = 0 ORDER BY regions.sort DESC, regions.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Region>>() {
      @Override
      public List<Region> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Region _item;
            _item = new Region();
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
  public Object cities(final long regionId, final Continuation<? super List<City>> $completion) {
    // Returns only the live cities of the given region, ordered by name. A regionId with no
    // cities, or with only deleted ones, gives an empty list.
    final String _sql = "SELECT * FROM cities WHERE cities.region_id = ? AND cities.is_deleted = 0 ORDER BY cities.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, regionId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // City takes region_id, timezone, the coordinates, phone and the key-city flag in its
          // constructor. id, name, the deleted flag, version and sort are set afterwards through
          // setters.
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsKeyCity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_key_city");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final City _item;
            final Long _tmpRegionId;
            // region_id and timezone are nullable, so a NULL stays null. Latitude and longitude
            // are read directly as primitive doubles.
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            final Integer _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final boolean _tmpIsKeyCity;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsKeyCity);
            // is_key_city is stored as an integer, and any non-zero value reads as true.
            _tmpIsKeyCity = _tmp != 0;
            _item = new City(_tmpRegionId,_tmpTimezone,_tmpLatitude,_tmpLongitude,_tmpPhone,_tmpIsKeyCity);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public Object getAll(final String query, final Continuation<? super List<Region>> $completion) {
    // withTransaction keeps one transaction open across suspension. The nested regions() and
    // cities() calls join it instead of each opening their own, so all the reads inside see one
    // consistent state of the tables.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super List<Region>>, Object>() {
      @Override
      public Object invoke(Continuation<? super List<Region>> __cont) {
        // RegionsDao_Impl.super.getAll calls the open getAll written in RegionsDao, not this
        // override, so there is no recursion. That method keeps only cities whose name contains
        // the query, ignoring case, and drops regions left with none. For example, 'MO' keeps a
        // region with Moscow but drops one whose only city is Omsk.
        return RegionsDao_Impl.super.getAll(query, __cont);
      }
    }, $completion);
  }
}
