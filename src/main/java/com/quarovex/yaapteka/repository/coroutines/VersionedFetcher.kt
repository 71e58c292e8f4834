/*
 * Downloads records page by page in ascending version order: each round requests up to 250 items
 * after the highest stored version, with retries on IOException, saves them, and repeats while a
 * full page arrives. Saving must raise that stored maximum, or the same page is requested again.
 */
package com.quarovex.yaapteka.repository.coroutines

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.api.base.Storable
import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Класс для скачивания данных по версии
 */
abstract class VersionedFetcher<ResultType: Storable> {

    private val count = 250

    /**
     * Runs times - 1 guarded attempts. With the defaults it waits 2000 ms, then min(4000, 3000) =
     * 3000 ms, and any exception from the last attempt propagates.
     */
    private suspend fun <T> withRetry(times: Int = 3, initialDelay: Long = 2000, maxDelay: Long = 3000, factor: Int = 2, block: suspend () -> T): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                return block()
            } catch (e: IOException) {
                e.printStackTrace()
                delay(currentDelay)
                currentDelay = (currentDelay * factor).coerceAtMost(maxDelay)
            }
        }
        return block()
    }

    /**
     * Метод выполнения запроса
     */
    suspend fun fetch() {
        // Starts one past the stored maximum; null when nothing is stored.
        var maxVersion: Long? = getFetcherMaxVersion()?.inc()
        try {
            do {
                data = withRetry {
                    createFetcherCallAsync(maxVersion, null, idDeleted, direction, count)
                }
                saveFetcherResponse(data)
                // продолжаем, пока приходит полная страница из [count] элементов
                // (если меньше, значит дальше ничего нет)
                maxVersion = getFetcherMaxVersion()?.inc()
            } while (data.size == count)
        } catch (e: Throwable) {
            // Any failure, including exhausted retries, is only printed and ends the loop; pages
            // saved before it stay saved.
            e.printStackTrace()
        }
    }

    private val idDeleted: Nothing? = null

    private lateinit var data: BaseListResponse<ResultType>

    // Всегда двигается вверх.
    private val direction = "up"

    abstract suspend fun createFetcherCallAsync(maxVersion: Long?, startAfterId: Long?, filterIdDeleted: Boolean?, direction: String, count: Int): BaseListResponse<ResultType>

    abstract suspend fun getFetcherMaxVersion(): Long?

    abstract suspend fun saveFetcherResponse(response: BaseListResponse<ResultType>)
}
