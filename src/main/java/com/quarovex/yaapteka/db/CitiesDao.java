package com.quarovex.yaapteka.db;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.CurrentCity;

import fb.DefaultConstructorMarker;

import java.util.List;

import wa.Continuation;

/**
 * Abstract DAO for cities and the selected city. The Room implementation is CitiesDao_Impl.
 */
public abstract class CitiesDao {
    /**
     * The leading space lets this be appended directly to a query string without a separator.
     */
    public static final String ORDER_BY_NAME = " ORDER BY cities.name";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract Object currentCity(Continuation<? super City> continuation);

    public abstract Object currentCityId(Continuation<? super Long> continuation);

    public abstract Object get(long id, Continuation<? super City> continuation);

    public abstract LiveData<City> getCurrentCity();

    /**
     * Blocking call with no Continuation; it must run off the main thread and outside suspending
     * transactions.
     */
    public abstract Long getMaxVersion();

    public abstract LiveData<Boolean> hasCurrentCity();

    public abstract void insertAll(List<City> list);

    public abstract Object setCurrentCity(CurrentCity currentCity, Continuation<? super Long> continuation);
}
