/*
 * Exposes a list of Storable items as LiveData that shows database rows while network fetches run,
 * then emits the database state again. run() builds the LiveData on the IO dispatcher. Subclasses
 * supply the database read, the max stored version, the network call and the save, and a main
 * fetcher wraps these. Fetchers registered with addFetcher run after the main one, but only those
 * added before the block executes take part.
 */
package com.quarovex.yaapteka.repository.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.api.base.Storable
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.Dispatchers

/**
 * Basic class to implement network-database repository
 * Pick max version from database and fetch from network
 * Save new data to database and emit the result as LiveData
 */
abstract class NetworkDatabaseVersioned<ResultType : Storable> {

    private val fetchers = arrayListOf<VersionedFetcher<*>>()

    /**
     * Every emission reads fromDb(), so observers get stored rows even when a fetch fails.
     */
    fun run(): LiveData<Resource<List<ResultType>>> = liveData(Dispatchers.IO) {
        if (!shouldFetch()) {
            emit(Resource.success(fromDb()))
        } else {
            // The loading state carries current rows only when needShowInitialData() is true.
            when (needShowInitialData()) {
                true -> emit(Resource.loading(fromDb()))
                false -> emit(Resource.loading(null))
            }
            try {
                // mainFetcher runs first, then the added fetchers
                getMainFetcher().fetch()
                // A throw from any fetcher skips the remaining ones and goes to the catch.
                fetchers.forEach { it.fetch() }
                emit(Resource.success(fromDb()))
            } catch (e: Throwable) {
                emit(Resource.error(e, fromDb()))
                e.printStackTrace()
            }
        }
    }

    /**
     * A new anonymous fetcher is built on each call and forwards its hooks to this class's
     * abstract methods.
     */
    private fun getMainFetcher() = object : VersionedFetcher<ResultType>() {
        override suspend fun createFetcherCallAsync(
            v1: Long?, v2: Long?, v3: Boolean?, v4: String, v5: Int
        ) = this@NetworkDatabaseVersioned.createCallAsync(v1, v2, v3, v4, v5)

        override suspend fun getFetcherMaxVersion() = getMaxVersion()
        override suspend fun saveFetcherResponse(response: BaseListResponse<ResultType>) {
            saveResponse(response)
            return
        }
    }

    abstract suspend fun saveResponse(response: BaseListResponse<ResultType>): Unit

    abstract suspend fun fromDb(): List<ResultType>

    abstract suspend fun getMaxVersion(): Long?

    abstract suspend fun createCallAsync(
        v1: Long?, v2: Long?, v3: Boolean?, v4: String?, v5: Int
    ): BaseListResponse<ResultType>

    open suspend fun needShowInitialData() = true
    open suspend fun shouldFetch() = true

    /**
     * Returns this so calls can be chained.
     */
    fun addFetcher(fetcher: VersionedFetcher<*>): NetworkDatabaseVersioned<ResultType> {
        fetchers.add(fetcher)
        return this
    }
}
