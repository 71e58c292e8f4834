/*
 * Emits database-backed data as LiveData on the IO dispatcher; when shouldFetch holds, cached data
 * is shown as loading while a fetch is made and saved.
 */
package com.quarovex.yaapteka.repository.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.Dispatchers

abstract class NetworkDatabase<ResultType> {

    open suspend fun shouldFetch(): Boolean = true

    abstract suspend fun fromDb(): ResultType?

    abstract suspend fun saveResponse(response: ResultType)

    abstract suspend fun createCallAsync(): ResultType

    fun run(): LiveData<Resource<ResultType>> = liveData(Dispatchers.IO) {
        if (!shouldFetch()) {
            emit(Resource.success(fromDb()))
        } else {
            emit(Resource.loading(fromDb()))
            try {
                saveResponse(createCallAsync())
                // Success carries a fresh fromDb read rather than the network value, so the
                // emitted data is what saveResponse stored.
                emit(Resource.success(fromDb()))
            } catch (exception: Throwable) {
                // On failure, cached data is still delivered.
                emit(Resource.error(exception, fromDb()))
            }
        }
    }
}
