/*
 * Wraps one suspending call in LiveData on the IO dispatcher, emitting loading and then success or
 * error; subclasses supply createCallAsync and may override saveResponse.
 */
package com.quarovex.yaapteka.repository.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.Dispatchers

abstract class Network<ResultType> {

    open suspend fun saveResponse(response: ResultType) {
    }

    abstract suspend fun createCallAsync(): ResultType

    fun run(): LiveData<Resource<ResultType>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        var data: ResultType? = null
        try {
            data = createCallAsync()
            saveResponse(data)
            emit(Resource.success(data))
        } catch (exception: Throwable) {
            // data is set only once createCallAsync returns, so if saveResponse fails the error
            // still carries the fetched value.
            emit(Resource.error(exception, data))
        }
    }
}
