package com.quarovex.yaapteka.repository

import android.Manifest

import androidx.lifecycle.LiveData

import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.api.base.SingleListResponse
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.db.StoresDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider
import com.quarovex.yaapteka.repository.permissons.PermissionResult
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Store

class StoresRepository(
    private val locationProvider: SuspendLocationProvider,
    val citiesDao: CitiesDao,
    val storesDao: StoresDao,
    val apiService: ApiService
) {

    suspend fun fillDistance(
        list: List<Store>,
        permission: SuspendPermission
    ): List<Store> {
        val locationGranted = permission.requestPermissionsAsync(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) is PermissionResult.Granted
        // Any permission result other than Granted returns the list untouched, so distances stay
        // unset.
        if (!locationGranted) return list
        // A failed location lookup leaves the distance unset
        val location = try {
            locationProvider.getCurrentLocation()
        } catch (e: Exception) {
            null
        }
        list.map { it.setDistance(location) }
        return list
    }

    fun getStores(
        permission: SuspendPermission,
        searchQuery: String,
        id: Long
    ): LiveData<Resource<List<Store>>> = object : NetworkDatabaseVersioned<Store>() {

        override suspend fun fromDb(): List<Store> {
            val cityId = citiesDao.currentCityId()
            // An id of 0 lists the current city's stores matching the query. Any other id looks up
            // that one store, giving an empty list when it is absent.
            return (if (id == 0L) storesDao.getAll(cityId, searchQuery) else listOfNotNull(storesDao.getStore(id)))
                .let {
                    // Distances are filled before sorting, so nearer stores come first and address
                    // breaks ties.
                    fillDistance(it, permission)
                }.sortedWith(compareBy({ it.distance }, { it.address }))
        }

        override suspend fun needShowInitialData() = false

        override suspend fun createCallAsync(
            fromVersion: Long?,
            toVersion: Long?,
            deleted: Boolean?,
            search: String?,
            limit: Int
        ): SingleListResponse<Store> {
            // The city is read on every call, so each request targets whichever city is current at
            // that moment.
            val cityId = citiesDao.currentCityId()
            return apiService.getStoresAsync(cityId, fromVersion, toVersion, deleted, search, limit).await()
        }

        override suspend fun getMaxVersion(): Long? {
            return storesDao.getMaxVersion()
        }

        override suspend fun saveResponse(response: BaseListResponse<Store>) {
            storesDao.insertAll(response.list)
        }

    }.run()
}
