/*
 * Storage of the client record in Room: insert writes a client and replaces any row it conflicts
 * with, deleteClient empties the client table, and getClient reads at most one row. Each method
 * passes a Callable to CoroutinesRoom.execute, which suspends the caller while Room runs the
 * Callable and then resumes with its result. The flag true marks the two writes, and each write
 * also opens its own transaction. The insertion adapter and the shared delete statement are built
 * once in the constructor and reused on every call.
 */
package com.quarovex.yaapteka.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quarovex.yaapteka.valueobject.Client;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl extends ClientDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClient;

  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a Client to the eight placeholders in column order. With OR REPLACE, a client whose
    // row conflicts on a unique key overwrites the stored row instead of failing.
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `client` (`id`,`name`,`surname`,`patronymic`,`phone`,`email`,`birthdate`,`gender`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // id is a primitive long, so it is bound without a null check. The other fields may be
        // null, and a null goes through bindNull because bindString takes no null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        if (value.getPatronymic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPatronymic());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // birthdate is a nullable Long stored as INTEGER, so it uses bindLong, not bindString.
        if (value.getBirthdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBirthdate());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
      }
    };
    // One compiled DELETE with no WHERE clause, shared across calls. Each acquire must be matched
    // by a release so the next call can reuse the statement.
    this.__preparedStmtOfDeleteClient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM client";
        return _query;
      }
    };
  }

  @Override
  public Object deleteClient(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally, after
        // endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClient.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is never reached, and
        // endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteClient.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getClient(final Continuation<? super Client> $completion) {
    // With LIMIT 1, only the first row SQLite returns is read, even if several rows are stored. An
    // empty table yields null.
    final String _sql = "SELECT * FROM client LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query. getColumnIndexOrThrow throws if
          // the table lacks a column, so a schema mismatch fails here instead of reading the wrong
          // fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final Client _result;
          // moveToFirst is false on an empty result, which is how getClient returns null when no
          // client is stored, for example after deleteClient.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSurname;
            _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            final String _tmpPatronymic;
            _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final Long _tmpBirthdate;
            // birthdate is checked with isNull first because getLong returns a primitive, and a
            // missing date must stay null instead of turning into a number.
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getLong(_cursorIndexOfBirthdate);
            }
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result = new Client(_tmpId,_tmpName,_tmpSurname,_tmpPatronymic,_tmpPhone,_tmpEmail,_tmpBirthdate,_tmpGender);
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
  public Object insert(final Client client, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert runs in its own transaction. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClient.insert(client);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
