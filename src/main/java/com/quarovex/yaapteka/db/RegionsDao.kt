package com.quarovex.yaapteka.db

import androidx.room.Transaction
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Region

abstract class RegionsDao {
    abstract suspend fun insertAll(regions: List<Region>)

    abstract suspend fun getMaxVersion(): Long?

    abstract suspend fun regions(): List<Region>

    abstract suspend fun cities(regionId: Long): List<City>

    /**
     * The regions that have a city whose name holds the query (in any case: SQLite's LIKE folds only
     * Latin letters), each with those cities.
     */
    @Transaction
    open suspend fun getAll(query: String): List<Region> =
        regions().onEach { region -> region.cities = cities(region.id).filter { it.name.contains(query, ignoreCase = true) } }
            .filter { it.cities.isNotEmpty() }
}
