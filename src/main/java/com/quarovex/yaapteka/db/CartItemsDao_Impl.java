/*
 * Reads and writes the cart_items table, whose rows pair an item id with a quantity and an
 * is_synced flag. The four writes share one pattern: CoroutinesRoom.execute runs a Callable that
 * acquires a reusable prepared statement, binds arguments, runs it inside a transaction and, in
 * finally, ends the transaction and releases the statement. The suspend reads acquire a
 * RoomSQLiteQuery per call, map its cursor and release both in finally. getCartCount instead hands
 * its query to a LiveData that re-runs it whenever cart_items is written. The is_synced flag ties
 * the methods together: setCartQuantity stores the flag it is given, getForSync returns rows still
 * at 0, and setSynced sets one row to 1.
 */
package com.quarovex.yaapteka.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovex.yaapteka.valueobject.CartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class CartItemsDao_Impl implements CartItemsDao {
    private final RoomDatabase __db;
    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire. Every
     * acquire below is paired with a release in finally, so the statement is returned for the next
     * caller even after an exception.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearCart;
    private final SharedSQLiteStatement __preparedStmtOfRemoveFromCart;
    private final SharedSQLiteStatement __preparedStmtOfSetCartQuantity;
    private final SharedSQLiteStatement __preparedStmtOfSetSynced;

    public CartItemsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfSetCartQuantity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite's OR REPLACE deletes any row that conflicts on a unique or primary key
                // before inserting. So, if item_id is such a key, one call both adds a new item
                // and overwrites the quantity and flag of an existing one.
                return "INSERT OR REPLACE INTO cart_items (item_id, quantity, is_synced) VALUES (?, ?, ?)";
            }
        };
        this.__preparedStmtOfRemoveFromCart = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cart_items WHERE item_id = ?";
            }
        };
        this.__preparedStmtOfSetSynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the flag changes; an item_id with no row updates nothing and raises no
                // error.
                return "UPDATE cart_items SET is_synced = 1 WHERE item_id = ?";
            }
        };
        this.__preparedStmtOfClearCart = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cart_items";
            }
        };
    }

    @Override
    public Object setCartQuantity(final long itemId, final int quantity, final int isSynced, Continuation<? super Unit> continuation) {
        // The true argument tells CoroutinesRoom that the Callable performs a transactional write;
        // the Object returned is what Kotlin callers see as the suspend result.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = CartItemsDao_Impl.this.__preparedStmtOfSetCartQuantity.acquire();
                // Placeholders are 1-based and follow the column order in the INSERT: item_id,
                // quantity, is_synced. isSynced is stored as given, and the readers below treat
                // any nonzero value as true, so 2 reads back as synced just like 1.
                acquire.bindLong(1, itemId);
                acquire.bindLong(2, quantity);
                acquire.bindLong(3, isSynced);
                // Binding happens before the transaction opens. If executeInsert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                CartItemsDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeInsert();
                    CartItemsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CartItemsDao_Impl.this.__db.endTransaction();
                    // Release comes after endTransaction, so the statement is returned whether the
                    // write committed or rolled back.
                    CartItemsDao_Impl.this.__preparedStmtOfSetCartQuantity.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object removeFromCart(final long itemId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = CartItemsDao_Impl.this.__preparedStmtOfRemoveFromCart.acquire();
                acquire.bindLong(1, itemId);
                CartItemsDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    CartItemsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CartItemsDao_Impl.this.__db.endTransaction();
                    CartItemsDao_Impl.this.__preparedStmtOfRemoveFromCart.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object setSynced(final long itemId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = CartItemsDao_Impl.this.__preparedStmtOfSetSynced.acquire();
                acquire.bindLong(1, itemId);
                CartItemsDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    CartItemsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CartItemsDao_Impl.this.__db.endTransaction();
                    CartItemsDao_Impl.this.__preparedStmtOfSetSynced.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearCart(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = CartItemsDao_Impl.this.__preparedStmtOfClearCart.acquire();
                CartItemsDao_Impl.this.__db.beginTransaction();
                try {
                    // No WHERE clause: every cart row is removed in one statement, committed or
                    // rolled back as a whole.
                    acquire.executeUpdateDelete();
                    CartItemsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CartItemsDao_Impl.this.__db.endTransaction();
                    CartItemsDao_Impl.this.__preparedStmtOfClearCart.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Integer> getCartCount() {
        // SUM over zero rows is NULL in SQLite, so the CASE turns an empty cart into 0; rows with
        // quantities 2 and 3 give 5. A NULL can still come back if every row's quantity is NULL,
        // since COUNT(*) counts those rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CASE WHEN COUNT(*) = 0 THEN 0 ELSE SUM(quantity) END FROM cart_items", 0);
        // The LiveData re-runs the Callable whenever cart_items is invalidated by a write through
        // this database, so the count follows the four write methods without polling. The false
        // argument means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"cart_items"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer num;
                Cursor query = DBUtil.query(CartItemsDao_Impl.this.__db, _statement, false, null);
                try {
                    // An aggregate without GROUP BY always yields one row, so a null result in
                    // practice comes from a NULL sum rather than from an empty cursor.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        } else {
                            num = null;
                        }
                        return num;
                    }
                    return null;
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
    public Object getCartItems(Continuation<? super List<CartItem>> continuation) {
        // The query is acquired outside the Callable but released in its finally, so the query
        // object serves exactly one run of call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_items", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() throws Exception {
                Cursor query = DBUtil.query(CartItemsDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indices are looked up by column name because SELECT * column order follows
                    // the table definition. getColumnIndexOrThrow fails immediately if a column is
                    // renamed or dropped.
                    int indexOfItemId = CursorUtil.getColumnIndexOrThrow(query, "item_id");
                    int indexOfQuantity = CursorUtil.getColumnIndexOrThrow(query, "quantity");
                    int indexOfIsSynced = CursorUtil.getColumnIndexOrThrow(query, "is_synced");
                    // getCount sizes the list up front; an empty table yields an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // is_synced is stored as an integer and converted here: 0 becomes false
                        // and any other value becomes true.
                        arrayList.add(new CartItem(query.getLong(indexOfItemId), query.getInt(indexOfQuantity), query.getInt(indexOfIsSynced) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCartItemsIds(Continuation<? super List<Long>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT item_id FROM cart_items", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                Cursor query = DBUtil.query(CartItemsDao_Impl.this.__db, _statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL item_id is kept as a null element rather than skipped, so the
                        // list length equals the row count.
                        arrayList.add(query.isNull(0) ? null : Long.valueOf(query.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getForSync(Continuation<? super List<CartItem>> continuation) {
        // Rows enter this result when setCartQuantity stores isSynced 0, and leave it once
        // setSynced writes 1 for their item_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_items WHERE is_synced = 0", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() throws Exception {
                Cursor query = DBUtil.query(CartItemsDao_Impl.this.__db, _statement, false, null);
                try {
                    int indexOfItemId = CursorUtil.getColumnIndexOrThrow(query, "item_id");
                    int indexOfQuantity = CursorUtil.getColumnIndexOrThrow(query, "quantity");
                    int indexOfIsSynced = CursorUtil.getColumnIndexOrThrow(query, "is_synced");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new CartItem(query.getLong(indexOfItemId), query.getInt(indexOfQuantity), query.getInt(indexOfIsSynced) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCartQuantity(long itemId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT quantity FROM cart_items WHERE item_id = ?", 1);
        // The id is bound before execute, so the Callable only runs the already-bound query.
        _statement.bindLong(1, itemId);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer num;
                Cursor query = DBUtil.query(CartItemsDao_Impl.this.__db, _statement, false, null);
                try {
                    // Null means either that no row exists for itemId or that the row's quantity
                    // is NULL; callers cannot tell these two cases apart from the result.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        } else {
                            num = null;
                        }
                        return num;
                    }
                    return null;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
