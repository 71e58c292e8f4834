/*
 * Builds LiveData streams of novelties that join the local NoveltiesDao cache with ApiService
 * requests, by filling in anonymous NetworkDatabaseVersioned and NetworkDatabase objects and
 * starting each with run(). Both network calls first read the current city id from CitiesDao, so
 * every request is tied to the city selected at the moment of the call. getImagesMinRatio reads
 * straight from the DAO with no network step.
 */
package com.quarovex.yaapteka.repository

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.db.NoveltiesDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabase
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.valueobject.Novelty
import com.quarovex.yaapteka.valueobject.Resource

class NoveltiesRepository(
    private val citiesDao: CitiesDao,
    private val noveltiesDao: NoveltiesDao,
    private val service: ApiService
) {
    /**
     * onlyMain only switches which DAO query supplies the cached list; the network request below
     * does not use it, so both modes fetch and store the same data.
     */
    fun get(onlyMain: Boolean): LiveData<Resource<List<Novelty>>> =
        object : NetworkDatabaseVersioned<Novelty>() {
            override suspend fun fromDb() =
                if (onlyMain)
                    noveltiesDao.main()
                else
                    noveltiesDao.all()

            // The paging values come from the base class and are passed through unchanged, with
            // the current city id placed in front of them.
            override suspend fun createCallAsync(
                minId: Long?,
                maxId: Long?,
                updateTime: Boolean?,
                query: String?,
                limit: Int
            ): BaseListResponse<Novelty> {
                val cityId = citiesDao.currentCityId()
                return service.getNoveltiesAsync(
                    cityId,
                    minId,
                    maxId,
                    updateTime,
                    query,
                    limit
                ).await()
            }

            // The highest stored version is handed back to the base class, which decides how to
            // use it.
            override suspend fun getMaxVersion(): Long? {
                return noveltiesDao.getMaxVersion()
            }

            override suspend fun saveResponse(response: BaseListResponse<Novelty>) {
                noveltiesDao.insertAll(response.list)
            }
        }.run()

    /**
     * Fetches one novelty by id, scoped to the current city like the list call.
     */
    fun getById(id: Long): LiveData<Resource<Novelty>> = object : NetworkDatabase<Novelty>() {
        override suspend fun fromDb(): Novelty? {
            return noveltiesDao.getById(id)
        }

        override suspend fun createCallAsync(): Novelty {
            val cityId = citiesDao.currentCityId()
            // first() throws NoSuchElementException when the server sends an empty list.
            return service.getNoveltiesByIdAsync(cityId, id)
                .await()
                .list
                .first()
        }

        // apply changes the fetched object itself, so the row written by this single-item path
        // always has a null version.
        override suspend fun saveResponse(novelty: Novelty) {
            novelty.apply { version = null }
            noveltiesDao.insert(novelty)
        }
    }.run()

    fun getImagesMinRatio(): LiveData<Double> = noveltiesDao.getImagesMinRatio()
}
