/*
 * City queries for the local store, plus the user's chosen city, read once through suspend calls
 * or observed through LiveData.
 */
package com.quarovex.yaapteka.db

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.CurrentCity

abstract class CitiesDao {
    companion object {
        /**
         * The leading space keeps the clause separate when it is appended to another query string.
         */
        const val ORDER_BY_NAME = " ORDER BY cities.name"
    }

    abstract suspend fun currentCity(): City

    abstract suspend fun currentCityId(): Long

    abstract suspend fun get(id: Long): City?

    abstract fun getCurrentCity(): LiveData<City?>

    abstract fun getMaxVersion(): Long?

    abstract fun hasCurrentCity(): LiveData<Boolean>

    abstract fun insertAll(list: List<City>)

    abstract suspend fun setCurrentCity(currentCity: CurrentCity): Long
}
