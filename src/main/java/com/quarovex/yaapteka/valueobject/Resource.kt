/*
 * Pairs an optional value with a SUCCESS, ERROR or LOADING status; the companion factories set the
 * status, and only error stores a Throwable, while data may accompany any status.
 */
package com.quarovex.yaapteka.valueobject

import com.quarovex.yaapteka.valueobject.Resource.Status.*

/**
 * Класс для отображения состояния ресурса
 */
data class Resource<out T>(val status: Status, val data: T? = null, val error: Throwable? = null) {

    enum class Status { SUCCESS, ERROR, LOADING }

    val isLoading
        get() = status == LOADING

    val isError
        get() = status == ERROR

    val isSucceed
        get() = status == SUCCESS

    companion object {
        fun <T> success(data: T? = null): Resource<T> {
            return Resource(SUCCESS, data)
        }

        /**
         * Data may still be passed here, so error(e, cached) yields ERROR with both data and error
         * set.
         */
        fun <T> error(t: Throwable, data: T? = null): Resource<T> {
            return Resource(ERROR, data, t)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(LOADING, data, null)
        }
    }
}
