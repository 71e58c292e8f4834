/*
 * Keeps the region and city lists and the chosen current city in step between the server API and
 * the local DAOs, and exposes them as suspend calls and LiveData. getRegions builds a versioned
 * region loader, attaches a city fetcher and runs it, so both lists are refreshed in one pass.
 * guessCurrentCityResource turns a device location into a city by asking the server.
 * setCurrentCity stores the choice and clears city-bound tables before syncing the cart. The
 * current city is read back from citiesDao either once or as an observable value.
 */
package com.quarovex.yaapteka.repository

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.ArticlesDao
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.db.ItemsGroupsDao
import com.quarovex.yaapteka.db.NoveltiesDao
import com.quarovex.yaapteka.db.RegionsDao
import com.quarovex.yaapteka.db.SpecialsDao
import com.quarovex.yaapteka.db.StoresDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.repository.coroutines.VersionedFetcher
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider
import com.quarovex.yaapteka.util.IdentifyUtils
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.CurrentCity
import com.quarovex.yaapteka.valueobject.Region
import com.quarovex.yaapteka.valueobject.Resource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RegionsRepository(
    private val locationProvider: SuspendLocationProvider,
    private val itemsRepository: ItemsRepository,
    private val regionsDao: RegionsDao,
    private val storesDao: StoresDao,
    private val groupDao: ItemsGroupsDao,
    private val citiesDao: CitiesDao,
    private val articlesDao: ArticlesDao,
    private val specialsDao: SpecialsDao,
    private val noveltiesDao: NoveltiesDao,
    private val identifyUtils: IdentifyUtils,
    private val api: ApiService
) {
    /**
     * A new fetcher is built on each call. It ties the city download to citiesDao: the highest
     * stored version comes from getMaxVersion, and each response's list is inserted as it arrives.
     */
    private fun getCitiesFetcher() = object : VersionedFetcher<City>() {
        override suspend fun createFetcherCallAsync(
            version: Long?,
            limit: Long?,
            actual: Boolean?,
            search: String,
            page: Int
        ): BaseListResponse<City> {
            return api.getCitiesAsync(version, limit, actual, search, page).await()
        }

        override suspend fun getFetcherMaxVersion(): Long? = citiesDao.getMaxVersion()

        override suspend fun saveFetcherResponse(response: BaseListResponse<City>) {
            citiesDao.insertAll(response.list)
        }

    }

    /**
     * The server, not the device, maps coordinates to a city. A failed call throws out of await,
     * and guessCurrentCityResource catches it.
     */
    private suspend fun guessCurrentCity(latitude: Double, longitude: Double): City {
        return api.getCurrentCityAsync(latitude, longitude).await()
    }

    /**
     * Reads the stored current city once, and may return null. getCurrentCityLiveData is the
     * observable form of the same value.
     */
    suspend fun getCurrentCity(): City? {
        return citiesDao.currentCity()
    }

    fun getCurrentCityLiveData(): LiveData<City?> {
        return citiesDao.getCurrentCity()
    }

    /**
     * Region rows come from regionsDao filtered by query. The stored max version, the server call
     * and insertAll supply the versioned update. The result is whatever run() produces after the
     * city fetcher is attached.
     */
    fun getRegions(query: String) =
        object : NetworkDatabaseVersioned<Region>() {
            override suspend fun fromDb(): List<Region> {
                return regionsDao.getAll(query)
            }

            override suspend fun getMaxVersion(): Long? {
                return regionsDao.getMaxVersion()
            }

            override suspend fun saveResponse(response: BaseListResponse<Region>) {
                regionsDao.insertAll(response.list)
            }

            override suspend fun createCallAsync(
                version: Long?,
                limit: Long?,
                actual: Boolean?,
                search: String?,
                page: Int
            ): BaseListResponse<Region> {
                return api.getRegionsAsync(version, limit, actual, search, page).await()
            }
        }.addFetcher(getCitiesFetcher()).run()

    fun guessCurrentCityResource(): LiveData<Resource<City?>> {
        return liveData {
            emit(Resource.loading())
            try {
                // The continuation goes straight to the provider, which either returns the
                // location at once or resumes later. Because the call is uninterception, a later
                // resume runs on whatever thread the provider uses.
                val location = suspendCoroutineUninterceptedOrReturn<Location?> { locationProvider.getCurrentLocation(it) }
                // A missing location is reported as success with no city rather than as an error,
                // so observers can tell "unknown" apart from a failure.
                if (location == null) {
                    emit(Resource.success())
                    return@liveData
                }
                val result = guessCurrentCity(
                    location.latitude,
                    location.longitude
                )
                emit(Resource.success(result))
            } catch (e: Throwable) {
                // Any throwable from the location lookup or the server call ends up here as an
                // error resource instead of crashing the LiveData block.
                emit(Resource.error(e))
            }
        }
    }

    fun hasCurrentCity(): LiveData<Boolean> {
        return citiesDao.hasCurrentCity()
    }

    /**
     * Order matters: the new city is stored first, then data tied to the old city is cleared, then
     * the cart is synced with its items included, and telemetry is sent last. Any failure is
     * printed, rethrown and stops the remaining steps, but nothing already done is undone. So the city can
     * change while stale stores or groups stay in the database.
     */
    suspend fun setCurrentCity(cityId: Long) {
        try {
            citiesDao.setCurrentCity(CurrentCity(cityId))
            storesDao.clearStores()
            groupDao.clearGroups()
            groupDao.clearParents()
            specialsDao.deleteAll()
            noveltiesDao.deleteAll()
            articlesDao.deleteAll()
            itemsRepository.syncAndGetCart(null, is_include_items = true)
            api.telemetryAsync(cityId, identifyUtils.getDeviceID()).await()
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }
}
