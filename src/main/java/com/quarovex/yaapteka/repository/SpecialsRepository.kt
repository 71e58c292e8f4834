/*
 * Exposes specials as LiveData resources by passing anonymous subclasses of two
 * network-and-database helpers to their run() and returning what run() yields. Each subclass
 * supplies a local DAO read, a network call for the current city and a save step. The list fetch
 * uses the versioned helper and the single-item fetch uses the plain one.
 */
package com.quarovex.yaapteka.repository

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.db.SpecialsDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabase
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Special

class SpecialsRepository(
    private val citiesDao: CitiesDao,
    private val specialsDao: SpecialsDao,
    private val service: ApiService
) {
    /**
     * onlyMain only changes which DAO query fromDb runs; the network request and save path are the
     * same either way.
     */
    fun get(onlyMain: Boolean): LiveData<Resource<List<Special>>> =
        object : NetworkDatabaseVersioned<Special>() {
            override suspend fun saveResponse(response: BaseListResponse<Special>) =
                specialsDao.insertAll(response.list)

            override suspend fun fromDb(): List<Special> =
                if (onlyMain) specialsDao.main() else specialsDao.all()

            override suspend fun createCallAsync(
                categoryId: Long?,
                brandId: Long?,
                flag: Boolean?,
                query: String?,
                version: Int
            ) = service.getSpecialsAsync(
                citiesDao.currentCityId(),
                categoryId,
                brandId,
                flag,
                query,
                version
            ).await()


            override suspend fun getMaxVersion() = specialsDao.getMaxVersion()
        }.run()

    fun getById(id: Long) = object : NetworkDatabase<Special>() {
        override suspend fun saveResponse(special: Special) {
            special.version = null
            specialsDao.insert(special)
        }

        override suspend fun fromDb() = specialsDao.getById(id)

        // first() throws NoSuchElementException when the response list is empty.
        override suspend fun createCallAsync(): Special = service.getSpecialsByIdAsync(citiesDao.currentCityId(), id).await().list.first()
    }.run()

    /**
     * Reads straight from the DAO with no network call.
     */
    fun getImagesMinRatio() = specialsDao.getImagesMinRatio()
}
