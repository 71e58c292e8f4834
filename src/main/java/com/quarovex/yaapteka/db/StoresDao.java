package com.quarovex.yaapteka.db;

import com.quarovex.yaapteka.valueobject.Store;

import internal.DefaultConstructorMarker;

import java.util.List;

import lang.Unit;

import coroutines.Continuation;

public abstract class StoresDao {

    private static final String SELECT_ALL = "SELECT stores.* FROM stores";
    private static final String NEED_TO_SHOW = "stores.is_deleted = 0";
    private static final String CITY_ID_IS = "stores.city_id = :cityId";
    /**
     * This is a case-insensitive substring match on the address. An empty query becomes '%%' and
     * matches every non-NULL address. A '%' or '_' in the query acts as a wildcard, and SQLite's
     * LOWER folds only ASCII letters.
     */
    private static final String ADDRESS_LIKE = "LOWER(stores.address) LIKE '%' || LOWER(:searchQuery) || '%'";
    public static final Companion Companion = new Companion(null);

    public abstract Object getStore(long id, Continuation<? super Store> continuation);

    public abstract Object getAll(long cityId, String searchQuery, Continuation<? super List<Store>> continuation);

    public abstract Object getCityName(long cityId, Continuation<? super String> continuation);

    public abstract Object getMaxVersion(Continuation<? super Long> continuation);

    public abstract Object insertAll(List<Store> list, Continuation<? super Unit> continuation);

    public abstract Object clearStores(Continuation<? super Unit> continuation);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
